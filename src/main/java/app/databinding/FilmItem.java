/*
 * Abstract binding for the publish_search_item_product row layout, carrying a bindable hot-product
 * item and a bindable film view model, with inflate factories that build the row from that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnodor.app.publish.bottomsearch.viewmodel.SFilmViewModel;
import com.velnodor.domain.product.model.ProductHotListInfo;

public abstract class FilmItem extends ViewDataBinding {
    @Bindable
    public ProductHotListInfo.ProductHotInfo mProductHotInfo;
    @Bindable
    public SFilmViewModel mFilmViewModel;

    /**
     * No view references are passed up to this class, so the row exposes none as fields; only the
     * two variables are held here.
     */
    public FilmItem(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Concrete subclasses implement how the item is stored and when the row is rebound.
     */
    public abstract void setProductHotInfo(ProductHotListInfo.ProductHotInfo item);

    public static FilmItem inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FilmItem inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (FilmItem)inflateInternal(inflater, R.layout.publish_search_item_product, root, attachToRoot, bindingComponent);
    }
    public static FilmItem inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FilmItem inflate(LayoutInflater inflater, Object bindingComponent) {
        // A null parent with attachToRoot false returns a detached row for the caller to attach.
        return (FilmItem)inflateInternal(inflater, R.layout.publish_search_item_product, null, false, bindingComponent);
    }
}
