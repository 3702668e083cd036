/*
 * Defines the binding for one feed item built from the video_item_info layout. It holds the row's
 * avatar, its three video layer views, the like, comment, share and more controls with their
 * animations and counts, and the expandable content, time and title text. It also holds a nested
 * footer binding and the DynamicInfo the row shows. The constructor stores each view and then
 * registers the footer as a binding contained in this one. Subclasses provide setInfo, and callers
 * create instances through the static inflate overloads, each of which reaches
 * ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.velnodor.app.awesome.ui.custom.MoreTextView;
import com.velnodor.app.awesome.ui.custom.VideoLayerView;
import com.velnodor.base.view.avatar.AvatarView;
import com.velnodor.domain.dynamic.model.DynamicInfo;

public abstract class DynamicItemBinding2 extends ViewDataBinding {
  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final VideoLayerView video;

  @NonNull
  public final LinearLayout layoutLikes;

  @NonNull
  public final LinearLayout layoutComments;

  @NonNull
  public final LinearLayout layoutShare;

  @NonNull
  public final LinearLayout layoutMore;

  @NonNull
  public final MoreTextView content;

  @NonNull
  public final LottieAnimationView lottieLike;

  @NonNull
  public final VideoLayerView videoCover;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LottieAnimationView lottieComment;

  @NonNull
  public final TextView textLikes;

  @NonNull
  public final TextView textComments;

  @NonNull
  public final LottieAnimationView lottieShare;

  @NonNull
  public final VideoLayerView videoPlayer;

  @NonNull
  public final TextView textShare;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTitle;

  /**
   * The footer is a separate binding object for an included layout, not a view. Its own views are
   * reached through its fields.
   */
  @NonNull
  public final DynamicItemBinding footer;

  /**
   * Stays null until setInfo stores a value; setInfo is implemented by subclasses.
   */
  @Bindable
  public DynamicInfo mInfo;

  public DynamicItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarView avatar, VideoLayerView video, LinearLayout layoutLikes,
      LinearLayout layoutComments, LinearLayout layoutShare, LinearLayout layoutMore,
      MoreTextView content, LottieAnimationView lottieLike, VideoLayerView videoCover,
      ConstraintLayout root, LottieAnimationView lottieComment, TextView textLikes,
      TextView textComments, LottieAnimationView lottieShare, VideoLayerView videoPlayer,
      TextView textShare, TextView textTime, TextView textTitle, DynamicItemBinding footer) {
    // Passes the local field count up so the base class can size its per-slot listener storage
    // before any field here is used.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.video = video;
    this.layoutLikes = layoutLikes;
    this.layoutComments = layoutComments;
    this.layoutShare = layoutShare;
    this.layoutMore = layoutMore;
    this.content = content;
    this.lottieLike = lottieLike;
    this.videoCover = videoCover;
    this.root = root;
    this.lottieComment = lottieComment;
    this.textLikes = textLikes;
    this.textComments = textComments;
    this.lottieShare = lottieShare;
    this.videoPlayer = videoPlayer;
    this.textShare = textShare;
    this.textTime = textTime;
    this.textTitle = textTitle;
    this.footer = footer;
    // Makes this row the footer's containing binding, so a rebind requested by the footer is
    // passed on to this row instead of being scheduled on its own. It runs after the footer field
    // is assigned because it needs the stored reference.
    setContainedBinding(this.footer);
  }

  public abstract void setInfo(@Nullable DynamicInfo info);

  @NonNull
  public static DynamicItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so this overload and the deprecated one inflate
    // the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static DynamicItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot controls whether the new row is added to root right away or only takes its
    // layout params from it.
    return (DynamicItemBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.video_item_info, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DynamicItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static DynamicItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the caller must attach the returned root before it can show.
    return (DynamicItemBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.video_item_info, null, false, bindingComponent);
  }
}
