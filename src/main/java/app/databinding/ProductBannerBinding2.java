/*
 * Declares the binding type for a banner list item, made up of one ImageView and a bindable
 * BannerProductModel, with setProduct left for a concrete subclass. The static inflate methods
 * inflate list_item_product_banner through ViewDataBinding.inflateInternal and cast the result to
 * this type. The overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnodor.app.product.adapter.ProductBannerAdapter;

public abstract class ProductBannerBinding2 extends ViewDataBinding {

    @androidx.annotation.NonNull
            public final ImageView banner;
    @Bindable
            public ProductBannerAdapter.BannerProductModel mProduct;

    /**
     * _localFieldCount is passed straight to ViewDataBinding and sets how many observables a
     * subclass can watch.
     */
    public ProductBannerBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView banner
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
    }
    public abstract void setProduct(@androidx.annotation.Nullable ProductBannerAdapter.BannerProductModel Product);
    @androidx.annotation.NonNull
            public static ProductBannerBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
                @androidx.annotation.NonNull
                    @Deprecated
                            public static ProductBannerBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // This deprecated overload lets a caller pass its own binding component instead of the
        // default one.
        return (ProductBannerBinding2)ViewDataBinding.<ProductBannerBinding2>inflateInternal(inflater, R.layout.list_item_product_banner, root, attachToRoot, bindingComponent);
    }
                @androidx.annotation.NonNull
                    public static ProductBannerBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
                @androidx.annotation.NonNull
                    @Deprecated
                            public static ProductBannerBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // A null parent and false attach mean the view comes back detached.
        return (ProductBannerBinding2)ViewDataBinding.<ProductBannerBinding2>inflateInternal(inflater, R.layout.list_item_product_banner, null, false, bindingComponent);
    }
}
