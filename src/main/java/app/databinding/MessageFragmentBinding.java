/*
 * Declares the view references and the bindable view model for the fragment_message layout, plus
 * static inflate entry points. Each inflate overload ends in ViewDataBinding.inflateInternal for
 * R.layout.fragment_message and casts the result, so the binding the data binding library builds
 * for that layout must extend this class. The constructor only stores the views it receives;
 * finding them in the inflated tree is left to the concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velnodor.app.message.MessageFragmentViewModel;
import com.velnodor.app.message.MessageHeaderBlock;
import com.velnodor.base.refreshlayout.ZFRefreshLayout;
import com.velnodor.base.view.stateview.MultiStateLayout;

public abstract class MessageFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MessageHeaderBlock header;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ZFRefreshLayout refreshLayout;

  @NonNull
  public final MultiStateLayout stateLayout;

  @NonNull
  public final TextView emptyText;

  /**
   * Backing field for the bindable view model; this class declares no setter for it.
   */
  @Bindable
  public MessageFragmentViewModel mViewModel;

  public MessageFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MessageHeaderBlock header, RecyclerView recyclerView, ZFRefreshLayout refreshLayout,
      MultiStateLayout stateLayout, TextView emptyText) {
    // _localFieldCount is forwarded unchanged and gives the number of observable slots the
    // subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.stateLayout = stateLayout;
    this.emptyText = emptyText;
  }

  @NonNull
  public static MessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil, so callers do not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast fails if the binding built for this layout is not a subclass of this type.
    return (MessageFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_message, root, attachToRoot, component);
  }

  @NonNull
  public static MessageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root view is not attached to any
    // view group.
    return (MessageFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_message, null, false, component);
  }
}
