/*
 * Binds a SearchViewModel and a click listener to a search screen of ten child views under a
 * LinearLayout root. Setters and observable callbacks only set bits in mDirtyFlags under the
 * object's lock and ask for a rebind. executeBindings then takes and clears those bits, re-reads
 * just the view-model values whose bits are set, re-registers the five observables in slots 0 to
 * 4, and writes the values to the views. Listener wrappers forward clicks to the current view
 * model, and an inverse listener carries typed text from searchInput back out.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding.adapters.ViewBindingAdapters;

import com.velnodor.app.search.SearchViewModel;
import com.velnodor.app.search.taglayout.SearchTagLayout;

public class SearchBinding2 extends SearchBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id table, mapBindings fills the eleven slots from tagged views alone.
     */
    public static final SparseIntArray sViewsWithIds = null;
    public final LinearLayout mboundView0;
    public long mDirtyFlags = -1L;
    /**
     * These are kept across passes and re-pointed by setValue, so a new view model reuses the same
     * listener objects instead of allocating new ones.
     */
    public ClearClickListener mClearClickListener;
    public SearchClickListener mSearchClickListener;

    public SearchBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public SearchBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 5
                ,(EditText) bindings[2]
                ,(FrameLayout) bindings[10]
                ,(ImageView) bindings[6]
                ,(ImageView) bindings[3]
                ,(ImageView) bindings[1]
                ,(LinearLayout) bindings[5]
                ,(LinearLayout) bindings[8]
                ,(LinearLayout) bindings[4]
                ,(SearchTagLayout) bindings[7]
                ,(SearchTagLayout) bindings[9]
        );
        this.searchInput.setTag(null);
        this.searchContainer.setTag(null);
        this.backIcon.setTag(null);
        this.clearIcon.setTag(null);
        this.voiceIcon.setTag(null);
        this.historyLayout.setTag(null);
        this.resultLayout.setTag(null);
        this.tagLayout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.historyTagLayout.setTag(null);
        this.hotTagLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask tested in executeBindings, so a full pass refreshes
                // all views and registrations.
                mDirtyFlags = 0x80L;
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
        // Id 43 carries the click listener and id 1 the view model.
        if (43 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (1 == variableId) {
            setViewModel((SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            // Only bit 0x20 is set, so the next pass skips all view-model reads (0x20 & 0xdf is 0)
            // and just reattaches voiceIcon's listener through mask 0xa0.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    public void setViewModel(SearchViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every view-model mask. A new model therefore makes the next pass
            // re-read and re-register all five observables and rebind every listener except
            // voiceIcon's, since 0x40 & 0xa0 is 0.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: 0 searchStatus, 1
        // hotSearchItems, 2 historyItems, 3 keyword, 4 searchActive.
        switch (localFieldId) {
            case 0 :
                return onHintChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onAdListChanged((ObservableArrayList<hotsearch.HotSearchItem>) object, fieldId);
            case 2 :
                return onTagsChanged((ObservableArrayList<String>) object, fieldId);
            case 3 :
                return onQueryChanged((ObservableField<String>) object, fieldId);
            case 4 :
                return onFlagChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onHintChanged(ObservableField<String> ViewModelSearchStatus, int fieldId) {
        // Only fieldId 0, the id an observable uses for a change of its whole value, marks the
        // hint dirty. Any other id returns false, so the base class requests no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onAdListChanged(ObservableArrayList<hotsearch.HotSearchItem> ViewModelHotSearchItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 refreshes both the input text and the clear icon's visibility, since both derive
     * from the keyword.
     */
    public final boolean onQueryChanged(ObservableField<String> ViewModelKeyword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTagsChanged(ObservableArrayList<String> ViewModelHistoryItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFlagChanged(ObservableBoolean ViewModelSearchActive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking and zeroing the flags under the lock means a change arriving mid-pass sets fresh
        // bits and schedules another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // dirty bits: 0x1 hint, 0x2 hot search items, 0x4 history items, 0x8 keyword,
        // 0x10 search active, 0x20 click listener, 0x40 view model, 0x80 everything
        View.OnClickListener clickListener = this.clickListener;
        SearchViewModel viewModel = this.viewModel;
        String viewModelSearchStatusGet = null;
        ObservableArrayList<String> viewModelHistoryItems = null;
        boolean showHistoryItems = false;
        ClearClickListener viewModelOnClearClick = null;
        SearchClickListener viewModelClearHistory = null;
        String viewModelKeywordGet = null;
        boolean showClearButton = false;
        boolean viewModelSearchActiveGet = false;
        ObservableArrayList<hotsearch.HotSearchItem> viewModelHotSearchItems = null;
        boolean searchInactive = false;
        boolean showHotSearchItems = false;

        // Each inner mask joins one observable's bit with 0x40 and 0x80, so a single changed
        // observable re-reads only its own value. For example, flags of 0x4 pass only the 0xc4
        // test.
        if ((dirtyFlags & 0xdfL) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                    ObservableField<String> viewModelSearchStatus = null;
                    if (viewModel != null) {
                            // read viewModel.searchStatus
                            viewModelSearchStatus = viewModel.searchStatus;
                    }
                        // Registering even a null value detaches the listener from whatever
                        // observable previously held slot 0.
                        updateRegistration(0, viewModelSearchStatus);

                    if (viewModelSearchStatus != null) {
                            // read viewModel.searchStatus.get()
                            viewModelSearchStatusGet = viewModelSearchStatus.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    if (viewModel != null) {
                            // read viewModel.hotSearchItems
                            viewModelHotSearchItems = viewModel.hotSearchItems;
                    }
                        updateRegistration(1, viewModelHotSearchItems);

                    // a missing list counts as not empty
                    showHotSearchItems = viewModelHotSearchItems != null ? !viewModelHotSearchItems.isEmpty() : true;
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    if (viewModel != null) {
                            // read viewModel.historyItems
                            viewModelHistoryItems = viewModel.historyItems;
                    }
                        updateRegistration(2, viewModelHistoryItems);

                    // a missing list counts as not empty
                    showHistoryItems = viewModelHistoryItems != null ? !viewModelHistoryItems.isEmpty() : true;
            }
            // The wrappers are produced only when a view model exists. With none, both stay null
            // and the back and clear icons get null click listeners.
            if ((dirtyFlags & 0xc0L) != 0) {

                        if (viewModel != null) {
                            // read (viewModel::onClearClick)
                            viewModelOnClearClick = (((mClearClickListener == null) ? (mClearClickListener = new ClearClickListener()) : mClearClickListener).setValue(viewModel));
                            // read (viewModel::clearHistory)
                            viewModelClearHistory = (((mSearchClickListener == null) ? (mSearchClickListener = new SearchClickListener()) : mSearchClickListener).setValue(viewModel));
                        }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                        ObservableField<String> viewModelKeyword = null;
                        if (viewModel != null) {
                            // read viewModel.keyword
                            viewModelKeyword = viewModel.keyword;
                        }
                        updateRegistration(3, viewModelKeyword);

                        if (viewModelKeyword != null) {
                            // read viewModel.keyword.get()
                            viewModelKeywordGet = viewModelKeyword.get();
                        }

                        // TextUtils.isEmpty treats null as empty. So null or "" hides the clear
                        // icon, and "a" shows it.
                        showClearButton = !TextUtils.isEmpty(viewModelKeywordGet);
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    ObservableBoolean viewModelSearchActive = null;
                    if (viewModel != null) {
                            // read viewModel.searchActive
                            viewModelSearchActive = viewModel.searchActive;
                    }
                        updateRegistration(4, viewModelSearchActive);

                    if (viewModelSearchActive != null) {
                            // read viewModel.searchActive.get()
                            viewModelSearchActiveGet = viewModelSearchActive.get();
                    }

                    // read !viewModel.searchActive.get()
                    searchInactive = !viewModelSearchActiveGet;
            }
        }

        // Views are written only after all reads. Each group is guarded by the same mask that read
        // its values, so a value left at its default is never written.
        if ((dirtyFlags & 0xc8L) != 0) {
                TextViewBindingAdapter.setText(this.searchInput, viewModelKeywordGet);
                ViewBindingAdapters.setVisibility(this.clearIcon, showClearButton);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
                this.searchInput.setHint(viewModelSearchStatusGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
                // The view model itself serves as the editor-action listener, the
                // after-text-changed callback and the tag-click target. All of these are
                // reattached together whenever bit 0x40 or 0x80 is set.
                this.searchInput.setOnEditorActionListener(viewModel);
                // Passing mInputandroidTextAttrChanged here routes edits in searchInput to the
                // inverse listener.
                TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, viewModel, mInputandroidTextAttrChanged);
                this.backIcon.setOnClickListener(viewModelClearHistory);
                this.clearIcon.setOnClickListener(viewModelOnClearClick);
                SearchTagLayout.bindOnTagClick(this.historyTagLayout, viewModel);
                SearchTagLayout.bindOnTagClick(this.hotTagLayout, viewModel);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
                // searchInactive is the negation of searchActive, so searchContainer and tagLayout
                // show in turn: true shows the container and hides the tags.
                ViewBindingAdapters.setVisibility(this.searchContainer, viewModelSearchActiveGet);
                ViewBindingAdapters.setVisibility(this.tagLayout, searchInactive);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
                this.voiceIcon.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
                ViewBindingAdapters.setVisibility(this.historyLayout, showHistoryItems);
                SearchTagLayout.bindStringData(this.historyTagLayout, viewModelHistoryItems);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
                ViewBindingAdapters.setVisibility(this.resultLayout, showHotSearchItems);
                SearchTagLayout.bindData(this.hotTagLayout, viewModelHotSearchItems);
        }
    }
    public static class SearchClickListener implements View.OnClickListener{
        public SearchViewModel value;
        /**
         * Returns null for a null model, so the view gets no listener at all. onClick calls
         * through value, so this object is handed out only while value is non-null.
         */
        public SearchClickListener setValue(SearchViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards to clearHistory. In executeBindings this wrapper is the one attached to
            // backIcon.
            this.value.clearHistory(arg0);
        }
    }
    public static class ClearClickListener implements View.OnClickListener{
        public SearchViewModel value;
        public ClearClickListener setValue(SearchViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards to onClearClick. This wrapper is attached to clearIcon.
            this.value.onClearClick(arg0);
        }
    }
    /**
     * Instance initializers run right after the super constructor returns. So this listener exists
     * before the constructor's invalidateAll schedules the first pass that hands it to
     * setTextWatcher.
     */
    public InverseBindingListener mInputandroidTextAttrChanged = new SearchTextInverseListener(this);
}
