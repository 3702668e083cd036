/*
 * Abstract binding for the follower_fragment layout, holding a MultiStateLayout, a RecyclerView
 * and a bindable FollowerViewModel. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout id and casts the result; the deprecated forms take an explicit binding
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velnodor.app.R;
import com.velnodor.app.user.viewmodel.FollowerViewModel;
import com.velnodor.base.view.stateview.MultiStateLayout;

public abstract class FollowerBinding extends ViewDataBinding {
  @Bindable
  public FollowerViewModel mViewModel;

  public final MultiStateLayout stateLayout;

  public final RecyclerView recyclerView;

  public FollowerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MultiStateLayout stateLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stateLayout = stateLayout;
    this.recyclerView = recyclerView;
  }

  public static FollowerBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Falls back to DataBindingUtil's current default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FollowerBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (FollowerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.follower_fragment, root, attachToRoot, component);
  }

  public static FollowerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FollowerBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates the same layout with no parent and no attachment, leaving placement to the caller.
    return (FollowerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.follower_fragment, null, false, component);
  }
}
