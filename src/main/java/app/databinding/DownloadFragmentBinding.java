/*
 * Defines the binding for the download fragment's screen built from the fragment_awesome_down_load
 * layout. It exposes the title and count text, the cover image and a video layer view, plus a
 * bindable view model. All four static inflate overloads end in ViewDataBinding.inflateInternal.
 * The two overloads without a component argument pass DataBindingUtil's default component. The
 * others either inflate under a caller-given parent, attaching it if the caller asks, or inflate
 * with no parent at all.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnodor.app.awesome.ui.custom.VideoLayerView;
import com.velnodor.app.awesome.viewmodel.DownLoadFragmentViewModel;

public abstract class DownloadFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final VideoLayerView video;

  @NonNull
  public final TextView count;

  /**
   * Holds the view model for this screen; it stays null until something assigns it.
   */
  @Bindable
  public DownLoadFragmentViewModel mViewModel;

  public DownloadFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, ImageView cover, VideoLayerView video, TextView count) {
    // _localFieldCount tells the base class how many observable slots this binding may register
    // listeners on.
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.cover = cover;
    this.video = video;
    this.count = count;
  }

  @NonNull
  public static DownloadFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static DownloadFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout resource decides which concrete binding inflateInternal creates. The cast narrows
    // it to this type so callers can reach the fields declared here.
    return (DownloadFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_awesome_down_load, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DownloadFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static DownloadFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent and attachToRoot false, the returned root view has no layout params from a
    // container and is not attached anywhere.
    return (DownloadFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_awesome_down_load, null, false, bindingComponent);
  }
}
