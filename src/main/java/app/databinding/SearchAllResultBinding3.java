/*
 * Declares the base binding for the fragment_search_all_result layout. The static inflate methods
 * have the data-binding runtime create the concrete subclass, whose constructor passes in the
 * located result list, refresh layout and state layout. The bindable viewModel field holds a
 * SearchAllResultViewModel, and this class declares no setter for it.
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
import androidx.recyclerview.widget.RecyclerView;

import com.velnodor.app.search.result.all.SearchAllResultViewModel;
import com.velnodor.base.refreshlayout.ZFRefreshLayout;
import com.velnodor.base.view.stateview.MultiStateLayout;

public abstract class SearchAllResultBinding3 extends ViewDataBinding {
    @Bindable
    public SearchAllResultViewModel viewModel;
    /**
     * Final view references fixed by the constructor, in the same order as its parameters, so
     * callers reach these views through the fields instead of looking them up.
     */
    public final RecyclerView resultList;
    public final ZFRefreshLayout refreshLayout;
    public final MultiStateLayout stateLayout;

    public SearchAllResultBinding3(Object bindingComponent, View root, int localFieldCount
        , RecyclerView resultList
        , ZFRefreshLayout refreshLayout
        , MultiStateLayout stateLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.resultList = resultList;
        this.refreshLayout = refreshLayout;
        this.stateLayout = stateLayout;
    }
    /**
     * Passes DataBindingUtil's default component, which is null unless one has been set.
     */
    @NonNull
    public static SearchAllResultBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates into viewGroup when attachToParent is true; otherwise viewGroup only supplies the
     * layout parameters for the inflated root.
     */
    @Deprecated
    @NonNull
    public static SearchAllResultBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<SearchAllResultBinding3>inflateInternal(inflater, R.layout.fragment_search_all_result, viewGroup, attachToParent, component);
    }
    /**
     * Without a parent the layout root's own layout parameters are not applied, and the caller
     * must attach the returned root itself.
     */
    @NonNull
    public static SearchAllResultBinding3 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SearchAllResultBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SearchAllResultBinding3>inflateInternal(inflater, R.layout.fragment_search_all_result, null, false, component);
    }
}
