/*
 * Abstract base for the pager-with-tabs layout; it holds the tab strip and ViewPager and offers
 * static inflate helpers. The overloads without a component fetch DataBindingUtil's default
 * component and forward to the deprecated overloads that take an Object. Those call
 * inflateInternal with the pager_tabs layout from app.libpublish.R. A concrete subclass such as
 * PagerTabLinearBinding supplies the view fields through the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PagerTabsBinding extends ViewDataBinding {
    @NonNull
    public final com.velnodor.base.view.component.PagerSlidingTabStrip tabStrip;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * Both view fields are final and set only here, from the views the subclass found in the
     * inflated layout.
     */
    public PagerTabsBinding(Object _bindingComponent, View _root, int _localFieldCount, com.velnodor.base.view.component.PagerSlidingTabStrip tabStrip, androidx.viewpager.widget.ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabStrip = tabStrip;
        this.viewPager = viewPager;
    }
    @NonNull
    public static PagerTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot are passed through unchanged; only the component is filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout with a binding component passed as an Object.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.pager_tabs, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static PagerTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id comes from the app.libpublish R class, not app.R.
        return ViewDataBinding.<PagerTabsBinding>inflateInternal(inflater, app.libpublish.R.layout.pager_tabs, root, attachToRoot, component);
    }
    @NonNull
    public static PagerTabsBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout with a binding component passed as an Object.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.pager_tabs, null, false, component)
     */
    @NonNull
    @Deprecated
    public static PagerTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false returns the inflated view unattached to any parent.
        return ViewDataBinding.<PagerTabsBinding>inflateInternal(inflater, app.libpublish.R.layout.pager_tabs, null, false, component);
    }
}
