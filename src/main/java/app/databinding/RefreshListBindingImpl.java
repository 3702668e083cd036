/*
 * Binds a pull-to-refresh list from one provider, set through setViewModel or setVariable id 1.
 * The provider's state view model has observable fields that drive the multi-state layout. Its
 * adapter factory has three observable booleans that drive refresh, load-more and loading on the
 * root. Its model and layout manager feed the recycler view. Setters and the fourteen observable
 * callbacks each OR one bit into mDirtyFlags; executeBindings takes and clears the bits, rereads
 * only the groups whose masks overlap them, re-registers listeners and updates the matching views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velnodor.base.refreshlayout.ZFRefreshLayout;

public class RefreshListBindingImpl extends RefreshListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, all three views are found by binding tag, and each has its tag cleared
        // in the constructor.
        sViewsWithIds = null;
    }
    /**
     * The root refresh layout; it receives the load-more, refresh-enabled, loading and
     * load-listener updates.
     */
    @NonNull
    public final ZFRefreshLayout mboundView0;

    /**
     * Uses sixteen bits, one per entry in the flag mapping at the end of the class. Starting at -1
     * keeps the binding pending until invalidateAll sets 0x8000.
     */
    public long mDirtyFlags = -1L;

    public RefreshListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public RefreshListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The fourteen local fields match observable slots 0 to 13, used by updateRegistration and
        // onFieldChange. Slot 1 of the bindings array is the multi-state layout and slot 2 the
        // recycler view.
        super(bindingComponent, root, 14
            , (com.velnodor.base.view.stateview.MultiStateLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.stateLayout.setTag(null);
        this.mboundView0 = (com.velnodor.base.refreshlayout.ZFRefreshLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.listView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8000 lies inside every mask tested in executeBindings, so the first pass reads
                // every value and binds every view.
                mDirtyFlags = 0x8000L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable accepted. The cast is unchecked, so a value of another type
        // throws here.
        if (1 == variableId) {
            setViewModel((com.velnodor.base.view.listcompanion.RefreshStateListProvider) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.velnodor.base.view.listcompanion.RefreshStateListProvider ListProvider) {
        // The provider is stored before bit 0x4000 is set, so the scheduled pass reads it. 0x4000
        // is in every mask, so replacing the provider rebinds everything and moves every listener
        // registration to the new provider's observables.
        this.mListProvider = ListProvider;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot given to updateRegistration, and slot n marks bit 1 << n,
        // so a case must keep pairing with the same slot and bit. Example: slot 8, the view state
        // ObservableInt, marks 0x100. Returning true makes the base class schedule a rebind; an
        // unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onErrorImageChanged((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onLoadingImageChanged((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onEnableRefreshChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onErrorMsgChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onIsLoadingChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onErrorRetryClickChanged((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 6 :
                return onEmptyMsg2Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onEmptyActionClickChanged((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 8 :
                return onViewStateChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onErrorRetryBtnMsgChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onEmptyActionMsgChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onEmptyMsgChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onHasMoreChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onEmptyImageChanged((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    /**
     * Observables notify with field id 0 when their whole value is set, so only that notice marks
     * the bit; any other id returns false. Each handler that follows uses this same pattern with
     * its own bit.
     */
    public final boolean onErrorImageChanged(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ErrorImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLoadingImageChanged(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> LoadingImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * enableRefresh belongs to the adapter factory group. Bit 0x4 is tested only by masks 0xc004
     * and 0xd014, so a change here refreshes the refresh switch and leaves the state layout alone.
     */
    public final boolean onEnableRefreshChanged(androidx.databinding.ObservableBoolean EnableRefresh, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onErrorMsgChanged(androidx.databinding.ObservableField<java.lang.String> ErrorMsg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * isLoading's bit 0x10 is caught only by masks 0xc010 and 0xd014, so its change updates just
     * the loading state on the root.
     */
    public final boolean onIsLoadingChanged(androidx.databinding.ObservableBoolean IsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onErrorRetryClickChanged(androidx.databinding.ObservableField<android.view.View.OnClickListener> ErrorRetryClick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onEmptyMsg2Changed(androidx.databinding.ObservableField<java.lang.String> EmptyMsg2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onEmptyActionClickChanged(androidx.databinding.ObservableField<android.view.View.OnClickListener> EmptyActionClick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * View state's bit 0x100 falls in 0xefeb, so a change rereads all eleven state fields and
     * calls bindLayout once with all of them.
     */
    public final boolean onViewStateChanged(androidx.databinding.ObservableInt ViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onErrorRetryBtnMsgChanged(androidx.databinding.ObservableField<java.lang.String> ErrorRetryBtnMsg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onEmptyActionMsgChanged(androidx.databinding.ObservableField<java.lang.String> EmptyActionMsg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onEmptyMsgChanged(androidx.databinding.ObservableField<java.lang.String> EmptyMsg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * hasMore's bit 0x1000 is caught by 0xd000 and 0xd014, so its change only rereads the factory
     * and updates load-more.
     */
    public final boolean onHasMoreChanged(androidx.databinding.ObservableBoolean HasMore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onEmptyImageChanged(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> EmptyImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits under the lock. A callback that fires while binding runs
            // sets a new bit and causes another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelViewState = 0;
        java.lang.String viewModelErrorMsg = null;
        android.graphics.drawable.Drawable EmptyImageGet = null;
        android.graphics.drawable.Drawable ErrorImageGet = null;
        boolean AdapterFactoryHasMore = false;
        androidx.recyclerview.widget.RecyclerView.LayoutManager listProviderLayoutManager = null;
        boolean AdapterFactoryIsLoading = false;
        java.lang.String viewModelEmptyMsg2 = null;
        // Read once into a local so that every group in this pass uses the same provider.
        com.velnodor.base.view.listcompanion.RefreshStateListProvider listProvider = mListProvider;
        android.view.View.OnClickListener ErrorRetryClickGet = null;
        java.lang.String viewModelErrorRetryBtnMsg = null;
        android.view.View.OnClickListener viewModelEmptyActionClick = null;
        boolean AdapterFactoryEnableRefresh = false;
        java.lang.String viewModelEmptyActionMsg = null;
        android.graphics.drawable.Drawable LoadingImageGet = null;
        app.list.RefreshViewModel listProviderAdapterFactory = null;
        java.lang.String viewModelEmptyMsg = null;
        app.recycler.BaseListAdapter listProviderModel = null;

        // Any bit at all enters the read phase; the nested masks then choose which groups to
        // reread.
        if ((dirtyFlags & 0xffffL) != 0) {


            // 0xefeb covers the eleven state bits (0, 1, 3, 5 to 11 and 13), the provider bit and
            // the full-rebind bit, but not 0x4, 0x10 or 0x1000. Example: an errorMsg change gives
            // 0x8, and 0x8 & 0xefeb is nonzero, so every state field is reread while the adapter
            // factory and the list are left alone.
            if ((dirtyFlags & 0xefebL) != 0) {
                    com.velnodor.base.view.stateview.MultiStateLayoutViewModel listProviderStateViewModel = null;
                // The state view model is fetched afresh on every pass through this group; a null
                // provider leaves it null.
                if (listProvider != null) {
                    // read listProvider.getStateViewModel()
                    listProviderStateViewModel = listProvider.getStateViewModel();
                }


                    // read ErrorImage
                    androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelErrorImage = null;
                    // read LoadingImage
                    androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelLoadingImage = null;
                    // read ErrorMsg
                    androidx.databinding.ObservableField<java.lang.String> viewModelErrorMsg1 = null;
                    // read ErrorRetryClick
                    androidx.databinding.ObservableField<android.view.View.OnClickListener> viewModelErrorRetryClick = null;
                    // read EmptyMsg2
                    androidx.databinding.ObservableField<java.lang.String> viewModelEmptyMsg20 = null;
                    // read EmptyActionClick
                    androidx.databinding.ObservableField<android.view.View.OnClickListener> viewModelEmptyActionClick1 = null;
                    // read ViewState
                    androidx.databinding.ObservableInt viewModelViewState1 = null;
                    // read ErrorRetryBtnMsg
                    androidx.databinding.ObservableField<java.lang.String> viewModelErrorRetryBtnMsg1 = null;
                    // read EmptyActionMsg
                    androidx.databinding.ObservableField<java.lang.String> viewModelEmptyActionMsg1 = null;
                    // read EmptyMsg
                    androidx.databinding.ObservableField<java.lang.String> viewModelEmptyMsg1 = null;
                    // read EmptyImage
                    androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelEmptyImage = null;
                // With a null state view model every observable stays null, and the registrations
                // that follow then remove the old listeners.
                if (listProviderStateViewModel != null) {


                    // read ErrorImage
                    viewModelErrorImage = listProviderStateViewModel.errorImage;
                    // read LoadingImage
                    viewModelLoadingImage = listProviderStateViewModel.loadingImage;
                    // read ErrorMsg
                    viewModelErrorMsg1 = listProviderStateViewModel.errorMsg;
                    // read ErrorRetryClick
                    viewModelErrorRetryClick = listProviderStateViewModel.errorRetryClick;
                    // read EmptyMsg2
                    viewModelEmptyMsg20 = listProviderStateViewModel.emptyMsg2;
                    // read EmptyActionClick
                    viewModelEmptyActionClick1 = listProviderStateViewModel.emptyActionClick;
                    // read ViewState
                    viewModelViewState1 = listProviderStateViewModel.viewState;
                    // read ErrorRetryBtnMsg
                    viewModelErrorRetryBtnMsg1 = listProviderStateViewModel.errorRetryBtnMsg;
                    // read EmptyActionMsg
                    viewModelEmptyActionMsg1 = listProviderStateViewModel.emptyActionMsg;
                    // read EmptyMsg
                    viewModelEmptyMsg1 = listProviderStateViewModel.emptyMsg;
                    // read EmptyImage
                    viewModelEmptyImage = listProviderStateViewModel.emptyImage;
                }
                    // Each call ties a local slot to the observable just read, replacing any
                    // listener on that slot's earlier observable; null removes it. These slot
                    // numbers must match the onFieldChange cases. Slots 2, 4 and 12 belong to the
                    // adapter factory and are registered in its own group.
                    updateRegistration(0, viewModelErrorImage);
                    updateRegistration(1, viewModelLoadingImage);
                    updateRegistration(3, viewModelErrorMsg1);
                    updateRegistration(5, viewModelErrorRetryClick);
                    updateRegistration(6, viewModelEmptyMsg20);
                    updateRegistration(7, viewModelEmptyActionClick1);
                    updateRegistration(8, viewModelViewState1);
                    updateRegistration(9, viewModelErrorRetryBtnMsg1);
                    updateRegistration(10, viewModelEmptyActionMsg1);
                    updateRegistration(11, viewModelEmptyMsg1);
                    updateRegistration(13, viewModelEmptyImage);


                // Each value is taken only from a non-null observable. Otherwise it keeps its
                // default of null, 0 or false, and bindLayout receives that default.
                if (viewModelErrorImage != null) {
                    // read ErrorImage
                    ErrorImageGet = viewModelErrorImage.get();
                }
                if (viewModelLoadingImage != null) {
                    // read LoadingImage
                    LoadingImageGet = viewModelLoadingImage.get();
                }
                if (viewModelErrorMsg1 != null) {
                    // read ErrorMsg
                    viewModelErrorMsg = viewModelErrorMsg1.get();
                }
                if (viewModelErrorRetryClick != null) {
                    // read ErrorRetryClick
                    ErrorRetryClickGet = viewModelErrorRetryClick.get();
                }
                if (viewModelEmptyMsg20 != null) {
                    // read EmptyMsg2
                    viewModelEmptyMsg2 = viewModelEmptyMsg20.get();
                }
                if (viewModelEmptyActionClick1 != null) {
                    // read EmptyActionClick
                    viewModelEmptyActionClick = viewModelEmptyActionClick1.get();
                }
                if (viewModelViewState1 != null) {
                    // read ViewState
                    viewModelViewState = viewModelViewState1.get();
                }
                if (viewModelErrorRetryBtnMsg1 != null) {
                    // read ErrorRetryBtnMsg
                    viewModelErrorRetryBtnMsg = viewModelErrorRetryBtnMsg1.get();
                }
                if (viewModelEmptyActionMsg1 != null) {
                    // read EmptyActionMsg
                    viewModelEmptyActionMsg = viewModelEmptyActionMsg1.get();
                }
                if (viewModelEmptyMsg1 != null) {
                    // read EmptyMsg
                    viewModelEmptyMsg = viewModelEmptyMsg1.get();
                }
                if (viewModelEmptyImage != null) {
                    // read EmptyImage
                    EmptyImageGet = viewModelEmptyImage.get();
                }
            }
        // The layout manager and the model depend only on the provider, so they are reread just
        // for 0x4000 or a full rebind.
        if ((dirtyFlags & 0xc000L) != 0) {

                if (listProvider != null) {
                    // read listProvider.getLayoutManager()
                    listProviderLayoutManager = listProvider.getLayoutManager();
                    // read listProvider.getModel()
                    listProviderModel = listProvider.getModel();
                }
            }
        // 0xd014 joins the three adapter factory bits with the provider and full-rebind bits, so
        // the factory is fetched whenever one of its booleans is about to be read. It also
        // contains 0xc000, so the factory is current whenever setLoadListener runs.
        if ((dirtyFlags & 0xd014L) != 0) {

                if (listProvider != null) {
                    // read listProvider.getAdapterFactory()
                    listProviderAdapterFactory = listProvider.getAdapterFactory();
                }
            // Runs for bit 0x4 or a provider or full change. A change in isLoading or hasMore
            // alone skips it, leaving slot 2's registration as it was.
            if ((dirtyFlags & 0xc004L) != 0) {

                        // read AdapterFactory.enableRefresh
                        androidx.databinding.ObservableBoolean AdapterFactoryEnableRefresh1 = null;
                    if (listProviderAdapterFactory != null) {
                        // read AdapterFactory.enableRefresh
                        AdapterFactoryEnableRefresh1 = listProviderAdapterFactory.enableRefresh;
                    }
                    // Re-registers slot 2 even when the factory is unchanged; a null factory or
                    // field removes the listener.
                    updateRegistration(2, AdapterFactoryEnableRefresh1);


                    if (AdapterFactoryEnableRefresh1 != null) {
                        // read AdapterFactory.enableRefresh.get()
                        AdapterFactoryEnableRefresh = AdapterFactoryEnableRefresh1.get();
                    }
                }
            if ((dirtyFlags & 0xc010L) != 0) {

                        // read AdapterFactory.isLoading
                        androidx.databinding.ObservableBoolean AdapterFactoryIsLoading1 = null;
                    if (listProviderAdapterFactory != null) {
                        // read AdapterFactory.isLoading
                        AdapterFactoryIsLoading1 = listProviderAdapterFactory.isLoading;
                    }
                    // Slot 4 follows the same rule for isLoading: it is registered again on each
                    // pass through this group, and a null removes the listener.
                    updateRegistration(4, AdapterFactoryIsLoading1);


                    if (AdapterFactoryIsLoading1 != null) {
                        // read AdapterFactory.isLoading.get()
                        AdapterFactoryIsLoading = AdapterFactoryIsLoading1.get();
                    }
                }
            if ((dirtyFlags & 0xd000L) != 0) {

                        // read AdapterFactory.hasMore
                        androidx.databinding.ObservableBoolean AdapterFactoryHasMore1 = null;
                    if (listProviderAdapterFactory != null) {
                        // read AdapterFactory.hasMore
                        AdapterFactoryHasMore1 = listProviderAdapterFactory.hasMore;
                    }
                    // Slot 12 is re-registered for hasMore, the last of the three factory
                    // observables.
                    updateRegistration(12, AdapterFactoryHasMore1);


                    if (AdapterFactoryHasMore1 != null) {
                        // read AdapterFactory.hasMore.get()
                        AdapterFactoryHasMore = AdapterFactoryHasMore1.get();
                    }
                }
            }
        }
        // Uses the same mask as the state read group, so bindLayout always receives values read in
        // this pass. Its third argument is always null.
        if ((dirtyFlags & 0xefebL) != 0) {

            com.velnodor.base.view.stateview.MultiStateLayoutViewModel.bindLayout(this.stateLayout, viewModelErrorMsg, viewModelEmptyActionMsg, null, viewModelEmptyMsg2, viewModelViewState, viewModelErrorRetryBtnMsg, viewModelEmptyMsg, ErrorImageGet, EmptyImageGet, LoadingImageGet, ErrorRetryClickGet, viewModelEmptyActionClick);
        }
        if ((dirtyFlags & 0xd000L) != 0) {

            // hasMore turns load-more on or off on the root; a null factory or null hasMore passes
            // false.
            app.list.RefreshViewModel.setLoadMoreEnabled(this.mboundView0, AdapterFactoryHasMore);
        }
        if ((dirtyFlags & 0xc004L) != 0) {

            // enableRefresh turns pull-to-refresh on or off; false is passed when the factory or
            // field is null.
            app.list.RefreshViewModel.setRefreshEnabled(this.mboundView0, AdapterFactoryEnableRefresh);
        }
        if ((dirtyFlags & 0xc010L) != 0) {

            // isLoading sets the loading state on the root, with false as the null default.
            app.list.RefreshViewModel.setLoadingState(this.mboundView0, AdapterFactoryIsLoading);
        }
        if ((dirtyFlags & 0xc000L) != 0) {

            // Both calls run only when the provider changed or on a full rebind, the same
            // condition under which the factory, the model and the layout manager were read. A
            // null provider therefore passes null to each.
            app.list.RefreshViewModel.setLoadListener(this.mboundView0, listProviderAdapterFactory);
            app.databinding.adapters.ViewBindingAdapters.setAdapterAndLayoutManager(this.listView, listProviderModel, listProviderLayoutManager);
        }
    }
    /* flag mapping
        flag 0 (0x1L): listProvider.stateViewModel.ErrorImage
        flag 1 (0x2L): listProvider.stateViewModel.LoadingImage
        flag 2 (0x4L): listProvider.adapterFactory.enableRefresh
        flag 3 (0x8L): listProvider.stateViewModel.ErrorMsg
        flag 4 (0x10L): listProvider.adapterFactory.isLoading
        flag 5 (0x20L): listProvider.stateViewModel.ErrorRetryClick
        flag 6 (0x40L): listProvider.stateViewModel.EmptyMsg2
        flag 7 (0x80L): listProvider.stateViewModel.EmptyActionClick
        flag 8 (0x100L): listProvider.stateViewModel.ViewState
        flag 9 (0x200L): listProvider.stateViewModel.ErrorRetryBtnMsg
        flag 10 (0x400L): listProvider.stateViewModel.EmptyActionMsg
        flag 11 (0x800L): listProvider.stateViewModel.EmptyMsg
        flag 12 (0x1000L): listProvider.adapterFactory.hasMore
        flag 13 (0x2000L): listProvider.stateViewModel.EmptyImage
        flag 14 (0x4000L): listProvider
        flag 15 (0x8000L): null
    flag mapping end*/
}
