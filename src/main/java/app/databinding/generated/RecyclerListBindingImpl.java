/*
 * Pushes the bound listProvider's adapter and layout manager into the RecyclerView.
 * setListProvider or invalidateAll set a bit in mDirtyFlags under the object lock and ask for a
 * rebind. executeBindings later takes and clears those bits, reads the provider once and calls
 * ViewBindingAdapters.setAdapterAndLayoutManager. No observables are registered, so a change
 * inside the provider shows only when the provider is set again or the binding is invalidated.
 */
package app.databinding.generated;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.adapters.ViewBindingAdapters;
import app.databinding.BR;
import app.recycler.BaseListAdapter;

import com.velnodor.base.view.listcompanion.RefreshStateListProvider;

public class RecyclerListBindingImpl extends RecyclerListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // 0x1 is listProvider, 0x2 is invalidate all
    public long mDirtyFlags = -1L;

    public RecyclerListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    /**
     * bindings[0] is the layout's root, which is the RecyclerView itself. Zero local fields are
     * reserved because nothing here is observed.
     */
    public RecyclerListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[0]
            );
        // Clears the tag the layout carried so the view could be found during mapping.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending listProvider bit is dropped; 0x2
                // alone already makes executeBindings reread everything.
                mDirtyFlags = 2L;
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
        // Any other variable id returns false and leaves the binding unchanged.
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listProvider);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a bit set during this pass
            // survives into the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecyclerView.LayoutManager listProviderLayoutManager = null;
        RefreshStateListProvider listProvider = this.listProvider;
        BaseListAdapter listProviderModel = null;

        // 0x3 covers both bits, so either a new provider or invalidateAll reaches here. With a
        // null provider, null is passed for both the adapter and the layout manager.
        if ((dirtyFlags & 0x3L) != 0) {
                if (listProvider != null) {
                    // read listProvider.layoutManager
                    listProviderLayoutManager = listProvider.getLayoutManager();
                    // read listProvider.model
                    listProviderModel = listProvider.getModel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapters.setAdapterAndLayoutManager(this.recyclerView, listProviderModel, listProviderLayoutManager);
        }
    }
}
