/*
 * Holds the views of an up-slip layout rooted at an UpSlipContainer, with one LinearLayout and
 * four ImageViews. It has no variables or binding expressions, so its passes only clear the dirty
 * flag and never change a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velnodor.app.home.view.UpSlipContainer;

public class ViewUpSlipBinding extends UpSlipContainerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps five view ids to slots 1 to 5 so the constructor can pass those views to the
        // superclass by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296850, 1);
        sViewsWithIds.put(2131296798, 2);
        sViewsWithIds.put(2131296800, 3);
        sViewsWithIds.put(2131296801, 4);
        sViewsWithIds.put(2131296799, 5);
    }
    public long mDirtyFlags = -1L;

    public ViewUpSlipBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects six slots, with slot 0 as the root container.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is all this pass does. It lets hasPendingBindings report false
        // afterwards.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets a single bit, since there are no separate inputs to track.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public ViewUpSlipBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0. Only the root slipContainer gets its tag cleared, because it is the
        // only view taken from a tagged slot.
        super(bindingComponent, root, 0, (UpSlipContainer) bindings[0], (LinearLayout) bindings[2], (ImageView) bindings[5],
                (ImageView) bindings[3], (ImageView) bindings[4], (ImageView) bindings[1]);
        slipContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
