package publish.api;

import network.ApiCall;

import com.velnodor.domain.publish.model.PKTemplate;
import com.velnodor.domain.publish.model.PublishResult;

import java.util.List;

import http.GetRequest;
import http.ParamName;
import http.PostRequest;
import http.RequestPath;

public interface PublishApi {
    @RequestPath("api/dynamic/publish.json")
    @PostRequest
    ApiCall<PublishResult> publishVideo(@ParamName("videoId") String videoId,
                                        @ParamName("videoMediaUrl") String videoUrl,
                                        @ParamName("videoCoverUrl") String coverUrl,
                                        @ParamName("content") String content,
                                        @ParamName("gengId") long compoundKitId,
                                        @ParamName("productId") long productId,
                                        @ParamName("topicId") long topicId,
                                        @ParamName("productPoint") int productAt,
                                        @ParamName("videoWidth") int width,
                                        @ParamName("videoHeight") int height,
                                        @ParamName("videoSize") long size,
                                        @ParamName("videoDuration") float duration);

    /**
     * Takes no parameters; the whole template list comes back in one call.
     */
    @GetRequest("api/geng/list.json")
    ApiCall<List<PKTemplate>> fetchTemplates();
}
