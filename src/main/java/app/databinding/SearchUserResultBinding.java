/*
 * Declares the abstract binding for the search-user result fragment layout, exposing its list,
 * refresh container and state layout as final fields, plus a bindable view model slot. The four
 * static inflate overloads differ only in whether a parent and attach flag are given and whether a
 * binding component is passed in. Those without a component fall back to the default one, and all
 * of them end in inflateInternal with the same layout.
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

import com.velnodor.app.search.result.user.SearchUserResultViewModel;
import com.velnodor.base.refreshlayout.ZFRefreshLayout;
import com.velnodor.base.view.stateview.MultiStateLayout;

public abstract class SearchUserResultBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ZFRefreshLayout refreshLayout;
    @NonNull
    public final MultiStateLayout stateLayout;
    @Bindable
    public SearchUserResultViewModel mViewModel;
    /**
     * The three view references are fixed at construction; the local field count goes to the base
     * class, which sizes its observable slots from it.
     */
    public SearchUserResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      RecyclerView recyclerView, ZFRefreshLayout refreshLayout,
                                      MultiStateLayout stateLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.stateLayout = stateLayout;
    }
    @NonNull
    public static SearchUserResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SearchUserResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SearchUserResultBinding>inflateInternal(inflater, R.layout.fragment_search_user_result, root, attachToRoot, component);
    }
    @NonNull
    public static SearchUserResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SearchUserResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent given, the root view is inflated detached, so the caller must add it to a
        // hierarchy itself.
        return ViewDataBinding.<SearchUserResultBinding>inflateInternal(inflater, R.layout.fragment_search_user_result, null, false, component);
    }
}
