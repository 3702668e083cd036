package app.model;

import androidx.databinding.ObservableBoolean;

/**
 * The three labels of the bottom action sheet, top to bottom (like, share, comment rows of the
 * common_bottom layout). The middle row shows only while selected is set.
 */
public class BottomActionModel {
    public final String likeText;
    public final String shareText;
    public final String commentText;
    public final ObservableBoolean selected = new ObservableBoolean(true);
    /**
     * The dialog's name for selected: set, the middle action (such as delete) is offered.
     */
    public final ObservableBoolean hideOnSelect = selected;

    public BottomActionModel(String likeText, String shareText, String commentText) {
        this.likeText = likeText;
        this.shareText = shareText;
        this.commentText = commentText;
    }

    public String getLikeText() {
        return likeText;
    }

    public String getShareText() {
        return shareText;
    }

    public String getCommentText() {
        return commentText;
    }
}
