/*
 * Binds a user-movie view model to a pull-to-refresh list screen. The view model's list provider
 * supplies the adapter, the layout manager, an adapter factory with refresh, load-more and loading
 * flags, and a state view model whose observable fields drive the MultiStateLayout. Setting the
 * view model or a change in any observed field sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the bits, re-reads only the values whose masks match,
 * re-registers listeners on the current observables, and pushes the results to the views.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.UserProductAdapter;
import app.databinding.adapters.ViewBindingAdapters;
import app.list.RefreshViewModel;
import com.velnodor.app.user.viewmodel.UserMovieViewModel;
import com.velnodor.base.refreshlayout.ZFRefreshLayout;
import com.velnodor.base.view.listcompanion.RefreshStateListProvider;
import com.velnodor.base.view.stateview.MultiStateLayout;
import com.velnodor.base.view.stateview.MultiStateLayoutViewModel;

/**
 * Passes six of the located views to the UserMovieBinding constructor and keeps the root
 * LinearLayout and the refresh layout in its own fields.
 */
public class UserMovieBinding2 extends UserMovieBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lets mapBindings put the views with these resource ids into slots 4 to 7. The numbers serve
     * only as lookup keys.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131296624, 4);
        sViewsWithIds.put(2131296741, 5);
        sViewsWithIds.put(2131296955, 6);
        sViewsWithIds.put(2131296589, 7);
    }
    public final LinearLayout mboundView0;
    public final ZFRefreshLayout mboundView1;

    /**
     * mapBindings fills an array of 8 views: slots 0 to 3 for the views the expressions use, and
     * slots 4 to 7 from sViewsWithIds.
     */
    public UserMovieBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public UserMovieBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of observable slots, 0 through 13, used by updateRegistration and
        // onFieldChange. The array indices here must follow the parameter order of the
        // UserMovieBinding constructor, or a cast fails or a field gets the wrong view.
        super(bindingComponent, root, 14
            , (LinearLayout) bindings[7]
            , (MultiStateLayout) bindings[2]
            , (LinearLayout) bindings[4]
            , (RecyclerView) bindings[3]
            , (RelativeLayout) bindings[5]
            , (TextView) bindings[6]
            );
        // Clears the lookup tags on the bound views. movieList is the RecyclerView from slot 3,
        // and the other exposed views came from the id table.
        this.stateLayout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ZFRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.movieList.setTag(null);
        setRootTag(root);
        // The field starts as all ones and is replaced here by the rebind-all bit, so the first
        // executeBindings runs every branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8000 is part of every mask tested in executeBindings, so a full invalidation
                // re-reads every value and sets every view.
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    /**
     * True from any change until the next executeBindings has taken the bits.
     */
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
     * Only variable id 1 is accepted, and it routes to setViewModel. Other ids return false so the
     * caller can tell this layout has no such variable. A value of the wrong type for id 1 throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((UserMovieViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4000 appears in every mask, so a new view model makes the next pass fetch the
     * provider, adapter, factory and state view model again. It also moves every listener
     * registration to the new observables. Null is accepted: each value then falls back to its
     * default, and all slots are unregistered.
     */
    public void setViewModel(UserMovieViewModel ViewModel) {
        this.mUserMovieViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts to the type that executeBindings registered in that slot. Returning
        // true, which happens only when a bit was marked, makes the base class schedule a rebind.
        // The slot numbers here must match the updateRegistration calls, or the cast fails or the
        // wrong bit is set.
        switch (localFieldId) {
            case 0 :
                return onChangeStateViewModelViewState((ObservableInt) object, fieldId);
            case 1 :
                return onChangeStateViewModelEmptyImage((ObservableField<Drawable>) object, fieldId);
            case 2 :
                return onChangeStateViewModelErrorMsg((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeStateViewModelErrorImage((ObservableField<Drawable>) object, fieldId);
            case 4 :
                return onChangeStateViewModelEmptyActionMsg((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeStateViewModelEmptyActionClick((ObservableField<View.OnClickListener>) object, fieldId);
            case 6 :
                return onChangeStateViewModelErrorRetryBtnMsg((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeStateViewModelEmptyMsg2((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeAdapterFactoryEnableRefresh((ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeAdapterFactoryLoadMoreEnabled((ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeStateViewModelErrorRetryClick((ObservableField<View.OnClickListener>) object, fieldId);
            case 11 :
                return onChangeStateViewModelLoadingImage((ObservableField<Drawable>) object, fieldId);
            case 12 :
                return onChangeStateViewModelEmptyMsg((ObservableField<String>) object, fieldId);
            case 13 :
                return onChangeAdapterFactoryLoadingState((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }
    /**
     * Slot 0, bit 0x1. Like every handler below, it reacts only to fieldId 0, the id data binding
     * reports for a change of the whole observable. Slot n sets bit 1 << n, so slot 13 sets
     * 0x2000.
     */
    public final boolean onChangeStateViewModelViewState(ObservableInt viewState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2, the state view model's emptyImage. Like slots 2 to 7 and 10 to 12, it feeds
     * the bindLayout call through mask 0xdcff.
     */
    public final boolean onChangeStateViewModelEmptyImage(ObservableField<Drawable> emptyImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4, errorMsg.
     */
    public final boolean onChangeStateViewModelErrorMsg(ObservableField<String> errorMsg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8, errorImage.
     */
    public final boolean onChangeStateViewModelErrorImage(ObservableField<Drawable> errorImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10, emptyActionMsg.
     */
    public final boolean onChangeStateViewModelEmptyActionMsg(ObservableField<String> emptyActionMsg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20, the listener the state layout uses for its empty-state action.
     */
    public final boolean onChangeStateViewModelEmptyActionClick(ObservableField<View.OnClickListener> emptyActionClick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40, errorRetryBtnMsg.
     */
    public final boolean onChangeStateViewModelErrorRetryBtnMsg(ObservableField<String> errorRetryBtnMsg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80, emptyMsg2.
     */
    public final boolean onChangeStateViewModelEmptyMsg2(ObservableField<String> emptyMsg2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100, the factory's enableRefresh flag. Only masks 0xe300 and 0xc100 contain
     * this bit, so it reaches setRefreshEnabled alone.
     */
    public final boolean onChangeAdapterFactoryEnableRefresh(ObservableBoolean enableRefresh, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200, the factory's hasMore flag, which ends up in setLoadMoreEnabled.
     */
    public final boolean onChangeAdapterFactoryLoadMoreEnabled(ObservableBoolean loadMoreEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, bit 0x400, the retry listener for the error state.
     */
    public final boolean onChangeStateViewModelErrorRetryClick(ObservableField<View.OnClickListener> errorRetryClick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, bit 0x800, loadingImage.
     */
    public final boolean onChangeStateViewModelLoadingImage(ObservableField<Drawable> loadingImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, bit 0x1000, emptyMsg.
     */
    public final boolean onChangeStateViewModelEmptyMsg(ObservableField<String> emptyMsg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13, bit 0x2000, the factory's isLoading flag, which lies in both the factory-fetch mask
     * 0xe300 and the loading mask 0xe000.
     */
    public final boolean onChangeAdapterFactoryLoadingState(ObservableBoolean loadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: read the values whose masks match, then write the views. Each write is
     * guarded by the same mask as the read that feeds it, so a view is set only with a value
     * fetched in this pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means changes arriving during this pass set
        // fresh bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses one view model even if setViewModel runs
        // meanwhile.
        UserMovieViewModel viewModel = mUserMovieViewModel;
        // These defaults, false, 0 and null, are what the views receive when a link in the chain
        // (view model, provider, factory, state view model, observable) is null.
        RefreshViewModel viewModelListProviderAdapterFactory = null;
        UserProductAdapter viewModelListProviderAdapter = null;
        RecyclerView.LayoutManager viewModelListProviderLayoutManager = null;
        boolean viewModelListProviderEnableRefreshGet = false;
        boolean viewModelListProviderLoadMoreEnabledGet = false;
        boolean viewModelListProviderLoadingStateGet = false;
        int viewModelListProviderStateViewModelViewStateGet = 0;
        Drawable viewModelListProviderStateViewModelEmptyImageGet = null;
        String viewModelListProviderStateViewModelErrorMsgGet = null;
        Drawable viewModelListProviderStateViewModelErrorImageGet = null;
        String viewModelListProviderStateViewModelEmptyActionMsgGet = null;
        View.OnClickListener viewModelListProviderStateViewModelEmptyActionClickGet = null;
        String viewModelListProviderStateViewModelErrorRetryBtnMsgGet = null;
        String viewModelListProviderStateViewModelEmptyMsg2Get = null;
        View.OnClickListener viewModelListProviderStateViewModelErrorRetryClickGet = null;
        Drawable viewModelListProviderStateViewModelLoadingImageGet = null;
        String viewModelListProviderStateViewModelEmptyMsgGet = null;

        // 0xffff covers every bit, so any dirty bit enters this block.
        if ((dirtyFlags & 0xffffL) != 0) {
            RefreshStateListProvider<UserProductAdapter> viewModelListProvider = null;
            if (viewModel != null) {
                viewModelListProvider = viewModel.listProvider;
            }

            // The adapter and layout manager depend only on which view model is set, so only bit
            // 0x4000 or rebind-all 0x8000 re-reads them.
            if ((dirtyFlags & 0xc000L) != 0 && viewModelListProvider != null) {
                viewModelListProviderAdapter = viewModelListProvider.getModel();
                viewModelListProviderLayoutManager = viewModelListProvider.getLayoutManager();
            }
            // 0xe300 is the union of the three masks below (0xc100, 0xc200, 0xe000), so the
            // factory is fetched whenever any of its flags must be re-read.
            if ((dirtyFlags & 0xe300L) != 0) {
                if (viewModelListProvider != null) {
                    viewModelListProviderAdapterFactory = viewModelListProvider.getAdapterFactory();
                }

                // Example: enableRefresh changes and its handler sets 0x100. Masks 0xe300 and
                // 0xc100 match, while 0xc200, 0xe000, 0xc000 and 0xdcff do not. So this pass
                // re-reads only that flag and calls only setRefreshEnabled.
                if ((dirtyFlags & 0xc100L) != 0) {
                    ObservableBoolean viewModelListProviderEnableRefresh = null;
                    if (viewModelListProviderAdapterFactory != null) {
                        viewModelListProviderEnableRefresh = viewModelListProviderAdapterFactory.enableRefresh;
                    }
                    // Re-registers slot 8 on the current observable. Passing null, as happens when
                    // the factory is absent, drops the old listener, so a replaced factory no
                    // longer marks this binding dirty.
                    updateRegistration(8, viewModelListProviderEnableRefresh);
                    if (viewModelListProviderEnableRefresh != null) {
                        viewModelListProviderEnableRefreshGet = viewModelListProviderEnableRefresh.get();
                    }
                }
                if ((dirtyFlags & 0xc200L) != 0) {
                    ObservableBoolean viewModelListProviderLoadMoreEnabled = null;
                    if (viewModelListProviderAdapterFactory != null) {
                        viewModelListProviderLoadMoreEnabled = viewModelListProviderAdapterFactory.hasMore;
                    }
                    // The hasMore value becomes the load-more flag passed to setLoadMoreEnabled
                    // below.
                    updateRegistration(9, viewModelListProviderLoadMoreEnabled);
                    if (viewModelListProviderLoadMoreEnabled != null) {
                        viewModelListProviderLoadMoreEnabledGet = viewModelListProviderLoadMoreEnabled.get();
                    }
                }
                if ((dirtyFlags & 0xe000L) != 0) {
                    ObservableBoolean viewModelListProviderLoadingState = null;
                    if (viewModelListProviderAdapterFactory != null) {
                        viewModelListProviderLoadingState = viewModelListProviderAdapterFactory.isLoading;
                    }
                    // Slot 13 follows the factory's isLoading. Its value drives setLoadingState on
                    // the refresh layout.
                    updateRegistration(13, viewModelListProviderLoadingState);
                    if (viewModelListProviderLoadingState != null) {
                        viewModelListProviderLoadingStateGet = viewModelListProviderLoadingState.get();
                    }
                }
            }
            // 0xdcff holds the bits of the eleven state-view-model slots (0 to 7 and 10 to 12)
            // plus 0x4000 and 0x8000. A change in any one of them re-reads all eleven, because
            // bindLayout takes them together.
            if ((dirtyFlags & 0xdcffL) != 0) {
                MultiStateLayoutViewModel viewModelListProviderStateViewModel = null;
                ObservableInt viewModelListProviderStateViewModelViewState = null;
                ObservableField<Drawable> viewModelListProviderStateViewModelEmptyImage = null;
                ObservableField<String> viewModelListProviderStateViewModelErrorMsg = null;
                ObservableField<Drawable> viewModelListProviderStateViewModelErrorImage = null;
                ObservableField<String> viewModelListProviderStateViewModelEmptyActionMsg = null;
                ObservableField<View.OnClickListener> viewModelListProviderStateViewModelEmptyActionClick = null;
                ObservableField<String> viewModelListProviderStateViewModelErrorRetryBtnMsg = null;
                ObservableField<String> viewModelListProviderStateViewModelEmptyMsg2 = null;
                ObservableField<View.OnClickListener> viewModelListProviderStateViewModelErrorRetryClick = null;
                ObservableField<Drawable> viewModelListProviderStateViewModelLoadingImage = null;
                ObservableField<String> viewModelListProviderStateViewModelEmptyMsg = null;

                if (viewModelListProvider != null) {
                    // A null provider leaves the state view model null, so every observable below
                    // stays null and every slot is unregistered.
                    viewModelListProviderStateViewModel = viewModelListProvider.getStateViewModel();
                }
                if (viewModelListProviderStateViewModel != null) {
                    viewModelListProviderStateViewModelViewState = viewModelListProviderStateViewModel.viewState;
                    viewModelListProviderStateViewModelEmptyImage = viewModelListProviderStateViewModel.emptyImage;
                    viewModelListProviderStateViewModelErrorMsg = viewModelListProviderStateViewModel.errorMsg;
                    viewModelListProviderStateViewModelErrorImage = viewModelListProviderStateViewModel.errorImage;
                    viewModelListProviderStateViewModelEmptyActionMsg = viewModelListProviderStateViewModel.emptyActionMsg;
                    viewModelListProviderStateViewModelEmptyActionClick = viewModelListProviderStateViewModel.emptyActionClick;
                    viewModelListProviderStateViewModelErrorRetryBtnMsg = viewModelListProviderStateViewModel.errorRetryBtnMsg;
                    viewModelListProviderStateViewModelEmptyMsg2 = viewModelListProviderStateViewModel.emptyMsg2;
                    viewModelListProviderStateViewModelErrorRetryClick = viewModelListProviderStateViewModel.errorRetryClick;
                    viewModelListProviderStateViewModelLoadingImage = viewModelListProviderStateViewModel.loadingImage;
                    viewModelListProviderStateViewModelEmptyMsg = viewModelListProviderStateViewModel.emptyMsg;
                }
                // All eleven registrations are refreshed in one go, so the listeners always sit on
                // the fields of the current state view model.
                updateRegistration(0, viewModelListProviderStateViewModelViewState);
                updateRegistration(1, viewModelListProviderStateViewModelEmptyImage);
                updateRegistration(2, viewModelListProviderStateViewModelErrorMsg);
                updateRegistration(3, viewModelListProviderStateViewModelErrorImage);
                updateRegistration(4, viewModelListProviderStateViewModelEmptyActionMsg);
                updateRegistration(5, viewModelListProviderStateViewModelEmptyActionClick);
                updateRegistration(6, viewModelListProviderStateViewModelErrorRetryBtnMsg);
                updateRegistration(7, viewModelListProviderStateViewModelEmptyMsg2);
                updateRegistration(10, viewModelListProviderStateViewModelErrorRetryClick);
                updateRegistration(11, viewModelListProviderStateViewModelLoadingImage);
                updateRegistration(12, viewModelListProviderStateViewModelEmptyMsg);

                // Each value keeps its default, 0 or null, when its observable is null.
                if (viewModelListProviderStateViewModelViewState != null) {
                    viewModelListProviderStateViewModelViewStateGet = viewModelListProviderStateViewModelViewState.get();
                }
                if (viewModelListProviderStateViewModelEmptyImage != null) {
                    viewModelListProviderStateViewModelEmptyImageGet = viewModelListProviderStateViewModelEmptyImage.get();
                }
                if (viewModelListProviderStateViewModelErrorMsg != null) {
                    viewModelListProviderStateViewModelErrorMsgGet = viewModelListProviderStateViewModelErrorMsg.get();
                }
                if (viewModelListProviderStateViewModelErrorImage != null) {
                    viewModelListProviderStateViewModelErrorImageGet = viewModelListProviderStateViewModelErrorImage.get();
                }
                if (viewModelListProviderStateViewModelEmptyActionMsg != null) {
                    viewModelListProviderStateViewModelEmptyActionMsgGet = viewModelListProviderStateViewModelEmptyActionMsg.get();
                }
                if (viewModelListProviderStateViewModelEmptyActionClick != null) {
                    viewModelListProviderStateViewModelEmptyActionClickGet = viewModelListProviderStateViewModelEmptyActionClick.get();
                }
                if (viewModelListProviderStateViewModelErrorRetryBtnMsg != null) {
                    viewModelListProviderStateViewModelErrorRetryBtnMsgGet = viewModelListProviderStateViewModelErrorRetryBtnMsg.get();
                }
                if (viewModelListProviderStateViewModelEmptyMsg2 != null) {
                    viewModelListProviderStateViewModelEmptyMsg2Get = viewModelListProviderStateViewModelEmptyMsg2.get();
                }
                if (viewModelListProviderStateViewModelErrorRetryClick != null) {
                    viewModelListProviderStateViewModelErrorRetryClickGet = viewModelListProviderStateViewModelErrorRetryClick.get();
                }
                if (viewModelListProviderStateViewModelLoadingImage != null) {
                    viewModelListProviderStateViewModelLoadingImageGet = viewModelListProviderStateViewModelLoadingImage.get();
                }
                if (viewModelListProviderStateViewModelEmptyMsg != null) {
                    viewModelListProviderStateViewModelEmptyMsgGet = viewModelListProviderStateViewModelEmptyMsg.get();
                }
            }
        }
        if ((dirtyFlags & 0xdcffL) != 0) {
            // The arguments follow bindLayout's parameter order, not the slot order; for example,
            // emptyMsg from slot 12 comes first and viewState from slot 0 comes fifth.
            MultiStateLayoutViewModel.bindLayout(this.stateLayout,
                    viewModelListProviderStateViewModelEmptyMsgGet,
                    viewModelListProviderStateViewModelErrorMsgGet,
                    null,
                    viewModelListProviderStateViewModelEmptyActionMsgGet,
                    viewModelListProviderStateViewModelViewStateGet,
                    viewModelListProviderStateViewModelErrorRetryBtnMsgGet,
                    viewModelListProviderStateViewModelEmptyMsg2Get,
                    viewModelListProviderStateViewModelLoadingImageGet,
                    viewModelListProviderStateViewModelEmptyImageGet,
                    viewModelListProviderStateViewModelErrorImageGet,
                    viewModelListProviderStateViewModelEmptyActionClickGet,
                    viewModelListProviderStateViewModelErrorRetryClickGet);
        }
        // Each refresh-layout setter runs only under the mask its value was read under, so a
        // change to one flag leaves the other two untouched on the view.
        if ((dirtyFlags & 0xe000L) != 0) {
            RefreshViewModel.setLoadingState(this.mboundView1, viewModelListProviderLoadingStateGet);
        }
        if ((dirtyFlags & 0xc200L) != 0) {
            RefreshViewModel.setLoadMoreEnabled(this.mboundView1, viewModelListProviderLoadMoreEnabledGet);
        }
        if ((dirtyFlags & 0xc100L) != 0) {
            RefreshViewModel.setRefreshEnabled(this.mboundView1, viewModelListProviderEnableRefreshGet);
        }
        // 0xc000 lies inside 0xe300, so the factory passed here was fetched in this same pass.
        // With no view model or provider, null factory, adapter and layout manager are passed on
        // as they are.
        if ((dirtyFlags & 0xc000L) != 0) {
            RefreshViewModel.setLoadListener(this.mboundView1, viewModelListProviderAdapterFactory);
            ViewBindingAdapters.setAdapterAndLayoutManager(this.movieList, viewModelListProviderAdapter, viewModelListProviderLayoutManager);
        }
    }
    // bits 0x1-0x2000: observed fields by registration slot, 0x4000: view model, 0x8000: rebind all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
