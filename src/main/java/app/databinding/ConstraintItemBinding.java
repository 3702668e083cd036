/*
 * Binds an item view rooted at a ConstraintLayout to the seven child views that its parent binding
 * type expects, and tracks nothing beyond a pending-rebind flag. The static id table feeds
 * mapBindings, and the constructor unpacks the resulting array by index. invalidateAll marks the
 * binding dirty and executeBindings only clears that mark, since no variable or observable field
 * is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velnodor.app.R;

public class ConstraintItemBinding extends app.databinding.ItemTextBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    static {
        // Each view id maps to its slot in the bindings array. Slot 0 is left for the root, which
        // is why mapBindings is asked for 8 slots. These numbers must match the casts in the
        // three-argument constructor.
        sViewsWithIds.put(R.id.actionBtn, 1);
        sViewsWithIds.put(R.id.windowStyle, 2);
        sViewsWithIds.put(R.id.title_bg, 3);
        sViewsWithIds.put(R.id.author_sub, 4);
        sViewsWithIds.put(R.id.author_title, 5);
        sViewsWithIds.put(R.id.author, 6);
        sViewsWithIds.put(R.id.content, 7);
    }

    public ConstraintItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ConstraintItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable registration slots exist, so there is nothing for
        // onFieldChange to act on.
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (ImageButton) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as accepted without storing anything.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
