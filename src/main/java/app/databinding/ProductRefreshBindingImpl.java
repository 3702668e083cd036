/*
 * Binds the product fragment layout, whose root contains the template_refresh_state_list layout as
 * a nested binding. A ProductViewModel and a click listener are set as variables. executeBindings
 * hands the view model to the nested binding as its list provider, puts the listener on rootFrame,
 * and then runs the nested binding in the same pass. Invalidation, pending-binding checks and the
 * lifecycle owner are all forwarded to the nested binding so that both stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.databinding.generated.RefreshStateListBinding;

import com.velnodor.app.product.viewmodel.ProductViewModel;

public class ProductRefreshBindingImpl extends ProductFragmentBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Three slots: 0 is the LinearLayout root, 1 is rootFrame and 2 is the included binding;
        // setIncludes on slot 0 declares that the template_refresh_state_list include sits under
        // the root and fills slot 2.
        includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        includedLayouts.setIncludes(0
                , new String[]{"template_refresh_state_list"}, new int[]{2}, new int[]{R.layout.template_refresh_state_list});
        // Null because every view here is found through binding tags, not ids.
        sViewsWithIds = null;
    }

    /**
     * Bit 0x1 is the included binding (slot 0), 0x2 the view model, 0x4 the click listener and 0x8
     * a full rebind.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout rootLayout;

    public ProductRefreshBindingImpl(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 3, includedLayouts, sViewsWithIds));
    }

    public ProductRefreshBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // The 1 is the single observable slot, the one whose change notifications reach
        // onFieldChange as slot 0.
        super(component, root, 1
                , (FrameLayout) bindings[1]
                , (RefreshStateListBinding) bindings[2]
        );
        this.rootFrame.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        // The included binding must be invalidated as well, because it keeps its own dirty flags
        // and this binding only forwards the view model to it.
        includedContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((ProductViewModel) value);
        } else if (3 == variableId) {
            setClickListener((View.OnClickListener) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ProductViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 together with 0x8 forms mask 0xa, so a new view model rewrites only the list
            // provider, not the click listener.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            // Bit 0x4 feeds mask 0xc, so a new listener is set again on rootFrame alone.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts too, because executeBindings is what runs
        // it.
        if (includedContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0 :
                return onRefreshStateChanged((RefreshStateListBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A change notification from the included binding sets 0x1; that bit is in neither mask below,
     * so its only effect is that executeBindings runs again and re-executes the included binding.
     */
    public final boolean onRefreshStateChanged(RefreshStateListBinding object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductViewModel viewModel = this.mViewModel;
        android.view.View.OnClickListener clickListener = this.mClickListener;

        if ((dirtyFlags & 0xcL) != 0) {
            // Passing null here removes any listener previously set on rootFrame.
            this.rootFrame.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.includedContainer.setListProvider(viewModel);
        }
        // Runs on every pass, after the included binding has received any new list provider, so it
        // is brought up to date in the same pass.
        ViewDataBinding.executeBindingsOn(includedContainer);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarded so that the included binding observes with the same lifecycle owner as this
        // one.
        super.setLifecycleOwner(lifecycleOwner);
        includedContainer.setLifecycleOwner(lifecycleOwner);
    }
}
