/*
 * Shows a SheetSource's text in a TextView. setSheet stores the sheet and sets bit 0x1,
 * invalidateAll sets 0x2, and executeBindings copies sheet.text into labelText whenever either bit
 * is set. No observables are watched, so a later change to sheet.text inside the same SheetSource
 * is not shown until setSheet or invalidateAll runs again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velnodor.app.publish.steps.record.SheetSource;

public class SheetTextBinding extends SheetItemBinding {

    @androidx.annotation.Nullable
            public static final ViewDataBinding.IncludedLayouts sIncludes =null;
    @androidx.annotation.Nullable
            public static final SparseIntArray sViewsWithIds =new SparseIntArray();
    static {
        // One view id is mapped to array slot 2. mapBindings places that view there, and the
        // constructor passes it on as a plain View that executeBindings never touches.
        sViewsWithIds.put(2131296513, 2);
    }
    @androidx.annotation.NonNull
            public final LinearLayout mboundView0;

    public SheetTextBinding(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Three slots: 0 is the root LinearLayout, 1 is labelText and 2 is the id-mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public SheetTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (View) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.labelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }@Override
    public void invalidateAll() {
        synchronized(this) {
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

    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 7 is accepted; any other id returns false.
            if (7 == variableId) {
                setSheet((SheetSource) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSheet(@androidx.annotation.Nullable SheetSource Sheet) {
        this.sheet = Sheet;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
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
            mDirtyFlags = 0;
        }
        String sheetText = null;
        SheetSource sheet = this.sheet;

        // Both bits share mask 0x3, so setSheet and invalidateAll have the same effect on the
        // view.
        if ((dirtyFlags & 0x3L) != 0) {
                if (sheet != null) {
                    sheetText = sheet.text;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.labelText, sheetText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sheet
        flag 1 (0x2L): null
    flag mapping end*/
}
