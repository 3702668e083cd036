/*
 * Defines the binding for one album row built from the publish_album_item layout. It holds the
 * row's cover image, title text and divider views, plus the album the row shows. Callers get a
 * concrete binding through one of the static inflate overloads and then hand it an album through
 * setAlbum, which a subclass implements. getAlbum returns whatever setAlbum last stored.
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

import com.velnodor.app.publish.models.AlbumBean;

public abstract class AlbumBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView title;

  @NonNull
  public final View divider;

  /**
   * Null until setAlbum stores a value, and null is an allowed value; getAlbum reads this field as
   * it is.
   */
  @Bindable
  public AlbumBean mAlbum;

  public AlbumBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cover, TextView title, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.title = title;
    this.divider = divider;
  }

  public abstract void setAlbum(@Nullable AlbumBean album);

  @Nullable
  public AlbumBean getAlbum() {
    return mAlbum;
  }

  @NonNull
  public static AlbumBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, so this overload and the deprecated one inflate
    // the same layout the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static AlbumBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates publish_album_item and returns the binding for it. With
    // attachToRoot false the row only takes its layout params from root and is not added to it.
    return (AlbumBaseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.publish_album_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AlbumBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static AlbumBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false leaves the row detached and without parent layout
    // params until the caller adds it somewhere.
    return (AlbumBaseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.publish_album_item, null, false, bindingComponent);
  }
}
