/*
 * Abstract binding for the fragment_user layout. Its constructor receives the mapped views, keeps
 * each in a public final field and registers titleBarInclude, an included UserFragmentBinding3, as
 * a contained binding. mViewModel and mUser hold the bindable variables, and a subclass supplies
 * setUser and the binding logic. Every static inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.fragment_user, using the default binding component
 * unless one is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.velnodor.app.user.view.followview.FollowView;
import com.velnodor.app.user.viewmodel.UserFragmentViewModel;
import com.velnodor.base.view.avatar.AvatarView;
import com.velnodor.base.view.component.PagerSlidingTabStrip;
import com.velnodor.base.view.stateview.MultiStateLayout;
import com.velnodor.domain.user.model.User;

public abstract class UserFragmentBinding extends ViewDataBinding {
    @NonNull
    public final UserFragmentBinding3 titleBarInclude;
    @NonNull
    public final View divider;
    @NonNull
    public final AvatarView avatarView;
    @NonNull
    public final ImageView badgeView;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final ImageView verifiedIcon;
    @NonNull
    public final ImageView genderIcon;
    @NonNull
    public final TextView bioView;
    @NonNull
    public final FollowView followView;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final PagerSlidingTabStrip tabStrip;
    @NonNull
    public final MultiStateLayout stateLayout;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final View otherUserLayout;

    @Bindable
    public UserFragmentViewModel mViewModel;

    @Bindable
    public User mUser;

    /**
     * The subclass passes these arguments positionally, in an order that differs from the field
     * order. Several share a type (three ImageViews, two TextViews and two plain Views), so a
     * swapped argument still compiles but binds the wrong view.
     */
    public UserFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AvatarView avatarView
        , FollowView followView
        , UserFragmentBinding3 titleBarInclude
        , ImageView badgeView
        , ImageView verifiedIcon
        , ImageView genderIcon
        , CoordinatorLayout coordinatorLayout
        , LinearLayout headerLayout
        , AppBarLayout appBarLayout
        , MultiStateLayout stateLayout
        , Toolbar toolbar
        , TextView nameView
        , TextView bioView
        , PagerSlidingTabStrip tabStrip
        , View divider
        , ViewPager viewPager
        , View otherUserLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBarInclude = titleBarInclude;
        // setContainedBinding makes this binding the container of the included one, so rebind
        // requests from titleBarInclude are routed through this binding.
        setContainedBinding(this.titleBarInclude);
        this.divider = divider;
        this.avatarView = avatarView;
        this.badgeView = badgeView;
        this.nameView = nameView;
        this.verifiedIcon = verifiedIcon;
        this.genderIcon = genderIcon;
        this.bioView = bioView;
        this.followView = followView;
        this.coordinatorLayout = coordinatorLayout;
        this.appBarLayout = appBarLayout;
        this.tabStrip = tabStrip;
        this.stateLayout = stateLayout;
        this.headerLayout = headerLayout;
        this.viewPager = viewPager;
        this.toolbar = toolbar;
        this.otherUserLayout = otherUserLayout;
    }
    /**
     * Declared abstract so callers can set the user through this base type.
     */
    public abstract void setUser(@Nullable User user);

    @NonNull
    public static UserFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UserFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<UserFragmentBinding>inflateInternal(inflater, R.layout.fragment_user, root, attachToRoot, component);
    }
    @NonNull
    public static UserFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UserFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent and not attached, so the caller must add the root to a
        // hierarchy.
        return ViewDataBinding.<UserFragmentBinding>inflateInternal(inflater, R.layout.fragment_user, null, false, component);
    }
}
