/*
 * Declares the follow-button view and two bindable variables for the item_fans list row, along
 * with inflate helpers that return the binding. The subclass implements the two abstract setters,
 * each of which stores its value, marks it dirty and schedules a rebind. mFollower drives the
 * row's profile views, and combined with mUserStats it produces the fans text.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnodor.app.user.view.followview.FollowView;
import com.velnodor.domain.user.model.Follower;
import loadingstate.TitleProvider;

public abstract class FollowItemBinding extends ViewDataBinding {

    /**
     * followView is the only view exposed here. The row's other views are fields of the subclass
     * only.
     */
    public FollowItemBinding(Object _bindingComponent, View _root, int _localFieldCount, FollowView followView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.followView = followView;
    }

    public final FollowView followView;

    /**
     * Written by setUserStats. Assigning it directly skips the dirty bit, so the fans text would
     * not refresh.
     */
    @Bindable
    public TitleProvider mUserStats;

    @Bindable
    public Follower mFollower;

    /**
     * Uses the item_fans layout with DataBindingUtil's default component. With attachToRoot false,
     * the caller adds the row itself.
     */
    public static FollowItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the returned row is unattached.
     */
    public static FollowItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FollowItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (FollowItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_fans, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static FollowItemBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (FollowItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_fans, null, false, bindingComponent);
    }

    public abstract void setUserStats(TitleProvider userStats);

    public abstract void setFollower(Follower follower);
}
