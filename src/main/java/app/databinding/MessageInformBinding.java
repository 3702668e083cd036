/*
 * Abstract binding for message_inform_fragment that exposes an image view, a RecyclerView, a
 * ZFRefreshLayout and a MultiStateLayout. It also holds two bindable variables: the
 * MessageInformViewModel and a click listener. The inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, and a subclass supplies setClickListener and the binding logic.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velnodor.app.R;
import com.velnodor.app.message.inform.MessageInformViewModel;
import com.velnodor.base.refreshlayout.ZFRefreshLayout;
import com.velnodor.base.view.stateview.MultiStateLayout;

public abstract class MessageInformBinding extends ViewDataBinding {
  /**
   * Read by the concrete binding when it executes. Assigning the field directly does not mark the
   * binding dirty; only the subclass setters do.
   */
  @Bindable
  public MessageInformViewModel mViewModel;

  /**
   * Listener that MessageInformBindingImpl puts on the image view.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  public final ImageView imageView;

  public final RecyclerView recyclerView;

  public final ZFRefreshLayout refreshLayout;

  public final MultiStateLayout stateLayout;

  public MessageInformBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, RecyclerView recyclerView, ZFRefreshLayout refreshLayout,
      MultiStateLayout stateLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.stateLayout = stateLayout;
  }

  public static MessageInformBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's current default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageInformBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (MessageInformBinding) ViewDataBinding.inflateInternal(inflater, R.layout.message_inform_fragment, root, attachToRoot, component);
  }

  public static MessageInformBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageInformBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with no attachment leaves the root detached for the caller to place.
    return (MessageInformBinding) ViewDataBinding.inflateInternal(inflater, R.layout.message_inform_fragment, null, false, component);
  }

  /**
   * MessageInformBindingImpl stores the listener, sets its dirty bit and requests a rebind, so the
   * listener reaches the view on the next pass.
   */
  public abstract void setClickListener(View.OnClickListener clickListener);
}
