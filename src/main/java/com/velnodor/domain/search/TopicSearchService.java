package com.velnodor.domain.search;

import com.velnodor.domain.topic.model.TopicHotInfoPagerListData;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Topics whose title holds the keyword, for the publish page's topic sheet.
 */
public interface TopicSearchService {

    @GET("api/search/topic.json")
    Observable<TopicHotInfoPagerListData> searchTopics(@Query("keyword") String keyword,
                                                      @Query("page") int page,
                                                      @Query("pageSize") int pageSize);
}
