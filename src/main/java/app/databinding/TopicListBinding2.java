/*
 * Binds a RecyclerView to two plain variables, an adapter set as the view model and a linear
 * layout manager, with no observable fields to watch. Each setter stores its value, sets its dirty
 * bit and requests a rebind. executeBindings then clears the bits and hands both values to
 * ViewBindingAdapters.setAdapterAndLayoutManager.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class TopicListBinding2 extends RecyclerListBinding2 {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Slots 2 and 3 are found by these raw resource ids; slots 0 and 1 are found by tag, and the
     * constructor clears those tags.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296984, 2);
        sViewsWithIds.put(2131296989, 3);
    }

    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public TopicListBinding2(@Nullable DataBindingComponent bindingComponent,
                              @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, sViewsWithIds));
    }

    public TopicListBinding2(DataBindingComponent bindingComponent, android.view.View root,
                               Object[] bindings) {
        // A local field count of 0 means nothing is registered for observation, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 marks a full invalidation; with the mask 0x7 in executeBindings, it forces the
            // adapter call even when neither variable was set.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 22 carries the adapter and id 50 the layout manager. A value of the wrong type throws
        // ClassCastException, and other ids return false.
        if (22 == variableId) {
            setViewModel((app.product.list.TopicListAdapter) variable);
        }
        else if (50 == variableId) {
            setLayoutManager((androidx.recyclerview.widget.LinearLayoutManager) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.product.list.TopicListAdapter ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Bits are ORed, so a pass that follows both setters sees 0x3 and makes a single call with
        // both values.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.LinearLayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.product.list.TopicListAdapter viewModel = this.mViewModel;
        // Both values may be null, for example before either setter ran; they are passed on as
        // they are.
        androidx.recyclerview.widget.LinearLayoutManager layoutManager = this.mLayoutManager;
        // 0x1 view model, 0x2 layout manager, 0x4 full rebind
        if ((dirtyFlags & 0x7L) != 0) {
            app.databinding.adapters.ViewBindingAdapters.setAdapterAndLayoutManager(this.recyclerView, viewModel, layoutManager);
        }
    }
}
