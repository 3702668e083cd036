/*
 * Holds the MultiStateLayout and RecyclerView of the dynamic_refresh_state_list layout, together
 * with a bindable RefreshStateListProvider. Unlike DynamicItemBinding, it declares no abstract
 * setter for its variable. Every static inflate overload reaches ViewDataBinding.inflateInternal
 * with R.layout.dynamic_refresh_state_list.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velnodor.base.view.listcompanion.RefreshStateListProvider;
import com.velnodor.base.view.stateview.MultiStateLayout;

public abstract class RefreshListBinding extends ViewDataBinding {
  public final MultiStateLayout stateLayout;

  public final RecyclerView listView;

  @Bindable
  public RefreshStateListProvider mListProvider;

  /**
   * Only stores the two views; _localFieldCount is passed unchanged to ViewDataBinding.
   */
  public RefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MultiStateLayout stateLayout, RecyclerView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stateLayout = stateLayout;
    this.listView = listView;
  }

  /**
   * Uses DataBindingUtil's default component and attaches the root view to root only when
   * attachToRoot is true.
   */
  public static RefreshListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RefreshListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<RefreshListBinding>inflateInternal(inflater, R.layout.dynamic_refresh_state_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the returned root view
   * itself.
   */
  public static RefreshListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RefreshListBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<RefreshListBinding>inflateInternal(inflater, R.layout.dynamic_refresh_state_list, null, false, component);
  }
}
