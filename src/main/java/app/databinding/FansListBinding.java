/*
 * Binds the fans-message screen's view model to a refresh layout, a RecyclerView, a multi-state
 * layout and a clickable empty image. The view model supplies a state view model whose nine
 * observable fields drive the state layout. It also supplies a refresh view model whose three
 * observable booleans drive refresh, loading and load-more, and it supplies the list adapter. Each
 * observable is registered under a local field id. A change to one reaches onFieldChange, which
 * ORs that id's dirty bit. executeBindings snapshots the bits and reruns only the reads and view
 * updates whose masks overlap them.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velnodor.app.message.fans.MessageFansViewModel;
import com.velnodor.base.refreshlayout.ZFRefreshLayout;
import com.velnodor.base.view.listcompanion.RefreshStateListProvider;
import com.velnodor.base.view.stateview.MultiStateLayout;
import com.velnodor.base.view.stateview.MultiStateLayoutViewModel;

import app.databinding.adapters.ViewBindingAdapters;
import fans.FansAdapter;
import app.list.RefreshViewModel;

public class FansListBinding extends MessageFansBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    /**
     * With no id map, every bound view is found through its tag.
     */
    @Nullable
    public static final SparseIntArray sparseViewIds = null;
    // views
    @NonNull
    public final LinearLayout rootLayout;
    // dirty flags, see the flag mapping at the end of the class
    public long dirtyFlags = -1L;

    // constructor
    public FansListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5-slot array holds the root layout at 0 and the four views handed to the superclass
        // at 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, sparseViewIds));
    }

    public FansListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // 12 is the number of observable slots, ids 0 to 11, matching the cases in onFieldChange
        // and the ids passed to updateRegistration.
        super(bindingComponent, root, 12
                , (ImageView) bindings[1]
                , (RecyclerView) bindings[4]
                , (ZFRefreshLayout) bindings[2]
                , (MultiStateLayout) bindings[3]
        );
        this.emptyImageView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.stateLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4000 sits in every mask executeBindings tests, so it forces all reads,
            // re-registrations and view updates.
            dirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit still set means a rebind is owed.
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 43 is taken as the click handler and id 1 as the view model; other ids return false.
        if (43 == variableId) {
            setClickHandler((View.OnClickListener) variable);
        } else if (1 == variableId) {
            setViewModel((MessageFansViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable MessageFansViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x2000 is inside every view-model mask (0x6fff, 0x6beb, 0x6414, 0x6000), so a
            // new view model rereads all nested observables and moves every registration to the
            // new instances.
            dirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(@Nullable View.OnClickListener clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized (this) {
            // Bit 0x1000 lies outside 0x6fff and only inside 0x5000. For flags 0x1000, 0x1000 &
            // 0x6fff is 0, so all view-model reads are skipped and only the empty image's listener
            // is set again.
            dirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case ORs bit 1 << localFieldId, where localFieldId is the slot given to
        // updateRegistration. The casts hold only while the slots keep their pairings, for example
        // slot 2 holds an ObservableBoolean and slot 7 an ObservableInt.
        switch (localFieldId) {
            case 0:
                return onChangeHeaderIcon((ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1:
                return onChangeBackgroundIcon((ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 2:
                return onChangeRefreshing((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeEmptyText((ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeEmptyVisible((ObservableBoolean) object, fieldId);
            case 5:
                return onChangeEmptyListener((ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 6:
                return onChangeRetryListener((ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 7:
                return onChangeListCount((androidx.databinding.ObservableInt) object, fieldId);
            case 8:
                return onChangeTitleText((ObservableField<java.lang.String>) object, fieldId);
            case 9:
                return onChangeErrorText((ObservableField<java.lang.String>) object, fieldId);
            case 10:
                return onChangeLoadingFlag((ObservableBoolean) object, fieldId);
            case 11:
                return onChangeEmptyIcon((ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeHeaderIcon(ObservableField<android.graphics.drawable.Drawable> HeaderIcon, int fieldId) {
        // fieldId 0 is what an observable field reports when its value is set; other property ids
        // are ignored and return false so no rebind is requested.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeBackgroundIcon(ObservableField<android.graphics.drawable.Drawable> BackgroundIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeRefreshing(ObservableBoolean Refreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeEmptyText(ObservableField<java.lang.String> EmptyText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeEmptyVisible(ObservableBoolean EmptyVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeEmptyListener(ObservableField<android.view.View.OnClickListener> EmptyListener, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeRetryListener(ObservableField<android.view.View.OnClickListener> RetryListener, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7 holds the state view model's viewState. Example: a change gives 0x80, which overlaps
     * 0x6beb but not 0x6414, so only the state-layout block reruns.
     */
    public final boolean onChangeListCount(androidx.databinding.ObservableInt ListCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeTitleText(ObservableField<java.lang.String> TitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeErrorText(ObservableField<java.lang.String> ErrorText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeLoadingFlag(ObservableBoolean LoadingFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeEmptyIcon(ObservableField<android.graphics.drawable.Drawable> EmptyIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits under the lock keeps changes that arrive mid-pass for the
        // next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickHandler = this.mClickHandler;
        RefreshStateListProvider viewModel = this.mViewModel;
        MultiStateLayoutViewModel viewModelStateViewModel = null;
        ObservableField<Drawable> viewModelStateViewModelErrorImage = null;
        ObservableField<Drawable> viewModelStateViewModelLoadingImage = null;
        ObservableField<java.lang.String> viewModelStateViewModelErrorMsg = null;
        ObservableField<View.OnClickListener> viewModelStateViewModelErrorRetryClick = null;
        ObservableField<View.OnClickListener> viewModelStateViewModelEmptyActionClick = null;
        ObservableInt viewModelStateViewModelViewState = null;
        ObservableField<java.lang.String> viewModelStateViewModelErrorRetryBtnMsg = null;
        ObservableField<java.lang.String> viewModelStateViewModelEmptyMsg = null;
        ObservableField<Drawable> viewModelStateViewModelEmptyImage = null;
        Drawable viewModelStateViewModelErrorImageGet = null;
        Drawable viewModelStateViewModelLoadingImageGet = null;
        java.lang.String viewModelStateViewModelErrorMsgGet = null;
        View.OnClickListener viewModelStateViewModelErrorRetryClickGet = null;
        View.OnClickListener viewModelStateViewModelEmptyActionClickGet = null;
        int viewModelStateViewModelViewStateGet = 0;
        java.lang.String viewModelStateViewModelErrorRetryBtnMsgGet = null;
        java.lang.String viewModelStateViewModelEmptyMsgGet = null;
        Drawable viewModelStateViewModelEmptyImageGet = null;
        RefreshViewModel viewModelRefreshViewModel = null;
        ObservableBoolean viewModelRefreshViewModelEnableRefresh = null;
        ObservableBoolean viewModelRefreshViewModelIsLoading = null;
        ObservableBoolean viewModelRefreshViewModelHasMore = null;
        boolean viewModelRefreshViewModelEnableRefreshGet = false;
        boolean viewModelRefreshViewModelIsLoadingGet = false;
        boolean viewModelRefreshViewModelHasMoreGet = false;
        FansAdapter viewModelAdapter = null;

        // 0x6fff covers every bit except the click handler's (bit 12), so a handler-only change
        // skips all reads and leaves these locals at their defaults.
        if ((dirtyFlags & 0x6fffL) != 0) {


            // 0x6beb is the nine state-field bits (0, 1, 3, 5–9, 11) plus the view-model bit 13
            // and the full-rebind bit 14.
            if ((dirtyFlags & 0x6bebL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getStateViewModel()
                        viewModelStateViewModel = viewModel.getStateViewModel();
                    }

                // A null view model or state view model leaves all nine observables null;
                // updateRegistration with null then drops whatever listener held that slot, and
                // the state layout is bound with nulls and state 0.
                if (viewModelStateViewModel != null) {
                    viewModelStateViewModelErrorImage = viewModelStateViewModel.errorImage;
                    viewModelStateViewModelLoadingImage = viewModelStateViewModel.loadingImage;
                    viewModelStateViewModelErrorMsg = viewModelStateViewModel.errorMsg;
                    viewModelStateViewModelErrorRetryClick = viewModelStateViewModel.errorRetryClick;
                    viewModelStateViewModelEmptyActionClick = viewModelStateViewModel.emptyActionClick;
                    viewModelStateViewModelViewState = viewModelStateViewModel.viewState;
                    viewModelStateViewModelErrorRetryBtnMsg = viewModelStateViewModel.errorRetryBtnMsg;
                    viewModelStateViewModelEmptyMsg = viewModelStateViewModel.emptyMsg;
                    viewModelStateViewModelEmptyImage = viewModelStateViewModel.emptyImage;
                }
                // Registering before reading makes later changes arrive at onFieldChange under
                // these ids; slots 2, 4 and 10 are left for the refresh booleans below.
                updateRegistration(0, viewModelStateViewModelErrorImage);
                updateRegistration(1, viewModelStateViewModelLoadingImage);
                updateRegistration(3, viewModelStateViewModelErrorMsg);
                updateRegistration(5, viewModelStateViewModelErrorRetryClick);
                updateRegistration(6, viewModelStateViewModelEmptyActionClick);
                updateRegistration(7, viewModelStateViewModelViewState);
                updateRegistration(8, viewModelStateViewModelErrorRetryBtnMsg);
                updateRegistration(9, viewModelStateViewModelEmptyMsg);
                updateRegistration(11, viewModelStateViewModelEmptyImage);


                // Each get runs only on a non-null observable, so a missing one contributes null,
                // or 0 for viewState.
                if (viewModelStateViewModelErrorImage != null) {
                    viewModelStateViewModelErrorImageGet = viewModelStateViewModelErrorImage.get();
                }
                if (viewModelStateViewModelLoadingImage != null) {
                    viewModelStateViewModelLoadingImageGet = viewModelStateViewModelLoadingImage.get();
                }
                if (viewModelStateViewModelErrorMsg != null) {
                    viewModelStateViewModelErrorMsgGet = viewModelStateViewModelErrorMsg.get();
                }
                if (viewModelStateViewModelErrorRetryClick != null) {
                    viewModelStateViewModelErrorRetryClickGet = viewModelStateViewModelErrorRetryClick.get();
                }
                if (viewModelStateViewModelEmptyActionClick != null) {
                    viewModelStateViewModelEmptyActionClickGet = viewModelStateViewModelEmptyActionClick.get();
                }
                if (viewModelStateViewModelViewState != null) {
                    viewModelStateViewModelViewStateGet = viewModelStateViewModelViewState.get();
                }
                if (viewModelStateViewModelErrorRetryBtnMsg != null) {
                    viewModelStateViewModelErrorRetryBtnMsgGet = viewModelStateViewModelErrorRetryBtnMsg.get();
                }
                if (viewModelStateViewModelEmptyMsg != null) {
                    viewModelStateViewModelEmptyMsgGet = viewModelStateViewModelEmptyMsg.get();
                }
                if (viewModelStateViewModelEmptyImage != null) {
                    viewModelStateViewModelEmptyImageGet = viewModelStateViewModelEmptyImage.get();
                }
            }
            // 0x6414 is enableRefresh (bit 2), isLoading (bit 4) and hasMore (bit 10), plus bits
            // 13 and 14; each inner block narrows to one boolean so a single flip rereads only
            // that value.
            if ((dirtyFlags & 0x6414L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getAdapterFactory()
                        viewModelRefreshViewModel = viewModel.getAdapterFactory();
                    }

                // Example: isLoading changes, giving 0x10. 0x10 & 0x6414 is nonzero, 0x6004 gives
                // 0, and 0x6010 is nonzero. Only isLoading is reread and only setLoadingState
                // runs.
                if ((dirtyFlags & 0x6004L) != 0) {

                    if (viewModelRefreshViewModel != null) {
                        // read viewModel.getAdapterFactory().enableRefresh
                        viewModelRefreshViewModelEnableRefresh = viewModelRefreshViewModel.enableRefresh;
                    }
                    updateRegistration(2, viewModelRefreshViewModelEnableRefresh);


                    if (viewModelRefreshViewModelEnableRefresh != null) {
                        viewModelRefreshViewModelEnableRefreshGet = viewModelRefreshViewModelEnableRefresh.get();
                    }
                }
                if ((dirtyFlags & 0x6010L) != 0) {

                    if (viewModelRefreshViewModel != null) {
                        // read viewModel.getAdapterFactory().isLoading
                        viewModelRefreshViewModelIsLoading = viewModelRefreshViewModel.isLoading;
                    }
                    updateRegistration(4, viewModelRefreshViewModelIsLoading);


                    if (viewModelRefreshViewModelIsLoading != null) {
                        viewModelRefreshViewModelIsLoadingGet = viewModelRefreshViewModelIsLoading.get();
                    }
                }
                if ((dirtyFlags & 0x6400L) != 0) {

                    if (viewModelRefreshViewModel != null) {
                        // read viewModel.getAdapterFactory().hasMore
                        viewModelRefreshViewModelHasMore = viewModelRefreshViewModel.hasMore;
                    }
                    updateRegistration(10, viewModelRefreshViewModelHasMore);


                    if (viewModelRefreshViewModelHasMore != null) {
                        viewModelRefreshViewModelHasMoreGet = viewModelRefreshViewModelHasMore.get();
                    }
                }
            }
            // The adapter is read only when the view model is replaced or everything is
            // invalidated, because no observable reports adapter changes; getModel's result is
            // cast to FansAdapter.
            if ((dirtyFlags & 0x6000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getAdapter()
                        viewModelAdapter = (FansAdapter) viewModel.getModel();
                    }
            }
        }
        // Bits 12 and 14: a new click handler or a full rebind.
        if ((dirtyFlags & 0x5000L) != 0) {

            this.emptyImageView.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & 0x6000L) != 0) {

            // 0x6000 lies inside 0x6414, so whenever this block runs the refresh view model was
            // already read above; both it and the adapter are null when the view model is null.
            ViewBindingAdapters.setAdapterAndLayoutManager(this.recyclerView, viewModelAdapter, null);
            RefreshViewModel.setLoadListener(this.refreshLayout, viewModelRefreshViewModel);
        }
        if ((dirtyFlags & 0x6400L) != 0) {

            // Each refresh setter reruns only for its own bit plus bits 13 and 14, mirroring the
            // read blocks above.
            RefreshViewModel.setLoadMoreEnabled(this.refreshLayout, viewModelRefreshViewModelHasMoreGet);
        }
        if ((dirtyFlags & 0x6004L) != 0) {

            RefreshViewModel.setRefreshEnabled(this.refreshLayout, viewModelRefreshViewModelEnableRefreshGet);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            RefreshViewModel.setLoadingState(this.refreshLayout, viewModelRefreshViewModelIsLoadingGet);
        }
        if ((dirtyFlags & 0x6bebL) != 0) {

            // All nine state values go to bindLayout together, so a change to any one of them
            // rebinds the whole state layout.
            MultiStateLayoutViewModel.bindLayout(this.stateLayout, viewModelStateViewModelErrorMsgGet, null, null, null, viewModelStateViewModelViewStateGet, viewModelStateViewModelErrorRetryBtnMsgGet, viewModelStateViewModelEmptyMsgGet, viewModelStateViewModelErrorImageGet, viewModelStateViewModelEmptyImageGet, viewModelStateViewModelLoadingImageGet, viewModelStateViewModelErrorRetryClickGet, viewModelStateViewModelEmptyActionClickGet);
        }
    }

    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.stateViewModel.errorImage
        flag 1 (0x2L): viewModel.stateViewModel.loadingImage
        flag 2 (0x4L): viewModel.refreshViewModel.enableRefresh
        flag 3 (0x8L): viewModel.stateViewModel.errorMsg
        flag 4 (0x10L): viewModel.refreshViewModel.isLoading
        flag 5 (0x20L): viewModel.stateViewModel.errorRetryClick
        flag 6 (0x40L): viewModel.stateViewModel.emptyActionClick
        flag 7 (0x80L): viewModel.stateViewModel.viewState
        flag 8 (0x100L): viewModel.stateViewModel.errorRetryBtnMsg
        flag 9 (0x200L): viewModel.stateViewModel.emptyMsg
        flag 10 (0x400L): viewModel.refreshViewModel.hasMore
        flag 11 (0x800L): viewModel.stateViewModel.emptyImage
        flag 12 (0x1000L): clickHandler
        flag 13 (0x2000L): viewModel
        flag 14 (0x4000L): null
    flag mapping end*/
}
