package app.push.api;

import reactive.ApiCall;

import com.velnodor.base.view.listcompanion.model.SimpleData;
import com.velnodor.domain.push.model.PushData;

import http.Body;
import http.RequestPath;

public interface PushTokenApi {
    /**
     * pushData is sent as the request body to this absolute path.
     */
    @RequestPath("http://message-client.movie.test.example/api/xinge/token/upload")
    ApiCall<SimpleData<Object>> uploadToken(@Body PushData pushData);
}
