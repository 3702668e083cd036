package app.message.ui;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableLong;

import com.velnodor.domain.message.model.ReplyOrCommentMsgVO;

import app.util.DateUtils;

/**
 * Holds one message row as observables, so bind can update a bound row in place.
 */
public final class MessageItemViewModel
{
    public final ObservableLong messageId = new ObservableLong();

    public final ObservableLong srcId = new ObservableLong();

    public final ObservableLong dynamicId = new ObservableLong();

    public final ObservableLong commentId = new ObservableLong();

    public final ObservableLong replyId = new ObservableLong();

    public final ObservableField<String> avatarUrl = new ObservableField<>();

    public final ObservableBoolean read = new ObservableBoolean();

    public final ObservableField<String> cover = new ObservableField<>();

    public final ObservableField<String> srcName = new ObservableField<>();

    public final ObservableInt type = new ObservableInt();

    public final ObservableField<String> actionText = new ObservableField<>();

    public final ObservableField<String> addTime = new ObservableField<>();

    public final ObservableField<String> operateContent = new ObservableField<>();

    public final ObservableBoolean visible = new ObservableBoolean();

    public final ObservableBoolean authorized = new ObservableBoolean();

    public MessageItemViewModel(ReplyOrCommentMsgVO vo)
    {
        // Fields are filled through bind, so construction and rebinding stay the same.
        bind(vo);
    }

    public void bind(ReplyOrCommentMsgVO vo)
    {
        messageId.set(vo.id);

        srcId.set(vo.srcId);

        dynamicId.set(vo.dynamicId);

        commentId.set(vo.commentId);

        replyId.set(vo.replyId);

        avatarUrl.set(vo.avatarUrl);

        // Read only when readed is exactly 1; 0 or any other value counts as unread.
        read.set(vo.readed == 1);

        cover.set(vo.cover);

        srcName.set(vo.srcName);

        type.set(vo.type);

        // Type 2 is a comment and 3 a reply; any other type gets an empty action text.
        switch (vo.type) {
            case 2:

                actionText.set("评论了我");

                break;
            case 3:

                actionText.set("回复了我");

                break;
            default:
                actionText.set("");

                break;
        }

        // addTime is parsed, then shown as relative time.
        addTime.set(DateUtils.formatRelativeTime(DateUtils.parseDateTime(vo.addTime)));

        operateContent.set(vo.operateContent);

        visible.set(vo.isVisible);

        // Authorized only when authStatus is exactly 1.
        authorized.set(1 == vo.authStatus);
    }
}
