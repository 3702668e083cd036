/*
 * Binds a layout whose root is a FrameLayout and whose other three views go to the base class as a
 * View, an ImageView and a SafeViewPager. Construction maps the views, clears their tags and marks
 * the binding dirty. A view model can be set through setVariable with id 1. executeBindings only
 * takes and clears the dirty bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velnodor.base.view.viewPager.SafeViewPager;
import com.velnodor.app.awesome.viewmodel.AwesomeDetailViewModel;

public class AwesomeDetailBinding extends AwesomeDetailBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each of three keys to the slot where mapBindings stores its view: slots 1, 2 and 3,
     * which the constructor casts to SafeViewPager, View and ImageView.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297026, 1);
        sViewsWithIds.put(2131296459, 2);
        sViewsWithIds.put(2131296512, 3);
    }
    // views
    public final FrameLayout frameLayout;

    public AwesomeDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots are allocated: slot 0 holds the root and slots 1 to 3 hold the three keyed
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public AwesomeDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[2]
            , (ImageView) bindings[3]
            , (SafeViewPager) bindings[1]
            );
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so when the constructor calls this the all-ones initial
                // value shrinks to the single 0x2 bit.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((AwesomeDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(AwesomeDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock keeps any bit set by another thread during
            // this pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
