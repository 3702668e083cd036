/*
 * Declares the binding for R.layout.fragment_home, which exposes a PagerSlidingTabStrip, a header
 * ImageView and a SafeViewPager and declares no bindable variables. Each inflate overload reaches
 * ViewDataBinding.inflateInternal, and the plain overloads supply DataBindingUtil's default
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnodor.base.view.component.PagerSlidingTabStrip;
import com.velnodor.base.view.viewPager.SafeViewPager;

public abstract class PagerTabsBinding2 extends ViewDataBinding {
    public final PagerSlidingTabStrip tabStrip;
    public final ImageView headerImage;
    public final SafeViewPager pager;

    /**
     * Only stores the views the implementation found; _localFieldCount is passed through to size
     * the implementation's observable slots.
     */
    public PagerTabsBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                PagerSlidingTabStrip tabStrip, ImageView headerImage, SafeViewPager pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabStrip = tabStrip;
        this.headerImage = headerImage;
        this.pager = pager;
    }

    public static PagerTabsBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return PagerTabsBinding2.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PagerTabsBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds only because fragment_home generates this binding type; with attachToRoot
        // true the view is added to root.
        return (PagerTabsBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
    }

    public static PagerTabsBinding2 inflate(LayoutInflater inflater) {
        return PagerTabsBinding2.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PagerTabsBinding2 inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and does not attach the result.
        return (PagerTabsBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, null, false, component);
    }
}
