package banner;

import io.reactivex.Observable;

import com.velnodor.domain.topic.model.TopicHotInfoPagerListData;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The hot topic row of the Product tab.
 */
public interface BannerApi {

    @GET("api/topic/hot/list.json")
    Observable<TopicHotInfoPagerListData> getBanners(@Query("page") int page, @Query("pageSize") int pageSize);
}
