/*
 * Implements the three-option binding: each option's layout gets its click listener, and its text
 * gets a count through ViewBindingAdapters.setRedDot. Each of the six setters sets its own dirty
 * bit, notifies its property id and requests a rebind. The three count setters also register their
 * ObservableInt under a local field id, so later value changes arrive in onFieldChange and set the
 * same bit. executeBindings takes the bits and updates only the views whose own bit, or the
 * invalidate bit 0x40, is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.databinding.adapters.ViewBindingAdapters;

public class ThreeOptionMenuBinding extends ThreeOptionBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The keys map to slots 7, 8 and 9, which the constructor passes on as the first, third
        // and second image.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296547, 7);
        sViewsWithIds.put(2131296556, 8);
        sViewsWithIds.put(2131296555, 9);
    }
    // views
    public final LinearLayout root;

    public ThreeOptionMenuBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots: 0 the root, 1 to 6 the layouts and texts, and 7 to 9 the images.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ThreeOptionMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 matches the three ObservableInt registrations, ids 0 to 2; layouts
        // and texts interleave, with slots 1 and 2 for the first option, 3 and 4 for the third,
        // and 5 and 6 for the second.
        super(bindingComponent, root, 3
            , (ImageView) bindings[7]
            , (ImageView) bindings[9]
            , (ImageView) bindings[8]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            );
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.firstLayout.setTag(null);
        this.secondLayout.setTag(null);
        this.thirdLayout.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x40, which appears in every mask in executeBindings, so the first
                // pass applies all listeners and counts.
                mDirtyFlags = 0x40L;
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
        // Each id equals the one its setter passes to notifyPropertyChanged: 26, 40 and 29 for the
        // listeners, and 20, 37 and 44 for the counts.
        if (26 == variableId) {
            setFirstClickListener((View.OnClickListener) variable);
        }
        else if (40 == variableId) {
            setThirdClickListener((View.OnClickListener) variable);
        }
        else if (29 == variableId) {
            setSecondClickListener((View.OnClickListener) variable);
        }
        else if (20 == variableId) {
            setFirstCount((ObservableInt) variable);
        }
        else if (37 == variableId) {
            setSecondCount((ObservableInt) variable);
        }
        else if (44 == variableId) {
            setThirdCount((ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFirstClickListener(View.OnClickListener FirstClickListener) {
        this.mFirstClickListener = FirstClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setThirdClickListener(View.OnClickListener ThirdClickListener) {
        this.mThirdClickListener = ThirdClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setSecondClickListener(View.OnClickListener SecondClickListener) {
        this.mSecondClickListener = SecondClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setFirstCount(ObservableInt FirstCount) {
        // Moves the change listener to this ObservableInt under local id 1, the id that
        // onFieldChange maps back to the first count.
        updateRegistration(1, FirstCount);
        this.mFirstCount = FirstCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setSecondCount(ObservableInt SecondCount) {
        updateRegistration(2, SecondCount);
        this.mSecondCount = SecondCount;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setThirdCount(ObservableInt ThirdCount) {
        // The third count uses local id 0 and dirty bit 0x1, matching case 0 in onFieldChange.
        updateRegistration(0, ThirdCount);
        this.mThirdCount = ThirdCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by the local id given to updateRegistration: 0 for third, 1 for first and 2 for
        // second; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onThirdCountChanged((ObservableInt) object, fieldId);
            case 1 :
                return onFirstCountChanged((ObservableInt) object, fieldId);
            case 2 :
                return onSecondCountChanged((ObservableInt) object, fieldId);
        }
        return false;
    }
    public final boolean onFirstCountChanged(ObservableInt FirstCount, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the first count dirty and returns true, which lets the base
            // class schedule the rebind; any other id returns false and leaves the flags alone.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onSecondCountChanged(ObservableInt SecondCount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onThirdCountChanged(ObservableInt ThirdCount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All six values are read into locals once, so a single pass works on a consistent set of
        // references.
        View.OnClickListener firstClickListener = mFirstClickListener;
        View.OnClickListener thirdClickListener = mThirdClickListener;
        View.OnClickListener secondClickListener = mSecondClickListener;
        ObservableInt thirdCount = mThirdCount;
        ObservableInt firstCount = mFirstCount;
        // Below, a count is read only if its own bit or 0x40 is set and it is non-null; otherwise
        // its value stays 0, so a null count passes 0 to setRedDot.
        ObservableInt secondCount = mSecondCount;
        // read thirdCount.get()
        int thirdCountValue = (dirtyFlags & 0x41L) != 0 && thirdCount != null ? thirdCount.get() : 0;
        // read firstCount.get()
        int firstCountValue = (dirtyFlags & 0x42L) != 0 && firstCount != null ? firstCount.get() : 0;
        // read secondCount.get()
        int secondCountValue = (dirtyFlags & 0x44L) != 0 && secondCount != null ? secondCount.get() : 0;

        // Each listener mask pairs its own bit with 0x40; for example, after only
        // setSecondClickListener the flags are 0x20, so 0x60 & 0x20 is nonzero while the other
        // five masks give 0, and only secondLayout is touched.
        if ((dirtyFlags & 0x48L) != 0) {
            this.firstLayout.setOnClickListener(firstClickListener);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.secondLayout.setOnClickListener(secondClickListener);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.thirdLayout.setOnClickListener(thirdClickListener);
        }
        // For example, when firstCount changes from 3 to 5, onFirstCountChanged sets 0x2; 0x42 &
        // 0x2 is nonzero, so get() returns 5 and only firstText receives it.
        if ((dirtyFlags & 0x42L) != 0) {
            ViewBindingAdapters.setRedDot(this.firstText, firstCountValue);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            ViewBindingAdapters.setRedDot(this.secondText, secondCountValue);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            ViewBindingAdapters.setRedDot(this.thirdText, thirdCountValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): thirdCount
        flag 1 (0x2L): firstCount
        flag 2 (0x4L): secondCount
        flag 3 (0x8L): firstClickListener
        flag 4 (0x10L): thirdClickListener
        flag 5 (0x20L): secondClickListener
        flag 6 (0x40L): null
    flag mapping end*/
}
