/*
 * Retrofit interface for the publishing endpoints. Each method returns an RxJava Observable, and
 * its request is sent when that Observable is subscribed. The three calls cover posting a video
 * entry, listing templates and fetching an upload signature.
 */
package publish.api;

import io.reactivex.Observable;


import com.velnodor.domain.publish.model.PKTemplate;
import com.velnodor.app.publish.upload.SignatureData;
import com.velnodor.domain.publish.model.PublishResult;

import java.util.List;

import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Field;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface PublishApi {
    @POST("api/dynamic/publish.json")
    @FormUrlEncoded
    Observable<PublishResult> publishVideo(@Field("videoId") String videoId,
                                        @Field("videoMediaUrl") String videoUrl,
                                        @Field("videoCoverUrl") String coverUrl,
                                        @Field("content") String content,
                                        @Field("gengId") long compoundKitId,
                                        @Field("productId") long productId,
                                        @Field("topicId") long topicId,
                                        @Field("productPoint") int productAt,
                                        @Field("videoWidth") int width,
                                        @Field("videoHeight") int height,
                                        @Field("videoSize") long size,
                                        @Field("videoDuration") float duration);

    /**
     * GET with no parameters; the Observable emits the parsed list.
     */
    @GET("api/geng/list.json")
    Observable<List<PKTemplate>> fetchTemplates();

    /**
     * The signature that allows one upload to the video storage, for the signed-in user.
     */
    @GET("api/vod/signature.json")
    Observable<SignatureData> fetchSignature(@Query("token") String token);
}
