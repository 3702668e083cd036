/*
 * Declares the data binding for the publish_status layout and exposes its root layout, spacers,
 * status bar and three view stubs as final fields. The constructor takes views that have already
 * been resolved and stores them. The inflate overloads build the binding through
 * ViewDataBinding.inflateInternal and use DataBindingUtil.getDefaultComponent() when no component
 * is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.velnodor.app.publish.base.PStatusBar;

public abstract class PublishStatusBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final Space spaceStatus;

  @NonNull
  public final PStatusBar statusBar;

  /**
   * A ViewStubProxy wraps a ViewStub whose layout is inflated only on demand. Until then the proxy
   * holds no inflated view or binding.
   */
  @NonNull
  public final ViewStubProxy viewStubOne;

  @NonNull
  public final ViewStubProxy viewStubThree;

  @NonNull
  public final ViewStubProxy viewStubTwo;

  /**
   * The parameter order differs from the field declaration order: statusBar comes before
   * spaceStatus, and viewStubThree comes before viewStubTwo. Callers must pass the views in
   * parameter order, or the wrong view lands in a field.
   */
  public PublishStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, Space spaceBottom, PStatusBar statusBar, Space spaceStatus,
      ViewStubProxy viewStubOne, ViewStubProxy viewStubThree, ViewStubProxy viewStubTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.spaceBottom = spaceBottom;
    this.spaceStatus = spaceStatus;
    this.statusBar = statusBar;
    this.viewStubOne = viewStubOne;
    this.viewStubThree = viewStubThree;
    this.viewStubTwo = viewStubTwo;
  }

  @NonNull
  public static PublishStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PublishStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Follows the same path as the other overloads. attachToRoot true adds the inflated view to
    // root, while false uses root only for layout parameters.
    return ViewDataBinding.<PublishStatusBinding>inflateInternal(inflater, R.layout.publish_status, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PublishStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PublishStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Has no parent, so the layout root's layout attributes are not resolved against any
    // container.
    return ViewDataBinding.<PublishStatusBinding>inflateInternal(inflater, R.layout.publish_status, null, false, bindingComponent);
  }
}
