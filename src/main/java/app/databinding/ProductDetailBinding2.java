/*
 * Abstract binding for the activity_product_detail_header layout. It holds final references to the
 * header's views, two bindable variables (a product detail view model and a click listener) and
 * static inflate overloads. Subclasses supply the two setters and the code that pushes model
 * values into the views; this class only stores what its constructor receives. All four inflate
 * overloads reach ViewDataBinding.inflateInternal with the same layout id and cast the returned
 * binding to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnodor.app.product.viewmodel.ProductDetailActivityViewModel;
import com.velnodor.app.view.roundview.RoundImageView;

public abstract class ProductDetailBinding2 extends ViewDataBinding {
  /**
   * The two barriers only shape the constraint layout and carry no bound values. The
   * implementation locates them by view id rather than by binding tag.
   */
  @NonNull
  public final Barrier barrierEnd;

  @NonNull
  public final Barrier barrierStart;

  @NonNull
  public final RoundImageView avatarImage;

  @NonNull
  public final ImageView favoriteButton;

  @NonNull
  public final LinearLayout tagsLayout;

  @NonNull
  public final ConstraintLayout infoContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView descText;

  /**
   * Read on each rebind. Assign it through setViewModel, because a direct write sets no dirty bit
   * and so schedules no bind.
   */
  @Bindable
  public ProductDetailActivityViewModel mViewModel;

  /**
   * Same rule as the view model: assign through setClickListener so the change is flagged.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  public ProductDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierEnd, Barrier barrierStart, RoundImageView avatarImage, ImageView favoriteButton,
      LinearLayout tagsLayout, ConstraintLayout infoContainer, TextView titleText, TextView priceText,
      TextView subtitleText, TextView descText) {
    // _localFieldCount is the number of observable slots the subclass registers; the
    // implementation passes 6.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierEnd = barrierEnd;
    this.barrierStart = barrierStart;
    this.avatarImage = avatarImage;
    this.favoriteButton = favoriteButton;
    this.tagsLayout = tagsLayout;
    this.infoContainer = infoContainer;
    this.titleText = titleText;
    this.priceText = priceText;
    this.subtitleText = subtitleText;
    this.descText = descText;
  }

  public abstract void setViewModel(@Nullable ProductDetailActivityViewModel viewModel);

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @NonNull
  public static ProductDetailBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductDetailBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast fails if the binding built for this layout is not a subclass of this type.
    return (ProductDetailBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.activity_product_detail_header, root, attachToRoot, component);
  }

  @NonNull
  public static ProductDetailBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductDetailBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated header is returned detached.
    return (ProductDetailBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.activity_product_detail_header, null, false, component);
  }
}
