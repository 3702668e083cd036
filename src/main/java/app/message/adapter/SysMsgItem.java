/*
 * Observable view state for one system message row. bind fills it from a SysMsgVO; the constructor
 * calls bind, and it can be called again to refresh an existing item. Raw fields are copied
 * across, and several display values are derived: the read and auth flags from integer codes, a
 * tip text chosen by message type, a relative time string from the add time, and flags for whether
 * a cover or operation content is shown.
 */
package app.message.adapter;

import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableLong;

import app.util.DateUtils;

import com.velnodor.domain.message.model.SysMsgVO;

public final class SysMsgItem {
    public final ObservableLong id = new ObservableLong();
    public final ObservableLong srcId = new ObservableLong();

    public final ObservableLong dynamicId = new ObservableLong();
    public final ObservableLong commentId = new ObservableLong();
    public final ObservableLong replyId = new ObservableLong();
    public final ObservableField<String> avatarUrl = new ObservableField<>();
    public final ObservableBoolean read = new ObservableBoolean();
    public final ObservableField<String> cover = new ObservableField<>();
    public final ObservableField<String> srcName = new ObservableField<>();
    public final ObservableField<Integer> type = new ObservableField<>();
    public final ObservableField<String> tipText = new ObservableField<>();
    public final ObservableField<String> timeText = new ObservableField<>();
    public final ObservableField<String> reason = new ObservableField<>();
    public final ObservableField<String> operateContent = new ObservableField<>();
    public final ObservableBoolean hasCover = new ObservableBoolean();
    public final ObservableBoolean showOperate = new ObservableBoolean();
    public final ObservableBoolean authPassed = new ObservableBoolean();


    public SysMsgItem(SysMsgVO msgVo) {
        bind(msgVo);
    }

    public void bind(SysMsgVO msgVo) {

        id.set(msgVo.id);
        srcId.set(msgVo.srcId);
        dynamicId.set(msgVo.dynamicId);
        commentId.set(msgVo.commentId);
        replyId.set(msgVo.replyId);
        avatarUrl.set(msgVo.avatarUrl);
        // Both read and authPassed are true only for code 1; any other value, such as 0 or 2,
        // gives false.
        read.set(msgVo.readed == 1);
        cover.set(msgVo.cover);
        srcName.set(msgVo.srcName);
        type.set(msgVo.type);
        // Types 1, 2 and 3 each get their own tip text; any other type gets an empty string.
        switch (msgVo.type) {
            case 1:
                tipText.set("删除了我的视频");
                break;
            case 2:
                tipText.set("删除了我的评论");
                break;
            case 3:
                tipText.set("删除了我的回复");
                break;
            default:
                tipText.set("");
                break;
        }
        timeText.set(DateUtils.formatRelativeTime(DateUtils.parseDateTime(msgVo.addTime)));
        reason.set(msgVo.reason);
        operateContent.set(msgVo.operateContent);
        // A cover shows only for type 1 with a non-empty cover, so type 2 with a cover gives
        // false. Operation content shows only for types 2 and 3 when it is non-empty.
        hasCover.set(!TextUtils.isEmpty(msgVo.cover) && msgVo.type == 1);
        showOperate.set(!TextUtils.isEmpty(msgVo.operateContent) && (msgVo.type == 2 || msgVo.type == 3));
        authPassed.set(msgVo.authStatus == 1);
    }

}
