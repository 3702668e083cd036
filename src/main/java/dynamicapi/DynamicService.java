package dynamicapi;

import io.reactivex.Observable;

import com.velnodor.base.view.listcompanion.model.SimplePagerListData;
import com.velnodor.domain.dynamic.model.DynamicInfo;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Videos posted with a topic.
 */
public interface DynamicService {

    /**
     * sortType 0 hot, 1 new.
     */
    @GET("api/topic/dynamic/list.json")
    Observable<SimplePagerListData<DynamicInfo>> getTopicDynamics(@Query("topicId") long topicId,
                                                               @Query("sortType") int sortType,
                                                               @Query("page") int page,
                                                               @Query("pageSize") int pageSize);
}
