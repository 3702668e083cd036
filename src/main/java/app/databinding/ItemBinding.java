/*
 * Binds a layout that has no variables or expressions. It only locates the root LinearLayout and
 * four id-bearing views and passes them to the parent class. Dirty state is a single bit that
 * invalidateAll sets and executeBindings clears, so hasPendingBindings turns false after one pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

public class ItemBinding extends ItemLayoutBinding  {

    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;

    static {
        // This layout has no included layouts.
        includedLayouts = null;
        // Sends four view ids to slots 1 to 4, which the constructor casts and hands to the
        // superclass. For example, titleBarBackIV goes to slot 2, the ImageView, and mainContainer
        // goes to slot 4, the FrameLayout.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131296893, 1);
        viewIdMap.put(R.id.titleBarBackIV, 2);
        viewIdMap.put(2131296895, 3);
        viewIdMap.put(R.id.mainContainer, 4);
    }

    public final LinearLayout rootLayout;

    public ItemBinding(DataBindingComponent bindingComponent, View root) {
        // 5 slots: the root in slot 0 plus the four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }
    public ItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindingViews) {
        // 0 local fields, so no observable is registered and onFieldChange has nothing to
        // dispatch.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindingViews[2]
                , (android.widget.RelativeLayout) bindingViews[1]
                , (android.widget.TextView) bindingViews[3]
                , (android.widget.FrameLayout) bindingViews[4]
        );
        this.rootLayout = (android.widget.LinearLayout) bindingViews[0];
        // Clears the root's mapping tag now that its reference is held.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // With no bound expressions, the pass only consumes the flags, and that is what clears
        // hasPendingBindings.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts all ones; the constructor's invalidateAll replaces it with 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
