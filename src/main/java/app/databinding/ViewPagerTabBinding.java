/*
 * Concrete binding over PagerTabsBinding2 that finds three views by id, a PagerSlidingTabStrip, an
 * ImageView and a SafeViewPager, passes them to the parent constructor and keeps the root
 * LinearLayout. It has no variables, so its single dirty bit is set by invalidateAll and cleared
 * by executeBindings, which writes nothing to the views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewPagerTabBinding extends PagerTabsBinding2  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The three ids map to slots 1, 2 and 3, matching the order of the casts in the second
        // constructor, with slot 0 holding the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296503, 1);
        sViewsWithIds.put(2131296567, 2);
        sViewsWithIds.put(2131297026, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ViewPagerTabBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus three id-mapped views; changing a slot number in the table
        // would hand a different view to one of the casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ViewPagerTabBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.velnodor.base.view.component.PagerSlidingTabStrip) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.velnodor.base.view.viewPager.SafeViewPager) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Even with no variables, hasPendingBindings reports true from here until the next
                // executeBindings clears this bit.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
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
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
