/*
 * Hands the eighteen views of a recording-step screen to PublishStepBinding without binding any
 * data to them. The constructor collects the views through mapBindings, passes them to the parent
 * in its parameter order, clears the root's tag and calls invalidateAll. executeBindings then only
 * clears the dirty flag, so the rebind it schedules updates no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velnodor.app.publish.base.PStatusBar;
import com.velnodor.app.publish.steps.record.BreakPointProgressbar;

public class RecordStepBinding extends PublishStepBinding  {


    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Seventeen views are found by id in slots 1 to 17. Slot 0, absent from this table, is the
        // tagged root view that becomes rootLayout.
        sViewsWithIds.put(2131296820, 1);
        sViewsWithIds.put(2131296819, 2);
        sViewsWithIds.put(2131296813, 3);
        sViewsWithIds.put(2131296812, 4);
        sViewsWithIds.put(2131296804, 5);
        sViewsWithIds.put(2131296806, 6);
        sViewsWithIds.put(2131296814, 7);
        sViewsWithIds.put(2131296803, 8);
        sViewsWithIds.put(2131296810, 9);
        sViewsWithIds.put(2131296811, 10);
        sViewsWithIds.put(2131296802, 11);
        sViewsWithIds.put(2131296817, 12);
        sViewsWithIds.put(2131296815, 13);
        sViewsWithIds.put(2131296809, 14);
        sViewsWithIds.put(2131296805, 15);
        sViewsWithIds.put(2131296816, 16);
        sViewsWithIds.put(2131296808, 17);
    }
    public long mDirtyFlags = -1L;

    public RecordStepBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public RecordStepBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the parent constructor exactly, because each cast picks a
        // fixed slot of the array. The slot numbers do not follow the argument order.
        super(bindingComponent, root, 0
                ,(TextView) bindings[11]
                ,(TextView) bindings[8]
                ,(ImageButton) bindings[5]
                ,(View) bindings[15]
                ,(LinearLayout) bindings[6]
                ,(ImageView) bindings[17]
                ,(View) bindings[14]
                ,(TextView) bindings[9]
                ,(TextView) bindings[10]
                ,(View) bindings[4]
                ,(View) bindings[3]
                ,(TextView) bindings[7]
                ,(BreakPointProgressbar) bindings[13]
                ,(TextView) bindings[16]
                ,(ImageView) bindings[12]
                ,(ConstraintLayout) bindings[0]
                ,(Space) bindings[2]
                ,(PStatusBar) bindings[1]
        );
        // The layout tag is cleared once mapBindings has read it. setRootTag then records this
        // binding on the root view.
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

    /**
     * Returns true for any id without storing the value, since this class has no variable fields
     * to receive it.
     */
    public boolean setVariable(int variableId, Object variable)  {
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Reading and zeroing the flag under the lock is the whole pass, which lets
        // hasPendingBindings report false afterwards.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
