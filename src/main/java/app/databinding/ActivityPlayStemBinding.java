/*
 * Declares the binding for the activity_playstem layout: final fields for the views the layout
 * exposes, the nested header binding, and two bindable variables, gengInfo and viewModel. A
 * subclass passes the views it has already found through the constructor and implements
 * setGengInfo. Callers get an instance from one of the inflate overloads. Each overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_playstem; the overloads without a
 * component argument supply DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.velnodor.app.dynamic.viewModel.PlayStemActivityViewModel;
import com.velnodor.base.refreshlayout.ZFRefreshLayout;
import com.velnodor.domain.dynamic.model.GengInfoModel;

public abstract class ActivityPlayStemBinding extends ViewDataBinding {
    public final ImageView backIcon;
    public final ImageView coverImage;
    public final ZFRefreshLayout refreshLayout;
    public final LottieAnimationView loadingAnimation;
    public final ImageView playIcon;

    public final Toolbar secondaryToolbar;
    public final AppBarLayout appBar;
    public final GengInfoBinding listHeader;
    public final RecyclerView recyclerView;
    public final RelativeLayout stateContainer;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final Toolbar toolbar;
    public final TextView titleText;
    public final TextView subtitleText;
    /**
     * Bindable variable with id 18 in the implementation's setVariable; its title and share count
     * drive subtitleText and titleText there.
     */
    @Bindable
    public GengInfoModel gengInfo;
    /**
     * Bindable view model, variable id 1. Its stateViewModel, viewState, layoutManager and
     * pageTracker feed the state layout, the refresh layout and the list.
     */
    @Bindable
    public PlayStemActivityViewModel viewModel;

    /**
     * Receives views the subclass has already located in the inflated tree; _localFieldCount is
     * the number of observable slots the subclass may register, which is six in the
     * implementation.
     */
    public ActivityPlayStemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      AppBarLayout appBar, ImageView coverImage,
                                      CollapsingToolbarLayout collapsingToolbar, Toolbar toolbar, ImageView backIcon,
                                      GengInfoBinding listHeader, RecyclerView recyclerView,
                                      LottieAnimationView loadingAnimation, ZFRefreshLayout refreshLayout,
                                      TextView titleText, ImageView playIcon, TextView subtitleText, Toolbar secondaryToolbar,
                                      RelativeLayout stateContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.coverImage = coverImage;
        this.collapsingToolbar = collapsingToolbar;
        this.toolbar = toolbar;
        this.backIcon = backIcon;
        this.listHeader = listHeader;
        // Marks the included header binding as contained by this one; the implementation still
        // forwards execution, invalidation and the lifecycle owner to it itself.
        setContainedBinding(listHeader);
        this.recyclerView = recyclerView;
        this.loadingAnimation = loadingAnimation;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
        this.playIcon = playIcon;
        this.subtitleText = subtitleText;
        this.secondaryToolbar = secondaryToolbar;
        this.stateContainer = stateContainer;
    }

    public abstract void setGengInfo(GengInfoModel gengInfo);

    /**
     * Uses whatever default DataBindingComponent has been set on DataBindingUtil, which is null
     * when none was set.
     */
    public static ActivityPlayStemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ActivityPlayStemBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPlayStemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds only because activity_playstem generates this binding type; with
        // attachToRoot true the inflated view is added to root.
        return (ActivityPlayStemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_playstem, root, attachToRoot, component);
    }

    public static ActivityPlayStemBinding inflate(LayoutInflater inflater) {
        return ActivityPlayStemBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPlayStemBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and does not attach, so the root view's layout params are not
        // resolved against a container.
        return (ActivityPlayStemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_playstem, null, false, component);
    }
}
