/*
 * Abstract binding for the awesome_detail_fragment layout. It holds the container view, the image
 * view and the SafeViewPager found in that layout, plus a bindable view model field. Static
 * factories inflate the layout and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnodor.base.view.viewPager.SafeViewPager;
import com.velnodor.app.awesome.viewmodel.AwesomeDetailViewModel;

public abstract class AwesomeDetailBindingBase extends ViewDataBinding {
    public final View container;
    public final ImageView imageView;
    public final SafeViewPager viewPager;
    @Bindable
    public AwesomeDetailViewModel viewModel;

    public AwesomeDetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , View container
        , ImageView imageView
        , SafeViewPager viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.imageView = imageView;
        this.viewPager = viewPager;
    }

    public static AwesomeDetailBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component; the four-argument form below does the
        // actual inflating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AwesomeDetailBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (AwesomeDetailBindingBase)inflateInternal(inflater, R.layout.awesome_detail_fragment, root, attachToRoot, bindingComponent);
    }
    public static AwesomeDetailBindingBase inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AwesomeDetailBindingBase inflate(LayoutInflater inflater, Object bindingComponent) {
        // Passes a null parent and attachToRoot false, so the view is inflated detached and the
        // caller must add the root to a hierarchy itself.
        return (AwesomeDetailBindingBase)inflateInternal(inflater, R.layout.awesome_detail_fragment, null, false, bindingComponent);
    }
}
