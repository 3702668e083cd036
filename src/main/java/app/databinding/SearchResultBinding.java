/*
 * Drives a refreshable search-result list from a SearchAllResultViewModel. The RecyclerView gets
 * the model's adapter and layout manager. The ZFRefreshLayout gets load, refresh and load-more
 * state from the adapter factory. The MultiStateLayout gets its messages, images, click listeners
 * and view state from the state view model. Twelve observable fields are watched in listener slots
 * 0 to 11, each owning one dirty bit, while bit 0x1000 marks a new view model and 0x2000 a full
 * invalidation; setters and callbacks only set bits, and executeBindings reads just the dirty
 * groups and calls one static binding method per group.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.adapters.ViewBindingAdapters;

import searchall.SearchAllResultAdapter;
import com.velnodor.app.search.result.all.SearchAllResultViewModel;
import com.velnodor.base.refreshlayout.ZFRefreshLayout;
import app.list.RefreshViewModel;
import com.velnodor.base.view.listcompanion.RefreshStateListProvider;
import com.velnodor.base.view.stateview.MultiStateLayout;
import com.velnodor.base.view.stateview.MultiStateLayoutViewModel;

/**
 * The viewModel field and the three view fields are inherited; this class adds dirty tracking and
 * the binding logic.
 */
public class SearchResultBinding extends SearchAllResultBinding3 {

    /**
     * There are no includes and no id table, so the three views come from mapBindings alone.
     */
    @androidx.annotation.Nullable
            public static final ViewDataBinding.IncludedLayouts sIncludes =null;
    @androidx.annotation.Nullable
            public static final SparseIntArray sViewsWithIds =null;

