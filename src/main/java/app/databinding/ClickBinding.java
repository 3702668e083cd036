/*
 * Applies a click listener, held in an observable field of a SearchAllResultHeaderState model, to
 * the root LinearLayout of its layout. Three events each raise a bit in mDirtyFlags and request a
 * rebind: setting the model, a change in that field, or invalidateAll. executeBindings then takes
 * and clears those bits under the lock, moves the observer to the current model's field and
 * applies the listener it holds.
 */
package app.databinding;

import android.view.View;

import searchall.SearchAllResultHeaderState;

public class ClickBinding extends PopupBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;
    public final android.widget.LinearLayout mboundView0;

    public ClickBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The root is the only mapped view, so mapBindings fills a one-element array with it; no
        // includes or id table are used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ClickBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full refresh. It lies inside the 0x7 mask that executeBindings
                // tests, so the next pass reapplies the listener even when the model has not
                // changed.
                mDirtyFlags = 0x4l;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 13 is the model variable. Any other id returns false, so the caller knows this
        // binding does not accept it.
        if (13 == variableId) {
            setModel((SearchAllResultHeaderState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(SearchAllResultHeaderState Model) {
        this.model = Model;
        synchronized(this) {
            // Bit 0x2 marks the model itself as replaced, which makes executeBindings read
            // clickListener again from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the model's clickListener field, registered in executeBindings.
                return onClickFieldChange((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
        }
        return false;
    }
    public final boolean onClickFieldChange(androidx.databinding.ObservableField<android.view.View.OnClickListener> ModelClick, int fieldId) {
        // ObservableField reports a set() as field id 0. Only that id sets bit 0x1; any other id
        // leaves the flags alone and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing the flags under the lock means a change that arrives
            // during binding raises fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchAllResultHeaderState modelModel = model;
        android.view.View.OnClickListener modelModelClickGet = null;
        androidx.databinding.ObservableField<android.view.View.OnClickListener> modelModelClick = null;

        // 0x7 covers all three bits (field 0x1, model 0x2, full 0x4), so any pending change reruns
        // the read.
        if ((dirtyFlags & 0x7L) != 0) {



                if (modelModel != null) {
                    // read model.clickListener
                    modelModelClick = modelModel.clickListener;
                }
                // Registering slot 0 on the current field, or on null when there is no model,
                // moves the observer when the model is swapped. Changes on the old model's field
                // then no longer reach this binding.
                updateRegistration(0, modelModelClick);


                if (modelModelClick != null) {
                    // read model.clickListener.get()
                    modelModelClickGet = modelModelClick.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no model or an empty field the listener passed is null, so the root keeps no
            // click handler.
            this.mboundView0.setOnClickListener(modelModelClickGet);
        }
    }
    // dirty flags; -1 forces the first full bind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
