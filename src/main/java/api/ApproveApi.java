/*
 * Declares the single Retrofit form POST that sets or clears the caller's approval of an object by
 * id, answering with a SimpleData wrapper.
 */
package api;

import com.velnodor.base.view.listcompanion.model.SimpleData;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ApproveApi {
    /**
     * type 1 approves objId, 0 takes the approval back.
     */
    @FormUrlEncoded
    @POST("api/approve.json")
    Observable<SimpleData<Object>> approve(@Field("objId") long objId, @Field("type") int type);
}
