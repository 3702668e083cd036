package recommendapi;

import io.reactivex.Observable;

import com.velnodor.domain.sns.model.SnsSuccessModel;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Reports a finished share so the server counts it. type 1 is a dynamic, 2 a topic.
 */
public interface RecommendApi {

    @FormUrlEncoded
    @POST("api/share/report.json")
    Observable<SnsSuccessModel> fetchRecommend(@Field("objId") long objId, @Field("type") int type);
}
