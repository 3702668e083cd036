/*
 * Holds the binding for the publish_pk_template_item layout. It exposes three bindable values, a
 * video model, a visibility flag and a mute flag, whose abstract setters a concrete subclass
 * implements. Instances come from the static inflate overloads, which all end in
 * ViewDataBinding.inflateInternal with that layout; the overloads without a component argument
 * supply DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnodor.app.R;
import com.velnodor.domain.dynamic.model.DynamicInfo;

public abstract class DynamicVideoBinding2 extends ViewDataBinding {
  @Bindable
  public DynamicInfo.DynamicVideo mVideo;

  @Bindable
  public Boolean mVideoVisible;

  @Bindable
  public Boolean mVideoMuted;

  public DynamicVideoBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVideo(@Nullable DynamicInfo.DynamicVideo video);

  public abstract void setVideoVisible(@Nullable Boolean videoVisible);

  public abstract void setVideoMuted(@Nullable Boolean videoMuted);

  @NonNull
  public static DynamicVideoBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component; root only supplies
    // layout parameters unless attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DynamicVideoBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DynamicVideoBinding2>inflateInternal(inflater, R.layout.publish_pk_template_item, root, attachToRoot, component);
  }

  @NonNull
  public static DynamicVideoBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DynamicVideoBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root is not added to any
    // container.
    return ViewDataBinding.<DynamicVideoBinding2>inflateInternal(inflater, R.layout.publish_pk_template_item, null, false, component);
  }
}
