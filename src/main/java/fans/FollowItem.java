/*
 * Holds one follow notification as observable fields for data binding, filled from a FollowMsgVO
 * by bind. The constructor calls bind, and bind can be called again to refresh the same object in
 * place. Through FollowSensible it exposes the source id and a follow flag that can be read and
 * changed.
 */
package fans;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableLong;

import app.util.DateUtils;

import com.velnodor.base.view.followview.FollowSensible;
import com.velnodor.domain.message.model.FollowMsgVO;

public final class FollowItem implements FollowSensible {

    public final ObservableLong id = new ObservableLong();

    public final ObservableLong srcId = new ObservableLong();

    public final ObservableField<String> avatarUrl = new ObservableField<>();

    public final ObservableBoolean readed = new ObservableBoolean();

    public final ObservableBoolean follow = new ObservableBoolean();

    public final ObservableField<String> srcName = new ObservableField<>();

    public final ObservableField<String> addTime = new ObservableField<>();

    public final ObservableBoolean authenticated = new ObservableBoolean();

    public FollowItem(FollowMsgVO follow) {
        bind(follow);
    }

    public void bind(FollowMsgVO follow) {
        this.id.set(follow.id);
        this.srcId.set(follow.srcId);
        this.avatarUrl.set(follow.avatarUrl);
        // Only the value 1 counts as read; 0 or any other value gives false, and authStatus below
        // follows the same rule.
        this.readed.set(follow.readed == 1);
        this.follow.set(follow.followBehavior);
        this.srcName.set(follow.srcName);
        // The raw time string is parsed first and then shown as relative time.
        this.addTime.set(DateUtils.formatRelativeTime(DateUtils.parseDateTime(follow.addTime)));
        this.authenticated.set(follow.authStatus == 1);
    }

    @Override
    public long getId() {
        // Identity for FollowSensible is srcId, not id; id is the value passed to deleteMessage.
        return srcId.get();
    }

    @Override
    public boolean isFollow() {
        return follow.get();
    }

    @Override
    public void setFollow(boolean follow) {
        this.follow.set(follow);
    }
}
