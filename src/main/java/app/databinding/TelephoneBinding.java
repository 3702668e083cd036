/*
 * Binds a BindTelephoneViewModel to the phone-binding layout, using only its smallTextSize and
 * largeTextSize. Both values go through setHintAndNormalSize to both edit fields. No observables
 * are watched, so views change only after setViewModel or invalidateAll sets a dirty bit: 0x1 for
 * a new view model, 0x2 for a full refresh. executeBindings takes and clears the bits under the
 * lock and reapplies the sizes when either bit is set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velnodor.app.R;

public class TelephoneBinding extends BindTelephoneBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Slots 3 to 9 are for views without binding expressions; slots 0 to 2 belong to the root and
     * the two edit fields.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.back_button, 3);
        sViewsWithIds.put(R.id.agreement_text, 4);
        sViewsWithIds.put(R.id.clear_phone_button, 5);
        sViewsWithIds.put(R.id.countdown_text, 6);
        sViewsWithIds.put(R.id.phone_hint_text, 7);
        sViewsWithIds.put(R.id.send_code_button, 8);
        sViewsWithIds.put(R.id.submit_button, 9);
    }

    public final android.widget.LinearLayout rootLayout;

    public long mDirtyFlags = -1L;

    public TelephoneBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, sViewsWithIds));
    }

    public TelephoneBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.EditText) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.EditText) bindings[1]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
        );
        // Slots 0 to 2 are the views located by tag; their tags are cleared once the references
        // are taken.
        this.phoneInput.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.codeInput.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so the bit 0x2 alone forces the next pass to reapply both
            // sizes.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts only id 1, the id also used by notifyPropertyChanged in setViewModel; other ids
        // return false and change nothing.
        if (1 == variableId) {
            setViewModel((com.velnodor.app.login.viewModel.BindTelephoneViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(com.velnodor.app.login.viewModel.BindTelephoneViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 lies inside mask 0x3, so the next pass rereads both sizes from the new view
            // model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null view model both sizes stay 0, and 0 is still passed to both fields.
        int viewModelSmallTextSize = 0;
        int viewModelLargeTextSize = 0;
        com.velnodor.app.login.viewModel.BindTelephoneViewModel viewModel = this.mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {


            if (viewModel != null) {
                // read viewModel.smallTextSize
                viewModelSmallTextSize = viewModel.smallTextSize;
                // read viewModel.largeTextSize
                viewModelLargeTextSize = viewModel.largeTextSize;
            }
        }
        // Both edit fields get the same pair of sizes; e.g. after setViewModel the flags are 0x1,
        // 0x1 & 0x3 is nonzero, and phoneInput and codeInput are updated together.
        if ((dirtyFlags & 0x3L) != 0) {

            com.velnodor.app.login.viewModel.BindTelephoneViewModel.setHintAndNormalSize(this.phoneInput, viewModelSmallTextSize, viewModelLargeTextSize);
            com.velnodor.app.login.viewModel.BindTelephoneViewModel.setHintAndNormalSize(this.codeInput, viewModelSmallTextSize, viewModelLargeTextSize);
        }
    }
}
