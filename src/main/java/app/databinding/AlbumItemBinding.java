/*
 * Binds the album row's views and keeps track of pending work in one long of dirty flags, read and
 * written only while synchronized on the instance. The constructor collects the row's views
 * through mapBindings, hands them to the base class and marks everything dirty. invalidateAll sets
 * the flags and executeBindings takes and clears them. setVariable routes the album variable id to
 * setAlbum and reports any other id as not handled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class AlbumItemBinding extends AlbumBaseBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    /**
     * Maps each child view id to the slot in the array that mapBindings fills; slot 0 holds the
     * root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cover, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.divider, 3);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public AlbumItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array: the root in slot 0 plus the three ids listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public AlbumItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[2]
            );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, which is then set again by setRootTag so the binding can be found
        // from its root view.
        this.root.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass covers the whole row.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the all bit from the flag mapping below. Plain assignment replaces any
                // bits that were set earlier.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 31 is the album variable id. Any other id leaves variableSet false, which tells the
        // caller the value was not applied.
        if (31 == variableId) {
            setAlbum((com.velnodor.app.publish.models.AlbumBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAlbum(@Nullable com.velnodor.app.publish.models.AlbumBean Album) {
        this.mAlbum = Album;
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
            // Copies and clears the flags under the same lock, so a flag set while this pass runs
            // is kept for the next one.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): album
        flag 1 (0x2L): all
    flag mapping end*/
}
