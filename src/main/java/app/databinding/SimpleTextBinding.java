/*
 * Binds a list layout with a title line and a subtitle line to four variables: tip text, hint
 * text, a ProductListAdapter and a LinearLayoutManager. Each setter stores its value, sets its own
 * dirty bit and schedules a rebind. executeBindings later takes and clears the bits in one locked
 * step and updates only the views whose bits are set. The hint text fills titleView and the tip
 * text fills subtitleView, while the adapter and layout manager go to the recycler together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.adapters.ViewBindingAdapters;
import app.product.list.ProductListAdapter;

public class SimpleTextBinding extends RecyclerListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id; all four mapped slots come from views marked in the layout.
        sViewsWithIds = null;
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout linearLayout;

    public SimpleTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public SimpleTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.linearLayout = (LinearLayout) bindings[0];
        // Clearing the tags that marked views for mapping leaves those tags free for other use
        // once the lookup is done.
        this.linearLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 stands for the whole binding and is part of every mask in
                // executeBindings, so the first pass writes all three view groups.
                mDirtyFlags = 0x10L;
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
            // Each id must match the one its setter passes to notifyPropertyChanged; an id not
            // listed returns false, and a value of the wrong type throws ClassCastException at the
            // cast.
            if (32 == variableId) {
                setTipText((String) variable);
            }
            else if (22 == variableId) {
                setDataModel((ProductListAdapter) variable);
            }
            else if (50 == variableId) {
                setLayoutManager((LinearLayoutManager) variable);
            }
            else if (21 == variableId) {
                setHintText((String) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setTipText(@Nullable String tipText) {
        // The field is written before the bit is set, so a pass triggered by the bit reads the new
        // value.
        this.mTipText = tipText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setDataModel(@Nullable ProductListAdapter dataModel) {
        this.mDataModel = dataModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setLayoutManager(@Nullable LinearLayoutManager layoutManager) {
        this.mLayoutManager = layoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setHintText(@Nullable String hintText) {
        this.mHintText = hintText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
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
            // Taking and clearing the bits under the lock means a setter that runs during this
            // pass sets a fresh bit, and the next pass picks up its change instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String tipText = this.mTipText;
        ProductListAdapter dataModel = this.mDataModel;
        LinearLayoutManager layoutManager = this.mLayoutManager;
        String hintText = this.mHintText;

        // Mask 0x16 covers the data model bit 0x2, the layout manager bit 0x4 and the all bit
        // 0x10. For example, after only setHintText the flags are 0x8, which misses this mask and
        // 0x11 but hits 0x18, so only the title is rewritten.
        if ((dirtyFlags & 0x16L) != 0) {
            ViewBindingAdapters.setAdapterAndLayoutManager(this.recyclerView, dataModel, layoutManager);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, hintText);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, tipText);
        }
    }
}
