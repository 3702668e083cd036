/*
 * Retrofit declarations for the message center, each returning an RxJava Observable. The list
 * calls page with an offset and a limit and wrap rows in SimplePagerListData. The mark and delete
 * calls send form fields and return a SimpleData wrapper.
 */
package api;

import com.velnodor.base.view.listcompanion.model.SimpleData;
import com.velnodor.base.view.listcompanion.model.SimplePagerListData;
import com.velnodor.domain.message.model.FollowMsgVO;
import com.velnodor.domain.message.model.LikeMsgVO;
import com.velnodor.domain.message.model.ReplyOrCommentMsgVO;
import com.velnodor.domain.message.model.SysMsgVO;
import com.velnodor.domain.message.model.UnreadOneMsg;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Message endpoints: the four message lists, unread counts, marking read and deleting.
 */
public interface ApiCollection {
    @GET("api/message/unread.json")
    Observable<UnreadOneMsg> getUnreadCount();

    /**
     * type is one of all, comment, fans, like, inform; a msgId of 0 marks the whole type read.
     */
    @FormUrlEncoded
    @POST("api/message/read.json")
    Observable<SimpleData<Object>> markRead(@Field("type") String type, @Field("msgId") long msgId);

    /**
     * Replies and comments come back together as one list of ReplyOrCommentMsgVO rows.
     */
    @GET("api/message/reply.json")
    Observable<SimplePagerListData<ReplyOrCommentMsgVO>> getCommentMessages(@Query("offset") int offset, @Query("limit") int limit);

    @GET("api/message/like.json")
    Observable<SimplePagerListData<LikeMsgVO>> getLikeMessages(@Query("offset") int offset, @Query("limit") int limit);

    @GET("api/message/fans.json")
    Observable<SimplePagerListData<FollowMsgVO>> getFansMessages(@Query("offset") int offset, @Query("limit") int limit);

    @GET("api/message/inform.json")
    Observable<SimplePagerListData<SysMsgVO>> getInformMessages(@Query("offset") int offset, @Query("limit") int limit);

    @FormUrlEncoded
    @POST("api/message/delete.json")
    Observable<SimpleData<Object>> deleteMessage(@Field("msgId") long msgId);

    /**
     * Posts to the same endpoint with the same field as deleteMessage, so both remove a message by
     * its id.
     */
    @FormUrlEncoded
    @POST("api/message/delete.json")
    Observable<SimpleData<Object>> deleteLikeMessage(@Field("msgId") long msgId);
}
