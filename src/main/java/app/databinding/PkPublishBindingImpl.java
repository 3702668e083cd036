/*
 * Maps the inflated pk_publish views into the fields of PkPublishBinding and does nothing else.
 * The view-id table fills slots 1 to 8, and the root ConstraintLayout takes slot 0 through its
 * binding tag. With no variables or observables, executeBindings only clears the dirty flag, so
 * the binding stops reporting pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.velnodor.app.publish.pk.DragFrameWindow;
import com.velnodor.app.publish.pk.DragVideoView;

public class PkPublishBindingImpl extends PkPublishBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    // bit 0: full rebind
    public long dirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slots 3, 4 and 6 are keyed by the dynamic, remote and local video view ids. The other
        // keys are raw id values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296501, 1);
        sViewsWithIds.put(2131296500, 2);
        sViewsWithIds.put(R.id.dynamic_video_view, 3);
        sViewsWithIds.put(R.id.remote_video_view, 4);
        sViewsWithIds.put(2131296701, 5);
        sViewsWithIds.put(R.id.local_video_view, 6);
        sViewsWithIds.put(2131296698, 7);
        sViewsWithIds.put(2131296700, 8);
    }

    public PkPublishBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 9 is the bindings array size, covering slots 0 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public PkPublishBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root and becomes rootLayout. Slot 2 goes to guidelineStart and slot 1 to
        // guidelineEnd.
        super(bindingComponent, root, 0
            , (Guideline) bindings[2]
            , (Guideline) bindings[1]
            , (DragVideoView) bindings[3]
            , (DragFrameWindow) bindings[7]
            , (ConstraintLayout) bindings[0]
            , (FrameLayout) bindings[8]
            , (View) bindings[5]
            , (TXCloudVideoView) bindings[4]
            , (TXCloudVideoView) bindings[6]
            );
        // Only the root was found by tag, so only its tag is cleared. The rest were found by id.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x1, so hasPendingBindings returns true until the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound. Taking and zeroing the flags is the whole pass, after which
        // hasPendingBindings returns false until the next invalidateAll.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
