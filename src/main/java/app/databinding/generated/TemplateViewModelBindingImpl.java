/*
 * Concrete binding for the template_vm layout, whose root is a LinearLayout. It observes no
 * fields, so onFieldChange always returns false. setViewModel only stores the reference, and
 * executeBindings only clears the dirty flags. The flags still decide what hasPendingBindings
 * reports.
 */
package app.databinding.generated;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.base.StateFlags;

import com.velnodor.base.viewmodel.BaseViewModel;

public class TemplateViewModelBindingImpl extends TemplateViewModelBinding  {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    
    /**
     * Root view taken from binding slot 0.
     */
    public final LinearLayout mboundView0;
    public long mDirtyFlags;
    
    public TemplateViewModelBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    
    public TemplateViewModelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing in this layout is observed.
        super(bindingComponent, root, 0);
        // -1 sets every bit until invalidateAll replaces it with 2.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 (value 2) is the invalidate-all mark; it leaves hasPendingBindings true until
            // the next pass.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }
    
    @SuppressWarnings("SwitchIntDef")
    @Override
    public boolean setVariable(int variableId, Object object) {
        boolean flag = true;
        // StateFlags.on is the only variable id accepted; other ids return false.
        if (StateFlags.on == variableId) {
            setViewModel((BaseViewModel) object);
        } else flag = false;
        return flag;
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    /**
     * Stores the view model without setting a dirty bit or requesting a rebind.
     */
    public void setViewModel(BaseViewModel viewModel) {
        mViewModel = viewModel;
    }
    
    @Override
    public void executeBindings() {
        // Clearing the flags under the lock makes hasPendingBindings return false after each pass.
        synchronized (this) {
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
