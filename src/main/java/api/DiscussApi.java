/*
 * Retrofit declarations for comments on a dynamic: two paged reads of DiscussItemModel rows,
 * posting a comment or a reply, and liking or deleting one. Writes are form POSTs and reads are
 * GETs with query parameters.
 */
package api;

import io.reactivex.Observable;

import com.velnodor.base.view.listcompanion.model.SimplePagerListData;
import com.velnodor.domain.dynamic.model.DiscussItemModel;
import com.velnodor.domain.home.model.Follow;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Comments of a dynamic. type 1 is a top-level comment, 3 a reply.
 */
public interface DiscussApi {

    /**
     * page is an offset. A commentId above 0 puts that comment first.
     */
    @GET("api/comment/list.json")
    Observable<SimplePagerListData<DiscussItemModel>> getComments(@Query("page") int page,
                                                               @Query("pageSize") int pageSize,
                                                               @Query("dynamicId") long dynamicId,
                                                               @Query("commentId") long commentId);

    /**
     * Replies of one comment, from offset page on.
     */
    @GET("api/comment/reply/list.json")
    Observable<SimplePagerListData<DiscussItemModel>> getReplies(@Query("page") int page,
                                                              @Query("pageSize") int pageSize,
                                                              @Query("dynamicId") long dynamicId,
                                                              @Query("commentId") long commentId);

    /**
     * Adds a top-level comment, sending only the dynamic and the text with no type field; the
     * created comment comes back.
     */
    @FormUrlEncoded
    @POST("api/comment/add.json")
    Observable<DiscussItemModel> editComment(@Field("dynamicId") long dynamicId, @Field("content") String content);

    /**
     * commentId names the comment being answered, so answering comment 5 under dynamic 9 sends
     * type 3, 9, 5 and the text.
     */
    @FormUrlEncoded
    @POST("api/comment/reply.json")
    Observable<DiscussItemModel> replyComment(@Field("type") int type,
                                           @Field("dynamicId") long dynamicId,
                                           @Field("commentId") long commentId,
                                           @Field("content") String content);

    /**
     * like 1 likes, 0 takes the like back.
     */
    @FormUrlEncoded
    @POST("api/comment/like.json")
    Observable<Follow> likeComment(@Field("type") int type, @Field("commentId") long commentId, @Field("like") int like);

    /**
     * Deletes one's own comment or reply.
     */
    @FormUrlEncoded
    @POST("api/comment/delete.json")
    Observable<Follow> reportComment(@Field("commentId") long commentId, @Field("type") int type);
}
