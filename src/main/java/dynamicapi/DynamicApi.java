/*
 * Declares the Retrofit calls behind the home feeds and the stem page, each returning an RxJava
 * Observable of the parsed response body. The two feed lists page by page number, page size and a
 * timestamp, the stem list by page, size and a tab type. follow is the one write: a POST that
 * sends its two fields form-encoded in the body.
 */
package dynamicapi;

import io.reactivex.Observable;

import com.velnodor.base.view.listcompanion.model.SimplePagerListData;
import com.velnodor.domain.dynamic.model.DynamicInfo;
import com.velnodor.domain.dynamic.model.GengInfoModel;
import com.velnodor.domain.home.model.Follow;
import com.velnodor.domain.home.model.HotUserVO;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Home feeds (discover, follow), hot users and the stem ("geng") page.
 */
public interface DynamicApi {

    /**
     * timestamp 0 starts over from the newest item.
     */
    @GET("api/dynamic/finding/list.json")
    Observable<SimplePagerListData<DynamicInfo>> fetchFindingPage(@Query("page") int page,
                                                               @Query("pageSize") int pageSize,
                                                               @Query("timestamp") long timestamp);

    /**
     * Pages the follow feed with the same page, pageSize and timestamp parameters as the discover
     * list and returns the same SimplePagerListData type.
     */
    @GET("api/dynamic/follow/list.json")
    Observable<SimplePagerListData<DynamicInfo>> fetchFeed(@Query("page") int page,
                                                        @Query("pageSize") int pageSize,
                                                        @Query("timestamp") long timestamp);

    /**
     * Returns the whole hot-user list in one response, with no paging parameters.
     */
    @GET("api/user/hot/list.json")
    Observable<List<HotUserVO>> getHotUsers();

    /**
     * type 1 follows, 0 unfollows.
     */
    @FormUrlEncoded
    @POST("api/user/follow.json")
    Observable<Follow> follow(@Field("userId") long userId, @Field("type") int type);

    /**
     * Header data of one stem page; its dynamics come separately from getDynamicList, keyed by the
     * same gengId.
     */
    @GET("api/geng/info.json")
    Observable<GengInfoModel> getGengInfo(@Query("gengId") long gengId);

    /**
     * type is the tab index of the stem page.
     */
    @GET("api/geng/dynamic/list.json")
    Observable<SimplePagerListData<DynamicInfo>> getDynamicList(@Query("gengId") long gengId,
                                                             @Query("type") int type,
                                                             @Query("page") int page,
                                                             @Query("pageSize") int pageSize);
}
