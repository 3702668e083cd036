/*
 * Declares a Retrofit endpoint that posts push data as the JSON body and emits the server's
 * wrapped reply as an RxJava Observable.
 */
package app.push.api;

import io.reactivex.Observable;

import com.velnodor.base.view.listcompanion.model.SimpleData;
import com.velnodor.domain.push.model.PushData;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PushTokenApi {
    @POST("http://message-client.movie.test.example/api/xinge/token/upload")
    Observable<SimpleData<Object>> uploadToken(@Body PushData pushData);
}
