/*
 * Gives typed access to the back button, tab strip, status bar and view pager of the publish_tab
 * layout. It declares no bound variables, so no data is bound through it. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.publish_tab, which creates the concrete
 * binding that supplies these views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.velnodor.app.publish.base.PStatusBar;
import com.velnodor.base.view.viewPager.SafeViewPager;

public abstract class PublishTabBinding extends ViewDataBinding {
  public final ImageButton backButton;

  public final TabLayout tabLayout;

  public final PStatusBar statusBar;

  public final SafeViewPager viewPager;

  /**
   * Only stores the views handed over by the concrete subclass; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  public PublishTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, TabLayout tabLayout, PStatusBar statusBar, SafeViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.tabLayout = tabLayout;
    this.statusBar = statusBar;
    this.viewPager = viewPager;
  }

  /**
   * Uses DataBindingUtil's default component and delegates to the four-argument overload. That
   * overload attaches the root view to root only when attachToRoot is true.
   */
  public static PublishTabBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PublishTabBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<PublishTabBinding>inflateInternal(inflater, R.layout.publish_tab, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller must add the returned root
   * view to a container.
   */
  public static PublishTabBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PublishTabBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<PublishTabBinding>inflateInternal(inflater, R.layout.publish_tab, null, false, component);
  }
}
