/*
 * A Retrofit API for topics, with each call returning an RxJava Observable: a paged topic list,
 * plus the detail and the paged products of one topicId. The paths are relative, so they resolve
 * against the Retrofit base URL.
 */
package topicapi;

import io.reactivex.Observable;

import com.velnodor.base.view.listcompanion.model.SimplePagerListData;
import com.velnodor.domain.topic.model.TopicDetailInfo;
import com.velnodor.domain.topic.model.TopicHotInfoPagerListData;
import com.velnodor.domain.topic.model.TopicProductInfo;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Topic list and topic detail.
 */
public interface TopicService {

    /**
     * page and pageSize are sent as query parameters, for example
     * api/topic/list.json?page=1&pageSize=20.
     */
    @GET("api/topic/list.json")
    Observable<TopicHotInfoPagerListData> getTopicList(@Query("page") int page, @Query("pageSize") int pageSize);

    @GET("api/topic/detail.json")
    Observable<TopicDetailInfo> getTopicDetail(@Query("topicId") long topicId);

    /**
     * The products a topic is about, shown in the detail header.
     */
    @GET("api/topic/product/list.json")
    Observable<SimplePagerListData<TopicProductInfo>> getTopicProducts(@Query("topicId") long topicId,
                                                                   @Query("page") int page,
                                                                   @Query("pageSize") int pageSize);
}
