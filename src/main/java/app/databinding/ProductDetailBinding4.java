/*
 * Abstract typed holder for the activity_product_detail_title_publish_yes layout. It exposes the
 * layout's views as final fields, plus a bindable mViewModel that a concrete subclass fills
 * through setViewModel. The inflate overloads pass the layout id to
 * ViewDataBinding.inflateInternal, which builds the concrete subclass and maps its views into the
 * constructor arguments. Callers inflate, set a ProductDetailActivityViewModel, and then read or
 * drive the views through these fields; the binding work itself lives in the subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velnodor.app.product.view.PartView;
import com.velnodor.app.product.view.SquareImageView;
import com.velnodor.app.product.viewmodel.ProductDetailActivityViewModel;
import com.velnodor.app.view.ScoreTextView;
import com.velnodor.base.view.avatar.AvatarView;

public abstract class ProductDetailBinding4 extends ViewDataBinding {
  /**
   * Marked as a bindable property of this binding; the concrete setViewModel is the code that
   * assigns it.
   */
  @Bindable
  public ProductDetailActivityViewModel mViewModel;

  /**
   * The fully qualified type here and the imported AvatarView on the next field name the same
   * class.
   */
  @NonNull
  public final com.velnodor.base.view.avatar.AvatarView roundAvatarView;

  @NonNull
  public final AvatarView avatarView;

  /**
   * Both square image fields share the SquareImageView type, just as the two part views share
   * PartView.
   */
  @NonNull
  public final com.velnodor.app.product.view.SquareImageView coverImage;

  @NonNull

  public final com.velnodor.app.product.view.SquareImageView thumbImage;
  @NonNull

  public final com.velnodor.app.product.view.PartView firstPartView;

  @NonNull

  public final com.velnodor.app.product.view.PartView secondPartView;

  @NonNull

  public final RelativeLayout rootLayout;

  @NonNull
  public final RecyclerView userListView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView originText;
  @NonNull
  public final TextView countUnitText;

  /**
   * countText is a ScoreTextView, unlike the plain TextView fields around it.
   */
  @NonNull
  public final com.velnodor.app.view.ScoreTextView countText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView shareText;

  /**
   * Parameter order must match the order in which the concrete subclass passes its mapped views;
   * swapping two arguments of the same type, such as the avatars, would still compile but wire the
   * wrong views.
   */
  public ProductDetailBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarView roundAvatarView, AvatarView avatarView, SquareImageView coverImage,
      SquareImageView thumbImage, PartView firstPartView, PartView secondPartView,
      RelativeLayout rootLayout, RecyclerView userListView, View divider, TextView titleText,
      TextView priceText, TextView originText, TextView countUnitText, ScoreTextView countText,
      TextView descText, TextView shareText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roundAvatarView = roundAvatarView;
    this.avatarView = avatarView;
    this.coverImage = coverImage;
    this.thumbImage = thumbImage;
    this.firstPartView = firstPartView;
    this.secondPartView = secondPartView;
    this.rootLayout = rootLayout;
    this.userListView = userListView;
    this.divider = divider;
    this.titleText = titleText;
    this.priceText = priceText;
    this.originText = originText;
    this.countUnitText = countUnitText;
    this.countText = countText;
    this.descText = descText;
    this.shareText = shareText;
  }

  /**
   * Implemented by the concrete binding, which stores the model and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable ProductDetailActivityViewModel viewModel);

  @NonNull
  public static ProductDetailBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductDetailBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding with its views already located; view model values reach those views only
    // after setViewModel and the next binding pass.
    return (ProductDetailBinding4)ViewDataBinding.<ProductDetailBinding4>inflateInternal(inflater, R.layout.activity_product_detail_title_publish_yes, root, attachToRoot, component);
  }

  @NonNull
  public static ProductDetailBinding4 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductDetailBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches getRoot() to a parent itself.
    return (ProductDetailBinding4)ViewDataBinding.<ProductDetailBinding4>inflateInternal(inflater, R.layout.activity_product_detail_title_publish_yes, null, false, component);
  }
}
