/*
 * Binds Follower entries to item_fans rows and titles the list with a formatted follower count.
 * When viewMode is 1 and currentUserId equals the user id held by the push manager, the follow
 * view is hidden on each bound row.
 */
package app.ui.adapter;

import app.databinding.FollowItemBinding;
import app.push.TextFormatUtils;
import app.push.config.PushManagerHolder;
import app.recycler.DataBindingListAdapter;
import app.recycler.DataBindingViewHolder;
import loadingstate.TitleProvider;

import android.view.View;

import com.velnodor.app.R;
import com.velnodor.domain.user.model.Follower;

public class FollowerListAdapter extends DataBindingListAdapter<Follower, FollowItemBinding>
        implements TitleProvider {

    public int viewMode;
    public long currentUserId;

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_fans;
    }

    @Override
    public void bindItem(DataBindingViewHolder<FollowItemBinding> holder, int position) {
        super.bindItem(holder, position);
        holder.binding.setFollower(getItems().get(position));
        holder.binding.setUserStats(this);
        // Any other mode, or a different user, leaves the follow view as the layout or an earlier
        // bind left it, because this branch never sets it back to visible.
        if (viewMode == 1 && isCurrentUser()) {
            holder.binding.followView.setVisibility(View.GONE);
        }
    }

    @Override
    public String getTitle(int count) {
        return "粉丝" + TextFormatUtils.formatCountWithUnit(count) + "人";
    }

    public final boolean isCurrentUser() {
        return currentUserId == PushManagerHolder.getInstance().getPushManager().getUserId();
    }

    public void setViewMode(int viewMode) {
        this.viewMode = viewMode;
    }

    public void setCurrentUserId(long currentUserId) {
        this.currentUserId = currentUserId;
    }
}
