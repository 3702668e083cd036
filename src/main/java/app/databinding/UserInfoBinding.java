/*
 * Abstract binding for the item_search_product_result layout. It exposes eleven views, including
 * the avatar, name, score and remark views, and one bindable CommentViewModel kept in mUser.
 * getUser returns whatever mUser holds, possibly null, and writing goes through setUser, which a
 * concrete subclass implements. The two short inflate forms pass the default binding component to
 * the deprecated forms, which call inflateInternal with that layout and cast the result to this
 * type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnodor.app.view.ScoreTextView;
import com.velnodor.app.view.roundview.RoundImageView;
import searchproduct.CommentViewModel;

public abstract class UserInfoBinding extends ViewDataBinding {

    @Bindable
    public CommentViewModel mUser;
    @NonNull
    public final RoundImageView avatarView;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView descView;
    @NonNull
    public final TextView countView;
    @NonNull
    public final TextView timeView;
    @NonNull
    public final ScoreTextView scoreView;
    @NonNull
    public final TextView levelView;
    @NonNull
    public final ScoreTextView scoreTotalView;
    @NonNull
    public final TextView remarkView;

    /**
     * Stores the mapped views as final fields. localFieldCount is passed on to ViewDataBinding as
     * the number of observable slots the subclass uses.
     */
    public UserInfoBinding(final Object bindingComponent, final View root, final int localFieldCount, final RoundImageView avatarView, final LinearLayout container, final RelativeLayout headerLayout, final TextView nameView, final TextView descView, final TextView countView, final TextView timeView, final ScoreTextView scoreView, final TextView levelView, final ScoreTextView scoreTotalView, final TextView remarkView) {

        super(bindingComponent, root, localFieldCount);
        this.avatarView = avatarView;
        this.container = container;
        this.headerLayout = headerLayout;
        this.nameView = nameView;
        this.descView = descView;
        this.countView = countView;
        this.timeView = timeView;
        this.scoreView = scoreView;
        this.levelView = levelView;
        this.scoreTotalView = scoreTotalView;
        this.remarkView = remarkView;

    }

    /**
     * Abstract: how the value is stored and when the views refresh are left to the concrete
     * subclass.
     */
    public abstract void setUser(@Nullable CommentViewModel user);

    @Nullable
    public CommentViewModel getUser() {

        // Returns the field as it is, so the result is null until a user has been assigned.
        return mUser;

    }

    @NonNull
    public static UserInfoBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());

    }

    @Deprecated
    @NonNull
    public static UserInfoBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object bindingComponent) {

        // The caller's root and attachToRoot decide whether the inflated row is added to the
        // container straight away.
        return (UserInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_search_product_result, root, attachToRoot, bindingComponent);

    }

    @NonNull
    public static UserInfoBinding inflate(@NonNull final LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());

    }

    @Deprecated
    @NonNull
    public static UserInfoBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object bindingComponent) {

        // Without a parent, the inflater has no container to derive layout params from, and the
        // row is returned detached.
        return (UserInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_search_product_result, null, false, bindingComponent);

    }

}
