/*
 * Abstract binding for a product search-result fragment holding a RecyclerView list, a
 * ZFRefreshLayout, a MultiStateLayout and a title TextView. mViewModel is the @Bindable variable
 * of the layout. Every inflate overload resolves to R.layout.fragment_search_product_result
 * through ViewDataBinding.inflateInternal, whose result is cast to this type. The shorter forms
 * supply the default binding component from DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velnodor.app.search.result.product.SearchProductResultViewModel;
import com.velnodor.base.refreshlayout.ZFRefreshLayout;
import com.velnodor.base.view.stateview.MultiStateLayout;

public abstract class SearchProductResultBinding extends ViewDataBinding {

    public final RecyclerView resultList;
    public final ZFRefreshLayout refreshLayout;
    public final MultiStateLayout stateLayout;
    public final TextView resultTitle;

    @Bindable
    public SearchProductResultViewModel mViewModel;

    public SearchProductResultBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView resultList, ZFRefreshLayout refreshLayout, MultiStateLayout stateLayout, TextView resultTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.resultList = resultList;
        this.refreshLayout = refreshLayout;
        this.stateLayout = stateLayout;
        this.resultTitle = resultTitle;
    }

    public static SearchProductResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchProductResultBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // A null parent with attachToRoot false yields a detached root view, which the caller must
        // place itself.
        return (SearchProductResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_product_result, null, false, bindingComponent);
    }

    public static SearchProductResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        return inflate(inflater, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchProductResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot, Object bindingComponent) {
        return (SearchProductResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_product_result, parent, attachToRoot, bindingComponent);
    }
}
