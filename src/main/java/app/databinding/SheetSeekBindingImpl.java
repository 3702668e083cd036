/*
 * Binds a sheet object's two ObservableInts, value and max, to a seek bar in both directions.
 * setSeek, or a change in either observable, sets a bit and requests a rebind. executeBindings
 * re-reads max and value, registers on them, and sets the bar's max before its progress. On a full
 * invalidation it also attaches seekBarListener, so that user moves of the bar are written back
 * into sheet.value. Bits: 0x1 value, 0x2 max, 0x4 sheet, 0x8 invalidation.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.SeekBarBindingAdapter;

public class SheetSeekBindingImpl extends app.databinding.SheetSeekBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These four views are found by id into slots 2 to 5; slot 0 (the root) and slot 1 (the
        // seek bar) come from binding tags.
        sViewsWithIds.put(app.R.id.cancel, 2);
        sViewsWithIds.put(app.R.id.ok, 3);
        sViewsWithIds.put(app.R.id.undoList, 4);
        sViewsWithIds.put(app.R.id.seekLayout, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public SheetSeekBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @Nullable View root) {
        // 6 is the number of view slots, indexes 0 to 5, that the next constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public SheetSeekBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: sheet.value uses slot 0 and sheet.max uses slot 1.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.velnodor.app.publish.steps.record.NumSeekBar) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the seek bar carry binding expressions, so only their tags are cleared
        // before setRootTag ties the root to this binding.
        this.seekBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of both value and max masks, and it alone decides whether the change
                // listener is installed.
                mDirtyFlags = 0x8L;
        }
        super.requestRebind();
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
        // 34 is the id of the sheet variable; setSeek reports the same id through
        // notifyPropertyChanged.
        if (34 == variableId) {
            setSeek((com.velnodor.app.publish.steps.record.SheetSeek) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSeek(@Nullable com.velnodor.app.publish.steps.record.SheetSeek Sheet) {
        this.mSheet = Sheet;
        synchronized(this) {
            // 0x4 appears in both masks 0xd and 0xe, so a new sheet re-reads both value and max.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSheetSeekValue((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeSheetSeekMax((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeSheetSeekValue(androidx.databinding.ObservableInt sheetSeekValue, int fieldId) {
        // fieldId 0 is the whole-value change that set() reports; other ids leave the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSheetSeekMax(androidx.databinding.ObservableInt sheetSeekMax, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags together means a change made during this pass, such as
            // the write-back from the listener, triggers a new pass.
            mDirtyFlags = 0;
        }
        int sheetSeekMaxInt0 = 0;
        int sheetSeekValueInt0 = 0;
        com.velnodor.app.publish.steps.record.SheetSeek Sheet = mSheet;
        androidx.databinding.ObservableInt sheetSeekValue = null;
        androidx.databinding.ObservableInt sheetSeekMax = null;

        if ((dirtyFlags & 0xfL) != 0) {
                // 0xd is the value, sheet and invalidation bits.
                if ((dirtyFlags & 0xdL) != 0) {
                    if (Sheet != null) {
                        // read sheet.value
                        sheetSeekValue = Sheet.value;
                    }
                    // With no sheet or no value observable, slot 0 is left without a listener and
                    // the progress falls back to 0.
                    updateRegistration(0, sheetSeekValue);
                    if (sheetSeekValue != null) {
                        // read sheet.value.get()
                        sheetSeekValueInt0 = sheetSeekValue.get();
                    }
                }
                // 0xe is the max, sheet and invalidation bits.
                if ((dirtyFlags & 0xeL) != 0) {
                    if (Sheet != null) {
                        // read sheet.max
                        sheetSeekMax = Sheet.max;
                    }
                    updateRegistration(1, sheetSeekMax);
                    if (sheetSeekMax != null) {
                        // read sheet.max.get()
                        sheetSeekMaxInt0 = sheetSeekMax.get();
                    }
                }
        }
        // Max is set before progress because SeekBar clamps progress to its max. With an old max
        // of 100 and a new max of 200, a value of 150 would be cut to 100 if progress came first.
        if ((dirtyFlags & 0xeL) != 0) {
            this.seekBar.setMax(sheetSeekMaxInt0);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            SeekBarBindingAdapter.setProgress(this.seekBar, sheetSeekValueInt0);
        }
        // The listener does not depend on the sheet, since it reads mSheet when it fires, so it is
        // attached only on a full invalidation. A write it makes to sheet.value comes back as a
        // change in slot 0 and sets the same progress again.
        if ((dirtyFlags & 0x8L) != 0) {
            SeekBarBindingAdapter.setOnSeekBarChangeListener(this.seekBar, (SeekBarBindingAdapter.OnStartTrackingTouch) null, (SeekBarBindingAdapter.OnStopTrackingTouch) null, (SeekBarBindingAdapter.OnProgressChanged) null, seekBarListener);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    // writes the seek bar progress back to sheet.value
    public InverseBindingListener seekBarListener = new app.databinding.SheetSeekInverseListener(this);
}
