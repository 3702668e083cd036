/*
 * Sends an edit of a comment or a reply through DiscussApi. Each request is wrapped with
 * untilDestroy and createResultHelper from BaseViewModel. The subscribing observer is constructed
 * with this view model, so the outcome is handled outside this class.
 */
package com.velnodor.app.dynamic.viewModel;

import android.app.Application;

import api.DiscussApi;
import app.discuss.listener.DiscussCommentObserver;
import app.discuss.listener.DiscussReplyObserver;
import app.di.ServiceContainer;

import com.velnodor.base.viewmodel.BaseViewModel;
import com.velnodor.domain.dynamic.model.DiscussItemModel;

public class DiscussEditViewModel extends BaseViewModel {
    public DiscussApi api = ServiceContainer.create(DiscussApi.class);
    public EditCallback listener;
    public final int commentType = 1;
    public final int replyType = 3;

    public DiscussEditViewModel(Application application) {
        super(application);

    }

    /**
     * Any type of 1 edits the comment identified by dynamicId. Any other value posts a reply,
     * which then requires a non-null parent.
     */
    public void submit(DiscussItemModel parent, String s, int type, long dynamicId, long commentId) {
        if (type == 1) {
            editComment(dynamicId, s);
        } else {
            // Replying under a reply is sent with replyType 3; replying under a top-level comment
            // is sent with commentType 1.
            int deepType = parent.isReply() ? replyType : commentType;
            replyComment(deepType, dynamicId, commentId, s);
        }
    }

    public void editComment(long id, String content) {
        // untilDestroy is applied before the result helper, so the request is tied to this view
        // model's lifetime first.
        api.editComment(id, content)
                .compose(untilDestroy())
                .compose(createResultHelper())
                .subscribe(new DiscussCommentObserver(this));
    }

    public void replyComment(int type, long dynamicId, long commentId, String content) {
        api.replyComment(type, dynamicId, commentId, content)
                .compose(untilDestroy())
                .compose(createResultHelper())
                .subscribe(new DiscussReplyObserver(this));
    }

    public interface EditCallback {
        void onEditSucceeded(DiscussItemModel commentInfo);

        void onSubmitted(int action);
    }

    public void setListener(EditCallback listener) {
        this.listener = listener;
    }
}
