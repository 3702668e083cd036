package app.api;

import com.velnodor.base.view.listcompanion.model.SimpleData;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The profile page's own calls: follow state and gender.
 */
public interface UserApi {
    /**
     * type 1 follows, 0 unfollows.
     */
    @FormUrlEncoded
    @POST("api/user/follow.json")
    Observable<SimpleData<Object>> updateFollow(@Field("userId") long userId, @Field("type") int status);

    /**
     * gender 1 male, 2 female.
     */
    @FormUrlEncoded
    @POST("api/user/gender.json")
    Observable<SimpleData<Object>> updateGender(@Field("gender") int gender);
}
