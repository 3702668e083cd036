/*
 * Observable row model for one like message, filled from a LikeMsgVO so the data-bound layout
 * updates as fields change. The constructor and bind share the same mapping, so an existing item
 * can be refreshed in place.
 */
package ItemViewModels;

import app.util.DateUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableLong;

import com.velnodor.domain.message.model.LikeMsgVO;

public final class LikeItem {

    public final ObservableLong msgId = new ObservableLong();
    public final ObservableLong srcId = new ObservableLong();

    public final ObservableLong dynamicId = new ObservableLong();
    public final ObservableLong commentId = new ObservableLong();
    public final ObservableLong replyId = new ObservableLong();

    public final ObservableField<String> avatarUrl = new ObservableField<>();
    public final ObservableBoolean read = new ObservableBoolean();

    public final ObservableField<String> cover = new ObservableField<>(); // 封面
    public final ObservableField<String> srcName = new ObservableField<>();
    public final ObservableField<Integer> type = new ObservableField<>();

    public final ObservableField<String> actionText = new ObservableField<>();
    public final ObservableField<String> timeText = new ObservableField<>();
    public final ObservableBoolean visible = new ObservableBoolean();
    public final ObservableBoolean authVerified = new ObservableBoolean();

    public LikeItem(LikeMsgVO msg) {
        bind(msg);
    }

    /**
     * Each set call on an observable field notifies the bound views, so calling bind again on a
     * displayed item redraws its row without rebinding the adapter.
     */
    public void bind(LikeMsgVO msg) {
        this.msgId.set(msg.id);
        this.srcId.set(msg.srcId);

        this.dynamicId.set(msg.dynamicId);
        this.commentId.set(msg.commentId);
        this.replyId.set(msg.replyId);

        this.avatarUrl.set(msg.avatarUrl);
        // Only readed == 1 counts as read; any other value, including 0, shows the row as unread.
        this.read.set(msg.readed == 1);

        this.cover.set(msg.cover);
        this.srcName.set(msg.srcName);
        this.type.set(msg.type);

        // Types 1, 2 and 3 select the label for a liked video, comment or reply. Any other type
        // sets an empty string, which also clears a label left over from an earlier bind.
        switch (msg.type) {
            case 1:
                this.actionText.set("赞了我的视频");
                break;
            case 2:
                this.actionText.set("赞了我的评论");
                break;
            case 3:
                this.actionText.set("赞了我的回复");
                break;
            default:
                this.actionText.set("");
        }

        // The relative time text is computed once per bind from addTime, so it stays as it was
        // until bind runs again.
        this.timeText.set(DateUtils.formatRelativeTime(DateUtils.parseDateTime(msg.addTime)));
        this.visible.set(msg.isVisible);
        // Only authStatus == 1 marks the author as verified.
        this.authVerified.set(msg.authStatus == 1);
    }

}
