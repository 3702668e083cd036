/*
 * Retrofit declarations for user data: reads are GETs with query parameters, writes are form
 * POSTs, and every call returns an RxJava Observable. The user lists take a userId with an offset
 * and a limit and come back as SimplePagerListData, while edits answer with a SimpleData wrapper.
 */
package api;

import com.velnodor.base.view.listcompanion.model.SimpleData;
import com.velnodor.base.view.listcompanion.model.SimplePagerListData;
import com.velnodor.domain.dynamic.model.DynamicInfo;
import com.velnodor.domain.user.model.City;
import com.velnodor.domain.user.model.Follower;
import com.velnodor.domain.user.model.NotifySwitchStatus;
import com.velnodor.domain.user.model.User;
import com.velnodor.domain.user.model.UserProduct;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * User profiles, their lists, follows, profile edits, cities and notification switches.
 */
public interface UserService {
    /**
     * Fetches the profile of any user by id.
     */
    @GET("api/user/info.json")
    Observable<User> getUserInfo(@Query("userId") long userId);

    /**
     * op 1 follows, 0 unfollows.
     */
    @FormUrlEncoded
    @POST("api/user/follow.json")
    Observable<SimpleData<Object>> follow(@Field("userId") long userId, @Field("type") int op);

    /**
     * Returns followers of userId as one page of Follower rows starting at offset.
     */
    @GET("api/user/fans.json")
    Observable<SimplePagerListData<Follower>> getFansList(@Query("userId") long userId, @Query("offset") int offset, @Query("limit") int limit);

    /**
     * Returns the accounts userId follows, in the same Follower shape as the fans list.
     */
    @GET("api/user/follows.json")
    Observable<SimplePagerListData<Follower>> getFollowList(@Query("userId") long userId, @Query("offset") int offset, @Query("limit") int limit);

    /**
     * Returns the user's own dynamics, paged like the lists above.
     */
    @GET("api/user/dynamics.json")
    Observable<SimplePagerListData<DynamicInfo>> getProductList(@Query("userId") long userId, @Query("offset") int offset, @Query("limit") int limit);

    /**
     * Returns the dynamics the user liked, with the same paging.
     */
    @GET("api/user/likes.json")
    Observable<SimplePagerListData<DynamicInfo>> getLikeList(@Query("userId") long userId, @Query("offset") int offset, @Query("limit") int limit);

    /**
     * filter 0 all, 1 liked, 2 disliked, 3 want to watch.
     */
    @GET("api/user/movies.json")
    Observable<SimplePagerListData<UserProduct>> getMovieList(@Query("userId") long userId, @Query("offset") int offset, @Query("limit") int limit, @Query("filter") int filter);

    /**
     * Each profile edit sends one field and returns only the wrapper's outcome.
     */
    @FormUrlEncoded
    @POST("api/user/nickname.json")
    Observable<SimpleData<Object>> modifyNickname(@Field("nickName") String nickName);

    @FormUrlEncoded
    @POST("api/user/signature.json")
    Observable<SimpleData<Object>> modifySignature(@Field("signature") String signature);

    @FormUrlEncoded
    @POST("api/user/avatar.json")
    Observable<SimpleData<Object>> updateAvatar(@Field("avatarUrl") String avatarUrl);

    /**
     * Returns every city as one unpaged list; getDefaultCity below also returns a list.
     */
    @GET("api/city/list.json")
    Observable<List<City>> getCityList();

    @GET("api/city/default.json")
    Observable<List<City>> getDefaultCity();

    /**
     * cityId is an int, unlike the long user ids.
     */
    @FormUrlEncoded
    @POST("api/user/city.json")
    Observable<SimpleData<Object>> modifyCity(@Field("cityId") int cityId);

    /**
     * Reads the current notification switches; saveNotifySwitch changes one of them at a time.
     */
    @GET("api/user/notify.json")
    Observable<NotifySwitchStatus> getNotifyStatus();

    /**
     * type 1 follows, 2 likes, 3 comments, 4 system notices.
     */
    @FormUrlEncoded
    @POST("api/user/notify/switch.json")
    Observable<SimpleData<Object>> saveNotifySwitch(@Field("type") int type, @Field("status") boolean status);
}
