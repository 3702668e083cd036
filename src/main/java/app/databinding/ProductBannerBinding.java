/*
 * Abstract data binding for the recycle_banner_item layout. It holds typed references to the
 * banner's six views and a bindable banner view model, while a concrete subclass supplies the
 * views and implements setViewModel. Every static inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout, using the default binding component when none
 * is passed.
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

import com.velnodor.app.product.view.BannerRecyclerView;
import com.velnodor.app.view.ScoreTextView;
import com.velnodor.app.view.roundview.RoundLinearLayout;

public abstract class ProductBannerBinding extends ViewDataBinding {
    // views
    @NonNull
	public final com.velnodor.app.view.roundview.RoundLinearLayout bannerRoot;
    @NonNull
	public final com.velnodor.app.product.view.BannerRecyclerView bannerList;
    @NonNull
	public final androidx.recyclerview.widget.RecyclerView indicatorList;
    @NonNull
	public final android.widget.TextView titleText;
    @NonNull
	public final android.widget.TextView subtitleText;
    @NonNull
	public final com.velnodor.app.view.ScoreTextView priceText;
    // variables
	@Bindable
    public com.velnodor.app.product.viewmodel.ProductBannerViewModel viewModel;

    /**
     * The views arrive already resolved by the subclass; localFieldCount tells ViewDataBinding how
     * many observables the subclass may watch.
     */
    public ProductBannerBinding(@Nullable Object bindingComponent, @NonNull View root,
		int localFieldCount, @NonNull RoundLinearLayout bannerRoot,
		@NonNull BannerRecyclerView bannerList, @NonNull RecyclerView indicatorList,
		@NonNull TextView titleText, @NonNull TextView subtitleText,
		@NonNull ScoreTextView priceText) {
        super(bindingComponent, root, localFieldCount);
        this.bannerRoot = bannerRoot;
        this.bannerList = bannerList;
        this.indicatorList = indicatorList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
    }

	/**
	 * When attachToRoot is true, the inflated layout is added to root; otherwise root only
	 * supplies layout parameters.
	 */
	public static ProductBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Nullable
	public com.velnodor.app.product.viewmodel.ProductBannerViewModel getViewModel() {
		// Returns whatever was last stored in the viewModel field, or null if nothing was.
		return viewModel;
	}
	@Deprecated
	public static ProductBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal builds the binding registered for this layout, and the result is cast
        // back to this type.
        return (ProductBannerBinding) ViewDataBinding.inflateInternal(inflater, app.R.layout.recycle_banner_item, root, attachToRoot, bindingComponent);
    }

	public static ProductBannerBinding inflate(@NonNull LayoutInflater inflater) {
		// Inflates with no parent, so the caller must add the returned root view to a parent
		// itself.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static ProductBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ProductBannerBinding) ViewDataBinding.inflateInternal(inflater, app.R.layout.recycle_banner_item, null, false, bindingComponent);
    }

	/**
	 * Concrete subclasses implement this. getViewModel reads the viewModel field, so an
	 * implementation that does not assign it leaves the getter returning null.
	 */
	public abstract void setViewModel(@Nullable com.velnodor.app.product.viewmodel.ProductBannerViewModel viewModel);
}
