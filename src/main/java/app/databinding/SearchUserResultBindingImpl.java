/*
 * Binds a ZFRefreshLayout, a MultiStateLayout and a RecyclerView to a view model that provides a
 * state view model, an adapter factory, an adapter and a layout manager. Setting the view model,
 * or a change in an observed field, sets bits in mDirtyFlags. executeBindings takes and clears
 * those bits under the lock, reads only the values whose bits are set, re-registers listeners on
 * the observables it read, and then pushes values into the views through static binding adapters.
 * Local slots 0-11 map one to one onto bits 0x1-0x800, bit 0x1000 marks a new view model and bit
 * 0x2000 a full invalidation, and every mask tested includes both of those.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.adapters.ViewBindingAdapters;
import app.list.RefreshViewModel;
import app.search.user.UserResultAdapter;

import com.velnodor.app.search.result.user.SearchUserResultViewModel;
import com.velnodor.base.refreshlayout.ZFRefreshLayout;
import com.velnodor.base.view.listcompanion.RefreshStateListProvider;
import com.velnodor.base.view.stateview.MultiStateLayout;
import com.velnodor.base.view.stateview.MultiStateLayoutViewModel;

public class SearchUserResultBindingImpl extends SearchUserResultBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public SearchUserResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public SearchUserResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings comes from mapBindings with three entries: index 0 is the refresh layout, 1 the
        // state layout and 2 the recycler view. 12 is the number of observable slots, matching
        // onFieldChange cases 0-11.
        super(bindingComponent, root, 12
            , (RecyclerView) bindings[2]
            , (ZFRefreshLayout) bindings[0]
            , (MultiStateLayout) bindings[1]
            );
        // Binding tags are cleared after mapping so these views carry none.
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.stateLayout.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones initial flag word with 0x2000 and schedules the
        // first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2000 alone is enough, because it is in every mask tested in executeBindings,
                // so each block runs.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is, until the next executeBindings zeroes the word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is handled and any other id returns false. A value of another type
        // makes the cast throw ClassCastException.
        if (1 == variableId) {
            setViewModel((SearchUserResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable SearchUserResultViewModel ViewModel) {
        // null is accepted. executeBindings then reads nothing through it and passes null, 0 or
        // false to every adapter.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1000 is in every executeBindings mask, so a new view model re-reads and
            // rebinds everything.
            mDirtyFlags |= 0x1000L;
        }
        // Observers of this binding learn that property 1 changed before the rebind is queued.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, and slot n sets
        // bit 1<<n. For example, slot 7 (stateViewModel.viewState) sets 0x80. Returning true makes
        // the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderIcon((ObservableField<Drawable>) object, fieldId);
            case 1 :
                return onChangeFooterIcon((ObservableField<Drawable>) object, fieldId);
            case 2 :
                return onChangeFlagOne((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeTitleText((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeFlagTwo((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeLeftClick((ObservableField<View.OnClickListener>) object, fieldId);
            case 6 :
                return onChangeRightClick((ObservableField<View.OnClickListener>) object, fieldId);
            case 7 :
                return onChangeCount((ObservableInt) object, fieldId);
            case 8 :
                return onChangeMessageText((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeSubtitleText((ObservableField<String>) object, fieldId);
            case 10 :
                return onChangeFlagThree((ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeDrawable((ObservableField<Drawable>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeHeaderIcon(ObservableField<Drawable> HeaderIcon, int fieldId) {
        // Only whole-object notifications (BR._all) set the bit. A notification with any other
        // field id returns false and schedules nothing, and every handler below follows the same
        // rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFooterIcon(ObservableField<Drawable> FooterIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFlagOne(ObservableBoolean FlagOne, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTitleText(ObservableField<String> TitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFlagTwo(ObservableBoolean FlagTwo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLeftClick(ObservableField<View.OnClickListener> LeftClick, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRightClick(ObservableField<View.OnClickListener> RightClick, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 holds stateViewModel.viewState, an ObservableInt. Its bit, 0x80, leads
     * executeBindings into the state-layout branch only.
     */
    public final boolean onChangeCount(ObservableInt Count, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMessageText(ObservableField<String> MessageText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSubtitleText(ObservableField<String> SubtitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFlagThree(ObservableBoolean FlagThree, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDrawable(ObservableField<Drawable> Drawable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags inside the lock means a change that arrives while the
            // views are being updated sets fresh bits and causes another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works on one view model even if setViewModel
        // runs meanwhile.
        RefreshStateListProvider viewModel = mViewModel;
        // All locals start at null, 0 or false. A null link in a read chain leaves these defaults,
        // and those are what the views then receive.
        RecyclerView.LayoutManager recyclerViewLayoutManager = null;
        UserResultAdapter recyclerViewModel = null;
        MultiStateLayoutViewModel stateViewModel = null;
        RefreshViewModel viewModelAdapterFactory = null;
        ObservableField<Drawable> stateViewModelErrorImage = null;
        ObservableField<Drawable> stateViewModelLoadingImage = null;
        ObservableField<String> stateViewModelErrorMsg = null;
        ObservableField<View.OnClickListener> stateViewModelErrorRetryClick = null;
        ObservableField<View.OnClickListener> stateViewModelEmptyActionClick = null;
        ObservableInt stateViewModelViewState = null;
        ObservableField<String> stateViewModelErrorRetryBtnMsg = null;
        ObservableField<String> stateViewModelEmptyMsg = null;
        ObservableField<Drawable> stateViewModelEmptyImage = null;
        ObservableBoolean adapterFactoryEnableRefresh = null;
        ObservableBoolean adapterFactoryIsLoading = null;
        ObservableBoolean adapterFactoryHasMore = null;
        Drawable stateViewModelErrorImageGet = null;
        Drawable stateViewModelLoadingImageGet = null;
        String stateViewModelErrorMsgGet = null;
        View.OnClickListener stateViewModelErrorRetryClickGet = null;
        View.OnClickListener stateViewModelEmptyActionClickGet = null;
        int stateViewModelViewStateGet = 0;
        String stateViewModelErrorRetryBtnMsgGet = null;
        String stateViewModelEmptyMsgGet = null;
        Drawable stateViewModelEmptyImageGet = null;
        boolean adapterFactoryEnableRefreshGet = false;
        boolean adapterFactoryIsLoadingGet = false;
        boolean adapterFactoryHasMoreGet = false;

        // 0x3fff covers all fourteen bits, so this block runs for any pending change.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // 0x3beb is the state-layout group: bits 0, 1, 3, 5-9 and 11 for the state view
            // model's observables, plus 0x1000 and 0x2000. Any one of them re-reads all nine
            // observables, because bindLayout takes them together.
            if ((dirtyFlags & 0x3bebL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.stateViewModel
                        stateViewModel = viewModel.getStateViewModel();
                    }


                    if (stateViewModel != null) {
                        // read stateViewModel.errorImage
                        stateViewModelErrorImage = stateViewModel.errorImage;
                        // read stateViewModel.loadingImage
                        stateViewModelLoadingImage = stateViewModel.loadingImage;
                        // read stateViewModel.errorMsg
                        stateViewModelErrorMsg = stateViewModel.errorMsg;
                        // read stateViewModel.errorRetryClick
                        stateViewModelErrorRetryClick = stateViewModel.errorRetryClick;
                        // read stateViewModel.emptyActionClick
                        stateViewModelEmptyActionClick = stateViewModel.emptyActionClick;
                        // read stateViewModel.viewState
                        stateViewModelViewState = stateViewModel.viewState;
                        // read stateViewModel.errorRetryBtnMsg
                        stateViewModelErrorRetryBtnMsg = stateViewModel.errorRetryBtnMsg;
                        // read stateViewModel.emptyMsg
                        stateViewModelEmptyMsg = stateViewModel.emptyMsg;
                        // read stateViewModel.emptyImage
                        stateViewModelEmptyImage = stateViewModel.emptyImage;
                    }
                    // updateRegistration moves the listener in each slot to the observable just
                    // read, or drops it when that is null. Later changes then reach onFieldChange
                    // under the same slot number.
                    updateRegistration(0, stateViewModelErrorImage);
                    updateRegistration(1, stateViewModelLoadingImage);
                    updateRegistration(3, stateViewModelErrorMsg);
                    updateRegistration(5, stateViewModelErrorRetryClick);
                    updateRegistration(6, stateViewModelEmptyActionClick);
                    updateRegistration(7, stateViewModelViewState);
                    updateRegistration(8, stateViewModelErrorRetryBtnMsg);
                    updateRegistration(9, stateViewModelEmptyMsg);
                    updateRegistration(11, stateViewModelEmptyImage);


                    // Each get() is guarded on its own, so a null observable leaves only that
                    // value at its default while the others are still read.
                    if (stateViewModelErrorImage != null) {
                        // read stateViewModel.errorImage.get()
                        stateViewModelErrorImageGet = stateViewModelErrorImage.get();
                    }
                if (stateViewModelLoadingImage != null) {
                    // read stateViewModel.loadingImage.get()
                    stateViewModelLoadingImageGet = stateViewModelLoadingImage.get();
                }
                if (stateViewModelErrorMsg != null) {
                    // read stateViewModel.errorMsg.get()
                    stateViewModelErrorMsgGet = stateViewModelErrorMsg.get();
                }


                if (stateViewModelErrorRetryClick != null) {
                    // read stateViewModel.errorRetryClick.get()
                    stateViewModelErrorRetryClickGet = stateViewModelErrorRetryClick.get();
                }


                if (stateViewModelEmptyActionClick != null) {
                    // read stateViewModel.emptyActionClick.get()
                    stateViewModelEmptyActionClickGet = stateViewModelEmptyActionClick.get();
                }
                if (stateViewModelViewState != null) {
                    // read stateViewModel.viewState.get()
                    stateViewModelViewStateGet = stateViewModelViewState.get();
                }


                if (stateViewModelErrorRetryBtnMsg != null) {
                    // read stateViewModel.errorRetryBtnMsg.get()
                    stateViewModelErrorRetryBtnMsgGet = stateViewModelErrorRetryBtnMsg.get();
                }


                if (stateViewModelEmptyMsg != null) {
                    // read stateViewModel.emptyMsg.get()
                    stateViewModelEmptyMsgGet = stateViewModelEmptyMsg.get();
                }


                if (stateViewModelEmptyImage != null) {
                    // read stateViewModel.emptyImage.get()
                    stateViewModelEmptyImageGet = stateViewModelEmptyImage.get();
                }
            }
        // 0x3000 means a new view model or a full invalidation, and only then are the layout
        // manager and adapter fetched again.
        if ((dirtyFlags & 0x3000L) != 0) {


            // getModel() is cast to UserResultAdapter, so a model of any other type throws
            // ClassCastException here.
            if (viewModel != null) {
                // read viewModel.layoutManager
                recyclerViewLayoutManager = viewModel.getLayoutManager();
                // read viewModel.model
                recyclerViewModel = (UserResultAdapter) viewModel.getModel();
            }
        }
        // 0x3414 joins the three adapter-factory bits (0x4, 0x10, 0x400) with 0x1000 and 0x2000.
        // Because it contains 0x3000, the adapter factory has always been fetched by the time the
        // later 0x3000 block passes it to setLoadListener.
        if ((dirtyFlags & 0x3414L) != 0) {

                if (viewModel != null) {
                    // read viewModel.adapterFactory
                    viewModelAdapterFactory = viewModel.getAdapterFactory();
                }

            if ((dirtyFlags & 0x3004L) != 0) {

                    if (viewModelAdapterFactory != null) {
                        // read viewModel.adapterFactory.enableRefresh
                        adapterFactoryEnableRefresh = viewModelAdapterFactory.enableRefresh;
                    }
                    // Slot 2 ties later enableRefresh changes to bit 0x4 through onFieldChange
                    // case 2.
                    updateRegistration(2, adapterFactoryEnableRefresh);


                    if (adapterFactoryEnableRefresh != null) {
                        // read viewModel.adapterFactory.enableRefresh.get()
                        adapterFactoryEnableRefreshGet = adapterFactoryEnableRefresh.get();
                    }
            }
            // Example: isLoading fires and sets 0x10. 0x3414 and 0x3010 match but 0x3004 and
            // 0x3400 do not, so only isLoading is re-read and only setLoadingState runs, while
            // enableRefresh and hasMore keep their registrations.
            if ((dirtyFlags & 0x3010L) != 0) {

                    if (viewModelAdapterFactory != null) {
                        // read viewModel.adapterFactory.isLoading
                        adapterFactoryIsLoading = viewModelAdapterFactory.isLoading;
                    }
                    updateRegistration(4, adapterFactoryIsLoading);


                    if (adapterFactoryIsLoading != null) {
                        // read viewModel.adapterFactory.isLoading.get()
                        adapterFactoryIsLoadingGet = adapterFactoryIsLoading.get();
                    }
            }
            if ((dirtyFlags & 0x3400L) != 0) {

                    if (viewModelAdapterFactory != null) {
                        // read viewModel.adapterFactory.hasMore
                        adapterFactoryHasMore = viewModelAdapterFactory.hasMore;
                    }
                    // Slot 10 ties hasMore changes to bit 0x400.
                    updateRegistration(10, adapterFactoryHasMore);


                    if (adapterFactoryHasMore != null) {
                        // read viewModel.adapterFactory.hasMore.get()
                        adapterFactoryHasMoreGet = adapterFactoryHasMore.get();
                    }
            }
        }
        }
        // The adapter, layout manager and load listener are applied only for a new view model or a
        // full invalidation, never for an observable change.
        if ((dirtyFlags & 0x3000L) != 0) {

            ViewBindingAdapters.setAdapterAndLayoutManager(this.recyclerView, recyclerViewModel, recyclerViewLayoutManager);
            // The adapter factory is passed as read, and it is null when the view model is null or
            // returns none.
            RefreshViewModel.setLoadListener(this.refreshLayout, viewModelAdapterFactory);
        }
        // Each refresh-layout setter uses the same mask as the read that feeds it, and each of
        // those masks lies inside 0x3414, so the boolean it gets was read in this pass.
        if ((dirtyFlags & 0x3400L) != 0) {

            RefreshViewModel.setLoadMoreEnabled(this.refreshLayout, adapterFactoryHasMoreGet);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            RefreshViewModel.setRefreshEnabled(this.refreshLayout, adapterFactoryEnableRefreshGet);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            RefreshViewModel.setLoadingState(this.refreshLayout, adapterFactoryIsLoadingGet);
        }
        // Example: viewState fires and sets 0x80. Only 0x3fff and 0x3beb match, so all nine state
        // values are re-read and bindLayout is called once, while the recycler and the refresh
        // layout are left alone.
        if ((dirtyFlags & 0x3bebL) != 0) {

            // The arguments are positional, so these values must stay in the order bindLayout
            // expects. The three nulls are passed on every call.
            MultiStateLayoutViewModel.bindLayout(this.stateLayout, stateViewModelErrorMsgGet, null, null, null, stateViewModelViewStateGet, stateViewModelErrorRetryBtnMsgGet, stateViewModelEmptyMsgGet, stateViewModelErrorImageGet, stateViewModelEmptyImageGet, stateViewModelLoadingImageGet, stateViewModelErrorRetryClickGet, stateViewModelEmptyActionClickGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stateViewModel.errorImage
        flag 1 (0x2L): stateViewModel.loadingImage
        flag 2 (0x4L): adapterFactory.enableRefresh
        flag 3 (0x8L): stateViewModel.errorMsg
        flag 4 (0x10L): adapterFactory.isLoading
        flag 5 (0x20L): stateViewModel.errorRetryClick
        flag 6 (0x40L): stateViewModel.emptyActionClick
        flag 7 (0x80L): stateViewModel.viewState
        flag 8 (0x100L): stateViewModel.errorRetryBtnMsg
        flag 9 (0x200L): stateViewModel.emptyMsg
        flag 10 (0x400L): adapterFactory.hasMore
        flag 11 (0x800L): stateViewModel.emptyImage
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): null
    flag mapping end*/
}
