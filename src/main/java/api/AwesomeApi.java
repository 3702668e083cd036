package api;

import io.reactivex.Observable;

import com.velnodor.base.view.listcompanion.model.SimpleData;
import com.velnodor.domain.dynamic.model.DynamicInfo;
import com.velnodor.domain.sns.model.SnsSuccessModel;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The video detail page: one dynamic, likes, following the author, deleting one's own dynamic.
 */
public interface AwesomeApi {

    @GET("api/dynamic/detail.json")
    Observable<SimpleData<DynamicInfo>> getDetail(@Query("dynamicId") long dynamicId);

    /**
     * Follows (type 1) or unfollows (0) a video's author; VideoPageViewModel.setVideoLike, used by
     * FollowTask.
     */
    @FormUrlEncoded
    @POST("api/user/follow.json")
    Observable<SnsSuccessModel> likeVideo(@Field("userId") long userId, @Field("type") int type);

    /**
     * Likes (like 1) or takes back the like (0) of a dynamic; VideoPageViewModel.cancelVideoLike,
     * used by LikeTask.
     */
    @FormUrlEncoded
    @POST("api/dynamic/like.json")
    Observable<SnsSuccessModel> cancelLike(@Field("dynamicId") long dynamicId, @Field("like") int like);

    /**
     * Deletes the caller's own dynamic (the more sheet's delete item).
     */
    @FormUrlEncoded
    @POST("api/dynamic/delete.json")
    Observable<SnsSuccessModel> getVideoUrl(@Field("dynamicId") long dynamicId);
}
