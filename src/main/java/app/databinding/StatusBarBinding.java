/*
 * Binds a status bar layout with a ConstraintLayout root, spacers, a PStatusBar view and three
 * ViewStubs, passing them to PublishStatusBinding. No data variables exist, so the only binding
 * work is forwarding each pass to whatever layouts the stubs have inflated. The constructor wraps
 * each stub in a ViewStubProxy, ties it to this binding, and then marks the binding dirty so that
 * a first pass runs.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;

public class StatusBarBinding extends PublishStatusBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps six ids to slots 1 to 6 of the 7-slot array from mapBindings; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rootLayout, 1);
        sViewsWithIds.put(R.id.bottomDividers, 2);
        sViewsWithIds.put(R.id.tab_text, 3);
        sViewsWithIds.put(R.id.tab_count, 4);
        sViewsWithIds.put(R.id.tab_underline, 5);
        sViewsWithIds.put(R.id.statusBuilder, 6);
    }

    public StatusBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public StatusBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each ViewStub is wrapped in a ViewStubProxy so that the binding of the layout it
        // inflates can be reached later through getBinding.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Space) bindings[2]
            , (com.velnodor.app.publish.base.PStatusBar) bindings[6]
            , (android.widget.Space) bindings[1]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[3])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[4])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[5])
            );
        this.rootLayout.setTag(null);
        // Linking each proxy to this binding in the constructor, before any stub can be inflated,
        // lets the inflated layout be bound with this binding's component.
        this.viewStubOne.setContainingBinding(this);
        this.viewStubTwo.setContainingBinding(this);
        this.viewStubThree.setContainingBinding(this);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The value is ignored because no variables exist; true is returned for any id.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // getBinding is null until the stub has been inflated, so stubs not yet inflated are
        // skipped. Inflated ones have their pending bindings run on every pass, whatever
        // dirtyFlags held.
        if (viewStubOne.getBinding() != null) {
            executeBindingsOn(viewStubOne.getBinding());
        }
        if (viewStubTwo.getBinding() != null) {
            executeBindingsOn(viewStubTwo.getBinding());
        }
        if (viewStubThree.getBinding() != null) {
            executeBindingsOn(viewStubThree.getBinding());
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
