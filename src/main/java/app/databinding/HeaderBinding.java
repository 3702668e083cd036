/*
 * Concrete binding for a layout that has no variables and no observables. It maps five views and
 * hands them to ContainerBinding. Its executeBindings only clears the dirty flags, so nothing is
 * ever pushed into the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class HeaderBinding extends ContainerBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each entry pairs a key with one of slots 1 to 4 in the bindings array, which the second
        // constructor unpacks by position.
        sViewsWithIds.put(2131296443, 1);
        sViewsWithIds.put(2131296480, 2);
        sViewsWithIds.put(2131296479, 3);
        sViewsWithIds.put(2131296442, 4);
    }

    public long mDirtyFlags = -1L;

    public HeaderBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {

        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));

    }

    public HeaderBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {

        // Zero observable slots, which is why onFieldChange returns false for every id.
        super(bindingComponent, root, 0, (TextView) bindings[4]
                , (FrameLayout) bindings[1]
                , (View) bindings[3]
                , (View) bindings[2]
                , (ConstraintLayout) bindings[0]);

        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();

    }

    @Override
    public void invalidateAll() {

        synchronized(this) {
            // A single bit is enough, because there is no selective binding to drive.
            mDirtyFlags = 0x1L;
        }

        requestRebind();

    }

    @Override
    public boolean hasPendingBindings() {

        synchronized(this) {
            return mDirtyFlags != 0L;
        }

    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        // No variable is stored, and true is returned for every id.
        boolean variableSet = true;

        return variableSet;

    }

    @Override
    public boolean onFieldChange(final int localFieldId, @Nullable final Object object, final int fieldId) {

        return false;

    }

    @Override
    public void executeBindings() {

        synchronized(this) {
            // Clearing the flags is what makes hasPendingBindings report false after a pass.
            final long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

    }

}
