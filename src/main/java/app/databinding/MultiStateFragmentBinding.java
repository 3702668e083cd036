/*
 * Declares typed handles for a MultiStateLayout, three text views and a ViewPager, plus a bindable
 * MultiStateLayoutViewModel slot, and leaves setViewModel to a concrete subclass. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.publish_pk_fragment. The
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.velnodor.base.view.stateview.MultiStateLayout;
import com.velnodor.base.view.stateview.MultiStateLayoutViewModel;

public abstract class MultiStateFragmentBinding extends ViewDataBinding {
  public final MultiStateLayout multiStateLayout;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView footerText;

  public final ViewPager viewPager;

  @Bindable
  public MultiStateLayoutViewModel mViewModel;

  public MultiStateFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MultiStateLayout multiStateLayout, TextView titleText, TextView subtitleText,
      TextView footerText, ViewPager viewPager) {
    // The local field count is passed through unchanged, and it sizes how many observables a
    // concrete subclass can register.
    super(_bindingComponent, _root, _localFieldCount);
    this.multiStateLayout = multiStateLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(MultiStateLayoutViewModel viewModel);

  public static MultiStateFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MultiStateFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<MultiStateFragmentBinding>inflateInternal(inflater, R.layout.publish_pk_fragment, root, attachToRoot, component);
  }

  /**
   * Without a parent, the root is inflated unattached with a null parent, so the XML root's layout
   * parameters are not resolved against any container and the caller must add the view itself.
   */
  public static MultiStateFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MultiStateFragmentBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<MultiStateFragmentBinding>inflateInternal(inflater, R.layout.publish_pk_fragment, null, false, component);
  }
}
