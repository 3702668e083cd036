/*
 * Wraps the video-edit layout without any bound values: it fills the superclass view references
 * from a seven-slot bindings array and has nothing to write back. The single dirty bit 0x1 set by
 * invalidateAll only makes hasPendingBindings report true until executeBindings clears it, and
 * onFieldChange never reports a change.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velnodor.app.R;

public class VideoEditBinding2 extends VideoEditBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Slots 1 to 6 hold the layout's views; slot 0 is the root ConstraintLayout, passed on as
     * editRoot.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cloud_video_view, 1);
        sViewsWithIds.put(R.id.start_bar, 2);
        sViewsWithIds.put(R.id.end_bar, 3);
        sViewsWithIds.put(R.id.divider1, 4);
        sViewsWithIds.put(R.id.video_edit_view, 5);
        sViewsWithIds.put(R.id.title, 6);
    }

    public long mDirtyFlags = -1L;

    public VideoEditBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, sViewsWithIds));
    }

    /**
     * No observable slots; argument order follows the superclass constructor, so the slot indices
     * are not in sequence.
     */
    public VideoEditBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.view.View) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.velnodor.app.publish.steps.cutter.TCVideoEditView) bindings[5]
                , (com.tencent.rtmp.ui.TXCloudVideoView) bindings[1]
                , (android.view.View) bindings[3]
                , (android.view.View) bindings[2]
        );
        // Only the root was located by tag, so only its tag is cleared.
        this.editRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the bit is the whole pass; no view is written.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
