/*
 * Abstract binding for the product_detail layout that exposes its root RelativeLayout and two
 * score views, together with a bindable product detail view model. The static inflate overloads
 * all call ViewDataBinding.inflateInternal with that layout, falling back to the default binding
 * component. setViewModel is left to a concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnodor.app.view.ScoreTextView;

public abstract class ProductDetailBinding3 extends ViewDataBinding {
    // views
    @NonNull
	public final android.widget.RelativeLayout root;
    @NonNull
	public final com.velnodor.app.view.ScoreTextView scoreFirst;
    @NonNull
	public final com.velnodor.app.view.ScoreTextView scoreSecond;
    // variables
	@Bindable
    public com.velnodor.app.product.viewmodel.ProductDetailActivityViewModel viewModel;

    /**
     * Two roots are in play: rootView is the inflated view handed to ViewDataBinding, while root
     * is the RelativeLayout stored as a field.
     */
    public ProductDetailBinding3(@Nullable Object bindingComponent, @NonNull View rootView,
		int localFieldCount, @NonNull RelativeLayout root, @NonNull ScoreTextView scoreFirst,
		@NonNull ScoreTextView scoreSecond) {
        super(bindingComponent, rootView, localFieldCount);
        this.root = root;
        this.scoreFirst = scoreFirst;
        this.scoreSecond = scoreSecond;
    }

	public static ProductDetailBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Passing a parent with attachToRoot false still lets the parent supply layout parameters
		// without adding the view to it.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static ProductDetailBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ProductDetailBinding3) ViewDataBinding.inflateInternal(inflater, app.R.layout.product_detail, root, attachToRoot, bindingComponent);
    }

	public static ProductDetailBinding3 inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static ProductDetailBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and attachToRoot false, the caller must add the returned root view to a
        // parent itself.
        return (ProductDetailBinding3) ViewDataBinding.inflateInternal(inflater, app.R.layout.product_detail, null, false, bindingComponent);
    }

	public abstract void setViewModel(@Nullable com.velnodor.app.product.viewmodel.ProductDetailActivityViewModel viewModel);
}
