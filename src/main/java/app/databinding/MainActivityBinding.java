/*
 * Holds typed references to the main_activity views: a content container, a tab bar with its tab
 * layouts, Lottie tab icons, a publish icon, an indicator, a divider and a badge text. Three
 * bindable values back the layout: a MainActivityViewModel, a click listener and a tab index. A
 * concrete subclass implements the setters for the listener and the index. The static inflate
 * methods build an instance from R.layout.main_activity, under a parent or detached.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnodor.app.R;
import com.velnodor.app.main.viewmodel.MainActivityViewModel;

public abstract class MainActivityBinding extends ViewDataBinding {
    public final android.widget.FrameLayout container;
    public final android.view.View divider;
    public final android.view.View indicator;
    public final com.airbnb.lottie.LottieAnimationView iconDiscover;
    public final com.airbnb.lottie.LottieAnimationView iconHome;
    public final com.airbnb.lottie.LottieAnimationView iconMessage;
    public final com.airbnb.lottie.LottieAnimationView iconMine;
    public final android.widget.ImageView publishIcon;
    public final android.widget.LinearLayout tabBar;
    public final android.widget.RelativeLayout tabDiscover;
    public final android.widget.RelativeLayout tabHome;
    public final android.widget.RelativeLayout tabMessage;
    public final android.widget.RelativeLayout tabPublish;
    public final android.widget.TextView badge;
    @Bindable
    public MainActivityViewModel mViewModel;
    @Bindable
    public android.view.View.OnClickListener mClickListener;
    /**
     * A plain int, so it reads 0 until setTabIndex stores a value.
     */
    @Bindable
    public int mTabIndex;

    /**
     * Parameter order differs from field order, starting with the tab layouts; each argument is
     * assigned by name, so callers must pass views in this parameter order. Several parameters
     * share a type, so a swap still compiles and only shows up as views landing in the wrong
     * fields.
     */
    public MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout tabDiscover
        , android.widget.RelativeLayout tabHome
        , android.widget.RelativeLayout tabMessage
        , android.widget.RelativeLayout tabPublish
        , android.widget.ImageView publishIcon
        , android.widget.FrameLayout container
        , android.view.View divider
        , com.airbnb.lottie.LottieAnimationView iconDiscover
        , com.airbnb.lottie.LottieAnimationView iconHome
        , com.airbnb.lottie.LottieAnimationView iconMessage
        , com.airbnb.lottie.LottieAnimationView iconMine
        , android.widget.LinearLayout tabBar
        , android.view.View indicator
        , android.widget.TextView badge
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.divider = divider;
        this.indicator = indicator;
        this.iconDiscover = iconDiscover;
        this.iconHome = iconHome;
        this.iconMessage = iconMessage;
        this.iconMine = iconMine;
        this.publishIcon = publishIcon;
        this.tabBar = tabBar;
        this.tabDiscover = tabDiscover;
        this.tabHome = tabHome;
        this.tabMessage = tabMessage;
        this.tabPublish = tabPublish;
        this.badge = badge;
    }
    public abstract void setClickListener(android.view.View.OnClickListener ClickListener);
    public abstract void setTabIndex(int TabIndex);

    public static MainActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; the deprecated overloads let a caller pass its
        // own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MainActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast holds only while main_activity resolves to a subclass of this type.
        return (MainActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.main_activity, root, attachToRoot, bindingComponent);
    }
    public static MainActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MainActivityBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with a null parent and no attach; the caller must place the returned root
        // itself.
        return (MainActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.main_activity, null, false, bindingComponent);
    }
}
