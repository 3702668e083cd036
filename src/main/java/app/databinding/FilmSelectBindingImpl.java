/*
 * Binds the film-select layout, which exposes no bound values. The constructor locates the
 * preview, result and confirm views by id and hands them to the base class. The dirty-flag methods
 * follow the usual data-binding cycle, but executeBindings only clears the flag and updates no
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.velnodor.app.publish.FilmSelectView;

public class FilmSelectBindingImpl extends FilmSelectBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps view ids to slots in the array that mapBindings fills; slot 0 is the root, so the ids
     * use slots 1 to 3 and the array size passed below is 4.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video_preview, 1);
        sViewsWithIds.put(R.id.record_result, 2);
        sViewsWithIds.put(R.id.record_confirm, 3);
    }

    /**
     * Bit 1 means everything must rebind; the initial -1 is replaced as soon as the constructor
     * calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public FilmSelectBindingImpl(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 4, includedLayouts, sViewsWithIds));
    }

    public FilmSelectBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
                , (FilmSelectView) bindings[3]
                , (FrameLayout) bindings[2]
                , (TXCloudVideoView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Removes the tag mapBindings used to find the root; setRootTag then records this binding
        // on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, Object value) {
            // Returns true for every id and stores nothing, so a caller never learns that an id is
            // unknown here.
            return true;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes and clears the flags under the lock, which makes hasPendingBindings return false
        // until the next invalidateAll.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
