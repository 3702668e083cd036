/*
 * Holds the views of the publish_search_fragment_hot_film layout and two bindable variables, a
 * title string and an SFilmViewModel, for a concrete subclass to fill and bind. Every inflate
 * overload ends in inflateInternal with that layout id. The two short overloads supply the default
 * binding component. The overload without a parent inflates detached. The constructor stores each
 * view reference it is given and links the two included list bindings to this one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.generated.RefreshStateListBinding;

import com.velnodor.app.publish.bottomsearch.viewmodel.SFilmViewModel;

public abstract class BottomSearchBinding extends ViewDataBinding {
    public final TextView titleText;

    public final TextView subtitleText;

    /**
     * Included list binding that the subclass fills from the view model's film list provider.
     */
    public final RefreshStateListBinding headerBinding;

    /**
     * Second included list binding, which receives the view model's hot list provider.
     */
    public final RefreshStateListBinding listBinding;

    public final TextView emptyText;

    public final LinearLayout contentLayout;

    public final TextView footerText;

    public final NestedScrollView scrollView;

    @Bindable
    public String mFilmTitle;

    /**
     * Source of the values the subclass pushes into the views. While it is null, the views get
     * empty defaults.
     */
    @Bindable
    public SFilmViewModel mFilmViewModel;

    public BottomSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               TextView titleText, TextView subtitleText,
                               RefreshStateListBinding headerBinding, RefreshStateListBinding listBinding,
                               TextView emptyText, LinearLayout contentLayout, TextView footerText,
                               NestedScrollView scrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.headerBinding = headerBinding;
        // Links the included binding to this one, so its rebind requests go through this parent
        // binding. The same is done for listBinding just below.
        setContainedBinding(this.headerBinding);
        this.listBinding = listBinding;
        setContainedBinding(this.listBinding);
        this.emptyText = emptyText;
        this.contentLayout = contentLayout;
        this.footerText = footerText;
        this.scrollView = scrollView;
    }

    public static BottomSearchBinding inflate(LayoutInflater inflater, ViewGroup root,
                                              boolean attachToRoot) {
        // Same as the four-argument form, with the default binding component, so a component set
        // through DataBindingUtil applies.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static BottomSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomSearchBinding inflate(LayoutInflater inflater, ViewGroup root,
                                              boolean attachToRoot, Object bindingComponent) {
        // inflateInternal returns the binding for the inflated layout, typed as this class. When
        // attachToRoot is true, the inflated view is added to root.
        return ViewDataBinding.<BottomSearchBinding>inflateInternal(inflater, R.layout.publish_search_fragment_hot_film, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static BottomSearchBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return ViewDataBinding.<BottomSearchBinding>inflateInternal(inflater, R.layout.publish_search_fragment_hot_film, null, false, bindingComponent);
    }
}
