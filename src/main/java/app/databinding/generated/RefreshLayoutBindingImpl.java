/*
 * Keeps a refresh layout in step with three ObservableBoolean fields of the provider's adapter
 * factory, a RefreshViewModel: isLoading, hasMore and enableRefresh. executeBindings registers
 * these under local ids 0, 1 and 2. When one fires, onFieldChange routes it to a handler that ORs
 * in that id's dirty bit and returns true, which schedules another pass. A pass calls only the
 * RefreshViewModel setters whose bits are dirty. Replacing the provider (0x8) or invalidating
 * (0x10) rereads and re-registers all three.
 */
package app.databinding.generated;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.databinding.BR;
import app.list.RefreshViewModel;

import com.velnodor.base.refreshlayout.ZFRefreshLayout;
import com.velnodor.base.view.listcompanion.RefreshStateListProvider;

public class RefreshLayoutBindingImpl extends RefreshLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // 0x8 is listProvider, 0x10 is invalidate all
    public long mDirtyFlags = -1L;

    public RefreshLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public RefreshLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves three observable slots to match the ids passed to updateRegistration.
        // mapBindings collects one view, the root refresh layout.
        super(bindingComponent, root, 3
            , (ZFRefreshLayout) bindings[0]
            );
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 16 is 0x10, which lies inside every mask tested in executeBindings, so the next
                // pass rebuilds every value.
                mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.listProvider == variableId) {
            setListProvider((RefreshStateListProvider) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListProvider(@Nullable RefreshStateListProvider ListProvider) {
        this.listProvider = ListProvider;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.listProvider);
        super.requestRebind();
    }

    /**
     * Each case's cast must match the observable registered under that id in executeBindings. Id 1
     * is registered with adapterFactory.hasMore and id 2 with adapterFactory.enableRefresh.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged((ObservableBoolean) object, fieldId);
            case 1 :
                return onRefreshingChanged((ObservableBoolean) object, fieldId);
            case 2 :
                return onEmptyChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onLoadingChanged(ObservableBoolean ListProviderAdapterFactoryLoadinging, int fieldId) {
        // ObservableBoolean reports its changes with BR._all, so only that id sets the bit. Any
        // other id returns false and leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onRefreshingChanged(ObservableBoolean ListProviderAdapterFactoryRefreshing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onEmptyChanged(ObservableBoolean ListProviderAdapterFactoryEmptyEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshotting and clearing under the lock keeps any flag raised during this pass for
            // the next pass.
            mDirtyFlags = 0;
        }
        boolean listProviderAdapterFactoryRefreshingObservableGet = false;
        boolean listProviderAdapterFactoryEmptyEmptyObservableGet = false;
        RefreshStateListProvider listProvider = this.listProvider;
        RefreshViewModel listProviderAdapterFactory = null;
        boolean listProviderAdapterFactoryLoadingObservableGet = false;

        // 0x1f is the union of all five bits, so any dirty flag enters here. When the provider is
        // null, each inner branch unregisters its slot and leaves its boolean false.
        if ((dirtyFlags & 0x1fL) != 0) {
            if (listProvider != null) {
                // read listProvider.adapterFactory
                listProviderAdapterFactory = listProvider.getAdapterFactory();
            }

            // 0x19 is 0x10 | 0x8 | 0x1: invalidation, a new provider, or an isLoading change. For
            // example, if isLoading fires, dirty is 0x1. Then 0x1 & 0x19 is nonzero while 0x1 &
            // 0x1a, 0x1 & 0x1c and 0x1 & 0x18 are all zero, so only setLoadingState runs.
            if ((dirtyFlags & 0x19L) != 0) {
                    ObservableBoolean listProviderAdapterFactoryLoading = null;
                    if (listProviderAdapterFactory != null) {
                        // read listProvider.adapterFactory.loading
                        listProviderAdapterFactoryLoading = listProviderAdapterFactory.isLoading;
                    }
                    // updateRegistration moves slot 0's listener onto the current observable and
                    // drops the old one; null just removes it.
                    updateRegistration(0, listProviderAdapterFactoryLoading);
                    if (listProviderAdapterFactoryLoading != null) {
                        listProviderAdapterFactoryLoadingObservableGet = listProviderAdapterFactoryLoading.get();
                    }
            }
            // 0x1a is 0x10 | 0x8 | 0x2, the slot holding hasMore.
            if ((dirtyFlags & 0x1aL) != 0) {
                    ObservableBoolean listProviderAdapterFactoryRefreshing = null;
                    if (listProviderAdapterFactory != null) {
                        // read listProvider.adapterFactory.hasMore
                        listProviderAdapterFactoryRefreshing = listProviderAdapterFactory.hasMore;
                    }
                    updateRegistration(1, listProviderAdapterFactoryRefreshing);
                    if (listProviderAdapterFactoryRefreshing != null) {
                        listProviderAdapterFactoryRefreshingObservableGet = listProviderAdapterFactoryRefreshing.get();
                    }
            }
            // 0x1c is 0x10 | 0x8 | 0x4, the slot holding enableRefresh.
            if ((dirtyFlags & 0x1cL) != 0) {
                    ObservableBoolean listProviderAdapterFactoryEmptyEmpty = null;
                    if (listProviderAdapterFactory != null) {
                        // read listProvider.adapterFactory.enableRefresh
                        listProviderAdapterFactoryEmptyEmpty = listProviderAdapterFactory.enableRefresh;
                    }
                    updateRegistration(2, listProviderAdapterFactoryEmptyEmpty);
                    if (listProviderAdapterFactoryEmptyEmpty != null) {
                        listProviderAdapterFactoryEmptyEmptyObservableGet = listProviderAdapterFactoryEmptyEmpty.get();
                    }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            RefreshViewModel.setLoadMoreEnabled(this.refreshLayout, listProviderAdapterFactoryRefreshingObservableGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            RefreshViewModel.setRefreshEnabled(this.refreshLayout, listProviderAdapterFactoryEmptyEmptyObservableGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            RefreshViewModel.setLoadingState(this.refreshLayout, listProviderAdapterFactoryLoadingObservableGet);
        }
        // 0x18 holds no observable bit, so the load listener is reattached only on invalidation or
        // a new provider, never when a boolean changes.
        if ((dirtyFlags & 0x18L) != 0) {
            RefreshViewModel.setLoadListener(this.refreshLayout, listProviderAdapterFactory);
        }
    }
}
