/*
 * Typed view holder for the publish_record_normal_fragment layout. The inflate overloads hand the
 * layout id to ViewDataBinding.inflateInternal, which inflates the views and builds the concrete
 * binding. Callers then reach the film selector, its frame container and the cloud video view
 * through the three final fields. No variables are declared, so there is no setter to call before
 * binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.velnodor.app.publish.FilmSelectView;

public abstract class FilmSelectBinding extends ViewDataBinding {
  @NonNull
  public final FilmSelectView filmSelectView;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final TXCloudVideoView videoView;

  /**
   * Receives the views that the concrete subclass has already located and stores them;
   * _localFieldCount tells the base class how many observable slots to reserve.
   */
  public FilmSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FilmSelectView filmSelectView, FrameLayout frameContainer, TXCloudVideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filmSelectView = filmSelectView;
    this.frameContainer = frameContainer;
    this.videoView = videoView;
  }

  @NonNull
  public static FilmSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilmSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FilmSelectBinding)ViewDataBinding.<FilmSelectBinding>inflateInternal(inflater, R.layout.publish_record_normal_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FilmSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilmSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached and its XML layout
    // parameters are not resolved against any parent, so the caller must add it to a hierarchy
    // itself.
    return (FilmSelectBinding)ViewDataBinding.<FilmSelectBinding>inflateInternal(inflater, R.layout.publish_record_normal_fragment, null, false, component);
  }
}