    public SearchResultBinding(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The 3 is the count of views in the array: index 0 is the refresh layout, 1 the state
        // layout and 2 the list, as the casts in the next constructor expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public SearchResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 is the number of listener slots, not views; it covers slots 0 to 11 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 12
            , (RecyclerView) bindings[2]
            , (ZFRefreshLayout) bindings[0]
            , (MultiStateLayout) bindings[1]
            );
        this.resultList.setTag(null);
        this.refreshLayout.setTag(null);
        this.stateLayout.setTag(null);
        setRootTag(root);
        // Schedules the first full bind with bit 0x2000 after the views have been assigned.
        invalidateAll();
    }@Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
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

    /**
     * Only variable id 1 is accepted and forwarded to setViewModel; any other id returns false and
     * changes nothing.
     */
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            if (1 == variableId) {
                setViewModel((SearchAllResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1000, which is present in every mask. The state view model and adapter factory
     * are then fetched again from the new view model, and all twelve slots are re-pointed at its
     * fields. Null is allowed: every value then falls back to null, 0 or false.
     */
    public void setViewModel(@androidx.annotation.Nullable SearchAllResultViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onIconChanged((ObservableField<Drawable>) object, fieldId);
            case 1 :
                return onLoadingIconChanged((ObservableField<Drawable>) object, fieldId);
            case 2 :
                return onLoadingChanged((ObservableBoolean) object, fieldId);
            case 3 :
                return onQueryChanged((ObservableField<String>) object, fieldId);
            case 4 :
                return onEmptyStateChanged((ObservableBoolean) object, fieldId);
            case 5 :
                return onEmptyListenerChanged((ObservableField<View.OnClickListener>) object, fieldId);
            case 6 :
                return onRetryListenerChanged((ObservableField<View.OnClickListener>) object, fieldId);
            case 7 :
                return onStateChanged((ObservableInt) object, fieldId);
            case 8 :
                return onErrorTextChanged((ObservableField<String>) object, fieldId);
            case 9 :
                return onEmptyTextChanged((ObservableField<String>) object, fieldId);
            case 10 :
                return onRefreshingChanged((ObservableBoolean) object, fieldId);
            case 11 :
                return onHeaderIconChanged((ObservableField<Drawable>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below accepts only fieldId 0, sets the bit 1 shifted left by its slot number,
     * and returns true to request a rebind; e.g. slot 0 sets 0x1, slot 8 sets 0x100 and slot 11
     * sets 0x800.
     */
    public final boolean onIconChanged(ObservableField<Drawable> stateErrorImage, int fieldId) {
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
    public final boolean onLoadingIconChanged(ObservableField<Drawable> stateLoadingImage, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 2 holds adapterFactory.isLoading. Its bit 0x4 lies outside the state mask 0x3beb, so a
     * loading change updates only the refresh layout's loading state.
     */
    public final boolean onLoadingChanged(ObservableBoolean adapterFactoryIsLoading, int fieldId) {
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
    public final boolean onQueryChanged(ObservableField<String> stateErrorMsg, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 4 holds adapterFactory.enableRefresh, and its bit 0x10 feeds only setRefreshEnabled.
     */
    public final boolean onEmptyStateChanged(ObservableBoolean adapterFactoryShowEmpty, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onEmptyListenerChanged(ObservableField<View.OnClickListener> stateEmptyActionClick, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onRetryListenerChanged(ObservableField<View.OnClickListener> stateErrorRetryClick, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 7 holds the state layout's int view state. Like every state field, its bit re-reads all
     * nine state values and calls bindLayout once.
     */
    public final boolean onStateChanged(ObservableInt stateViewState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onErrorTextChanged(ObservableField<String> stateErrorRetryBtnMsg, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onEmptyTextChanged(ObservableField<String> stateEmptyMsg, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 10 holds adapterFactory.hasMore, and its bit 0x400 feeds only setLoadMoreEnabled.
     */
    public final boolean onRefreshingChanged(ObservableBoolean adapterFactoryHasMore, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onHeaderIconChanged(ObservableField<Drawable> stateEmptyImage, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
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
        RefreshStateListProvider viewModel = this.viewModel;
        RecyclerView.LayoutManager viewModelLayoutManager;
        boolean adapterFactoryHasMore;
        Drawable stateEmptyImage;
        Drawable stateLoadingImage;
        Drawable stateErrorImage;
        int stateViewState;
        View.OnClickListener stateErrorRetryClick;
        String stateErrorRetryBtnMsg;
        View.OnClickListener stateEmptyActionClick;
        String stateEmptyMsg;
        SearchAllResultAdapter viewModelModel;
        boolean adapterFactoryIsLoading;
        boolean adapterFactoryShowEmpty;
        RefreshViewModel adapterFactory;
        String stateErrorMsg;

        // 0x3fff covers all fourteen bits. When none is set, every local takes its default from
        // the final else branch and no binding call below runs.
        if ((dirtyFlags & 0x3fffL) != 0) {
            // The nine state fields are fetched and registered as one group. Any one of their
            // bits, e.g. 0x80 for viewState, re-reads all nine, so bindLayout always receives a
            // complete set.
            if ((dirtyFlags & 0x3bebL) != 0) {
                MultiStateLayoutViewModel stateViewModel = null;
                if (viewModel != null) {
                    stateViewModel = viewModel.getStateViewModel();
                }
                ObservableField<Drawable> stateErrorImageField = null;
                ObservableField<Drawable> stateLoadingImageField = null;
                ObservableField<String> stateErrorMsgField = null;
                ObservableField<View.OnClickListener> stateEmptyActionClickField = null;
                ObservableField<View.OnClickListener> stateErrorRetryClickField = null;
                ObservableInt stateViewStateField = null;
                ObservableField<String> stateErrorRetryBtnMsgField = null;
                ObservableField<String> stateEmptyMsgField = null;
                ObservableField<Drawable> stateEmptyImageField = null;
                if (stateViewModel != null) {
                    stateErrorImageField = stateViewModel.errorImage;
                    stateLoadingImageField = stateViewModel.loadingImage;
                    stateErrorMsgField = stateViewModel.errorMsg;
                    stateEmptyActionClickField = stateViewModel.emptyActionClick;
                    stateErrorRetryClickField = stateViewModel.errorRetryClick;
                    stateViewStateField = stateViewModel.viewState;
                    stateErrorRetryBtnMsgField = stateViewModel.errorRetryBtnMsg;
                    stateEmptyMsgField = stateViewModel.emptyMsg;
                    stateEmptyImageField = stateViewModel.emptyImage;
                }
                // Slots 2, 4 and 10 are skipped here; they belong to the adapter-factory fields
                // registered further down.
                updateRegistration(0, stateErrorImageField);
                updateRegistration(1, stateLoadingImageField);
                updateRegistration(3, stateErrorMsgField);
                updateRegistration(5, stateEmptyActionClickField);
                updateRegistration(6, stateErrorRetryClickField);
                updateRegistration(7, stateViewStateField);
                updateRegistration(8, stateErrorRetryBtnMsgField);
                updateRegistration(9, stateEmptyMsgField);
                updateRegistration(11, stateEmptyImageField);
                stateErrorImage = (stateErrorImageField != null) ? stateErrorImageField.get() : null;
                stateLoadingImage = (stateLoadingImageField != null) ? stateLoadingImageField.get() : null;
                stateErrorMsg = (stateErrorMsgField != null) ? stateErrorMsgField.get() : null;
                stateEmptyActionClick = (stateEmptyActionClickField != null) ? stateEmptyActionClickField.get() : null;
                stateErrorRetryClick = (stateErrorRetryClickField != null) ? stateErrorRetryClickField.get() : null;
                // A missing state view model or viewState field yields 0.
                stateViewState = (stateViewStateField != null) ? stateViewStateField.get() : 0;
                stateErrorRetryBtnMsg = (stateErrorRetryBtnMsgField != null) ? stateErrorRetryBtnMsgField.get() : null;
                stateEmptyMsg = (stateEmptyMsgField != null) ? stateEmptyMsgField.get() : null;
                stateEmptyImage = (stateEmptyImageField != null) ? stateEmptyImageField.get() : null;
            } else {
                // These defaults only satisfy Java's definite-assignment rule, because bindLayout
                // is guarded by the same mask and does not run when this branch is taken.
                stateEmptyImage = null;
                stateLoadingImage = null;
                stateErrorImage = null;
                stateViewState = 0;
                stateErrorRetryClick = null;
                stateErrorRetryBtnMsg = null;
                stateErrorMsg = null;
                stateEmptyActionClick = null;
                stateEmptyMsg = null;
            }
            // The layout manager and model are read only for a new view model or an invalidation,
            // never for a single field change. With a null view model both become null. getModel's
            // result is cast to SearchAllResultAdapter.
            if ((dirtyFlags & 0x3000L) != 0 && viewModel != null) {
                viewModelLayoutManager = viewModel.getLayoutManager();
                viewModelModel = (SearchAllResultAdapter) viewModel.getModel();
            } else {
                viewModelLayoutManager = null;
                viewModelModel = null;
            }
            // getAdapterFactory is called at most once per pass, and its result is shared by the
            // three lookups below and by setLoadListener.
            if ((dirtyFlags & 0x3414L) != 0) {
                if (viewModel != null) {
                    adapterFactory = viewModel.getAdapterFactory();
                } else {
                    adapterFactory = null;
                }
                if ((dirtyFlags & 0x3004L) != 0) {
                    ObservableBoolean adapterFactoryIsLoadingField = null;
                    if (adapterFactory != null) {
                        adapterFactoryIsLoadingField = adapterFactory.isLoading;
                    }
                    updateRegistration(2, adapterFactoryIsLoadingField);
                    adapterFactoryIsLoading = (adapterFactoryIsLoadingField != null) ? adapterFactoryIsLoadingField.get() : false;
                } else {
                    adapterFactoryIsLoading = false;
                }
                if ((dirtyFlags & 0x3010L) != 0) {
                    ObservableBoolean adapterFactoryShowEmptyField = null;
                    if (adapterFactory != null) {
                        // The field watched in slot 4 is enableRefresh, and its value ends up in
                        // setRefreshEnabled.
                        adapterFactoryShowEmptyField = adapterFactory.enableRefresh;
                    }
                    updateRegistration(4, adapterFactoryShowEmptyField);
                    adapterFactoryShowEmpty = (adapterFactoryShowEmptyField != null) ? adapterFactoryShowEmptyField.get() : false;
                } else {
                    adapterFactoryShowEmpty = false;
                }
                if ((dirtyFlags & 0x3400L) != 0) {
                    ObservableBoolean adapterFactoryHasMoreField = null;
                    if (adapterFactory != null) {
                        adapterFactoryHasMoreField = adapterFactory.hasMore;
                    }
                    updateRegistration(10, adapterFactoryHasMoreField);
                    adapterFactoryHasMore = (adapterFactoryHasMoreField != null) ? adapterFactoryHasMoreField.get() : false;
                } else {
                    adapterFactoryHasMore = false;
                }
            } else {
                // Here the factory bits, 0x1000 and 0x2000 are all clear. Every refresh-layout
                // mask below is a subset of 0x3414, so none of those calls run and these defaults
                // go unused.
                adapterFactory = null;
                adapterFactoryHasMore = false;
                adapterFactoryIsLoading = false;
                adapterFactoryShowEmpty = false;
            }
        } else {
            // Reached only when no bit is set; every binding call below is skipped.
            viewModelModel = null;
            adapterFactory = null;
            adapterFactoryHasMore = false;
            adapterFactoryIsLoading = false;
            adapterFactoryShowEmpty = false;
            viewModelLayoutManager = null;
            stateErrorMsg = null;
            stateViewState = 0;
            stateErrorRetryBtnMsg = null;
            stateEmptyMsg = null;
            stateErrorImage = null;
            stateEmptyImage = null;
            stateLoadingImage = null;
            stateEmptyActionClick = null;
            stateErrorRetryClick = null;
        }
        // A new view model or an invalidation rewires both the list and the refresh layout's load
        // listener. adapterFactory has always been computed when this holds, because 0x3000 is
        // part of 0x3414.
        if ((dirtyFlags & 0x3000L) != 0) {
            ViewBindingAdapters.setAdapterAndLayoutManager(this.resultList, viewModelModel, viewModelLayoutManager);
            // Receives a null factory when there is no view model.
            RefreshViewModel.setLoadListener(this.refreshLayout, adapterFactory);
        }
        if ((dirtyFlags & 0x3400L) != 0) {
            RefreshViewModel.setLoadMoreEnabled(this.refreshLayout, adapterFactoryHasMore);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            RefreshViewModel.setLoadingState(this.refreshLayout, adapterFactoryIsLoading);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            RefreshViewModel.setRefreshEnabled(this.refreshLayout, adapterFactoryShowEmpty);
        }
        if ((dirtyFlags & 0x3bebL) != 0) {
            // Three arguments are passed as null; the rest come from the state group read under
            // the same mask.
            MultiStateLayoutViewModel.bindLayout(this.stateLayout, stateErrorMsg, null, null, null, stateViewState,
                    stateErrorRetryBtnMsg, stateEmptyMsg, stateErrorImage, stateEmptyImage, stateLoadingImage,
                    stateEmptyActionClick, stateErrorRetryClick);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.stateViewModel.errorImage
        flag 1 (0x2L): viewModel.stateViewModel.loadingImage
        flag 2 (0x4L): viewModel.adapterFactory.isLoading
        flag 3 (0x8L): viewModel.stateViewModel.errorMsg
        flag 4 (0x10L): viewModel.adapterFactory.showEmpty
        flag 5 (0x20L): viewModel.stateViewModel.emptyActionClick
        flag 6 (0x40L): viewModel.stateViewModel.errorRetryClick
        flag 7 (0x80L): viewModel.stateViewModel.viewState
        flag 8 (0x100L): viewModel.stateViewModel.errorRetryBtnMsg
        flag 9 (0x200L): viewModel.stateViewModel.emptyMsg
        flag 10 (0x400L): viewModel.adapterFactory.hasMore
        flag 11 (0x800L): viewModel.stateViewModel.emptyImage
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): null
    flag mapping end*/
}
