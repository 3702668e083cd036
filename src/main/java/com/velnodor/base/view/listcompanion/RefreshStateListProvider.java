/*
 * Bundles a list adapter, its layout manager and two lazily created companion view models into one
 * view model for a refreshable list with state views. getAdapterFactory creates the
 * RefreshViewModel, and getAdapter reads its listener from it, so getAdapter returns null until
 * the factory has been created or the adapter field has been set. getStateViewModel builds the
 * state view model once and gives its retry and empty-action clicks listeners that are constructed
 * with this provider.
 */
package com.velnodor.base.view.listcompanion;

import app.list.FooterRetryListener;
import app.list.RefreshRetryListener;
import app.list.RefreshViewModel;

import app.recycler.BaseListAdapter;

import listrefresh.OnRefreshStateListener;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import com.velnodor.base.view.stateview.MultiStateLayoutViewModel;
import com.velnodor.base.viewmodel.BaseViewModel;

public  class RefreshStateListProvider<T extends BaseListAdapter> extends BaseViewModel {
    public RefreshViewModel adapter;
    public MultiStateLayoutViewModel stateViewModel;
    public T model;
    public RecyclerView.LayoutManager layoutManager;
    public final Application application;
    public OnRefreshStateListener adapter2;

    public RefreshStateListProvider(Application application, RecyclerView.LayoutManager layoutManager, T model) {
        super(application);
        this.model = model;
        this.layoutManager = layoutManager;
        this.application = application;
    }



    public T getModel() {
        return model;
    }

    /**
     * The listener is read from the RefreshViewModel only on the first call that finds one and is
     * then cached in adapter2. After that, replacing the adapter field does not change what this
     * returns.
     */
    public OnRefreshStateListener getAdapter() {
        if (adapter2 ==null&& adapter!=null){
            adapter2  =adapter.getListener();
        }
        return adapter2;
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return layoutManager;
    }

    /**
     * Creates the RefreshViewModel once with the stored application. Later calls return the same
     * instance, which getAdapter then reads its listener from.
     */
    public RefreshViewModel getAdapterFactory() {
        if (adapter == null) {
            adapter = new RefreshViewModel(application);
        }

        return adapter;
    }

    /**
     * The two click listeners are attached only when the state view model is first created. Any
     * listener set on it later by other code is not overwritten here.
     */
    public  MultiStateLayoutViewModel getStateViewModel() {
        if (stateViewModel == null) {
            stateViewModel = new MultiStateLayoutViewModel(application);
            stateViewModel.errorRetryClick.set(new RefreshRetryListener(this));
            stateViewModel.emptyActionClick.set(new FooterRetryListener(this));
        }
        return stateViewModel;
    }


}
