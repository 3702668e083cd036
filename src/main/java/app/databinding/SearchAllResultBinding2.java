/*
 * Binds a SearchAllResultViewModel and a click listener to a search-result header. It shows a
 * formatted count, sets visibility flags for several layouts and a badge from two ObservableInt
 * counts, hands the header data to SearchAllResultHeaderBlock, and drives an included child
 * binding. Setters and observer callbacks OR bits into mDirtyFlags: 0x1 included layout, 0x2
 * header count, 0x4 result count, 0x8 view model, 0x10 click listener and 0x20 invalidateAll.
 * executeBindings updates only the views whose mask intersects the taken snapshot. Both counts are
 * registered as observed slots, so their changes trigger rebinds without a setter being called
 * again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.databinding.adapters.ViewBindingAdapters;
import searchall.SearchAllResultHeaderState;

import com.velnodor.app.search.result.all.SearchAllResultHeaderBlock;
import com.velnodor.app.search.result.all.SearchAllResultViewModel;

public class SearchAllResultBinding2 extends SearchAllResultBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The view in slot 1 contains an include of item_search_product_result, whose binding is
        // stored in slot 7 of the eight-slot array.
        sIncludes.setIncludes(1,
            new String[]{"item_search_product_result"},
            new int[]{7},
            new int[]{R.layout.item_search_product_result});
        sViewsWithIds = null;
    }
    public final LinearLayout headerLayout;
    public final TextView badgeText;

    public SearchAllResultBinding2(DataBindingComponent bindingComponent, View root) {
        // Eight slots are mapped purely through binding tags, since sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public SearchAllResultBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 reserves observer slots 0 (included binding), 1
        // (headerData.count) and 2 (viewModel.resultCount), which match the cases in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (app.databinding.UserInfoBinding) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.HorizontalScrollView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.leftLayout.setTag(null);
        this.centerLayout.setTag(null);
        this.rightLayout.setTag(null);
        // headerLayout (slot 0) and badgeText (slot 6) are declared in this class rather than the
        // parent, so they are assigned after the super call.
        this.headerLayout = (android.widget.LinearLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.badgeText = (android.widget.TextView) bindings[6];
        this.badgeText.setTag(null);
        this.scrollView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x20, which every mask in executeBindings includes, so
                // the next pass rewrites every view.
                mDirtyFlags = 0x20L;
        }
        // The child binding is invalidated too, so its views are rebuilt when executeBindingsOn
        // runs at the end of the next pass.
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending for this binding as well.
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable ids 1 and 51 are the only ones accepted; any other id returns false.
        if (1 == variableId) {
            setViewModel((SearchAllResultViewModel) variable);
        }
        else if (51 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(SearchAllResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same lifecycle owner as this one.
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from observer slot i to the handler that ORs in dirty bit 1 << i; an
        // unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedLayout((app.databinding.UserInfoBinding) object, fieldId);
            case 1 :
                return onChangeViewModelCount((ObservableInt) object, fieldId);
            case 2 :
                return onChangeCount((ObservableInt) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeIncludedLayout(app.databinding.UserInfoBinding IncludedLayout, int fieldId) {
        // Only fieldId 0, the whole-object change id, marks the binding dirty. Returning true
        // tells ViewDataBinding to request a rebind; other property ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCount(ObservableInt ViewModelCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCount(ObservableInt Count, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock lets changes made during this pass set
            // new bits and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchAllResultViewModel viewModel = mViewModel;
        android.view.View.OnClickListener clickListener = mClickListener;
        ObservableInt headerDataCount = null;
        java.lang.String titleTextString = null;
        int includedRootVisibility = 0;
        boolean countGt1;
        boolean viewModelResultCountGt0;
        SearchAllResultHeaderState headerData;
        boolean countGt0;

        // Mask 0x2e combines header count 0x2, result count 0x4, view model 0x8 and invalidate
        // 0x20. A pass caused only by the click listener or the included layout skips all count
        // work.
        if ((dirtyFlags & 0x2eL) != 0) {
            countGt1 = true;
            if ((dirtyFlags & 0x2cL) != 0) {
                // Re-registering slot 2 on each such pass makes it follow the result count of the
                // current view model. With a null view model or count, the value is taken as 0, so
                // the badge flag is false.
                ObservableInt viewModelResultCount = (viewModel != null) ? viewModel.resultCount : null;
                updateRegistration(2, viewModelResultCount);
                viewModelResultCountGt0 = (viewModelResultCount != null ? viewModelResultCount.get() : 0) > 0;
            }
            else {
                viewModelResultCountGt0 = false;
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                headerData = (viewModel != null) ? viewModel.headerData : null;
                if (headerData != null) {
                    headerDataCount = headerData.count;
                }
                // Slot 1 is re-pointed at the current headerData.count. Without a view model or
                // header data the count is taken as 0 for both the title and the flags.
                updateRegistration(1, headerDataCount);
                int count = (headerDataCount != null) ? headerDataCount.get() : 0;
                titleTextString = java.lang.String.format(this.titleText.getResources().getString(R.string.search_all_product_count), count);
                countGt0 = count > 0;
                // Worked cases: count 0 gives countGt0 false and countGt1 false. Count 1 gives
                // true and false. Count 3 gives true and true and sets the included root to GONE;
                // otherwise includedRootVisibility keeps its initial 0, which is View.VISIBLE.
                if (count <= 1) {
                    countGt1 = false;
                }
                dirtyFlags |= countGt1 ? 0x80L : 0x40L;
                // the included layout is hidden once there is more than one result
                if (countGt1) {
                    includedRootVisibility = View.GONE;
                }
            }
            else {
                headerData = null;
                countGt0 = false;
                countGt1 = false;
            }
        }
        else {
            headerData = null;
            viewModelResultCountGt0 = false;
            countGt0 = false;
            countGt1 = false;
        }
        // Uses the same mask as the header block, so these writes happen only when the values
        // above were just computed.
        if ((dirtyFlags & 0x2aL) != 0) {
            this.includedBinding.getRoot().setVisibility(includedRootVisibility);
            ViewBindingAdapters.setVisibility(this.leftLayout, countGt0);
            ViewBindingAdapters.setVisibility(this.scrollView, countGt1);
            TextViewBindingAdapter.setText(this.titleText, titleTextString);
            ViewBindingAdapters.setVisibility(this.titleText, countGt1);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Runs only for the view model and invalidate bits (0x28), so a header count change
            // alone does not rebind the center layout.
            SearchAllResultHeaderBlock.bindProductModel(this.centerLayout, headerData);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Mask 0x30 reapplies the click listener after its own setter or after invalidateAll,
            // independently of the counts.
            this.rightLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            // Mask 0x2c ties the badge to the result count, the view model and invalidation, not
            // to the header count.
            ViewBindingAdapters.setVisibility(this.badgeText, viewModelResultCountGt0);
        }
        // Runs the included binding's pending bindings at the end of every pass, whichever bits
        // were set.
        executeBindingsOn(includedBinding);
    }
    // bit flags marking which bindings must be re-evaluated
    public long mDirtyFlags = 0xffffffffffffffffL;
}
