/*
 * Binds a user product list screen: a LinearLayout and a ZFRefreshLayout, a MultiStateLayout and a
 * RecyclerView, all fed from one UserProductViewModel. Setting the view model or any of fourteen
 * observed fields sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears the bits and refreshes only the views whose inputs changed. The list's model and layout
 * manager, the adapter factory's isLoading, enableRefresh and hasMore, and the state view model's
 * eleven observables all come from viewModel.listProvider, and each observable is re-registered on
 * every pass that reads it.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velnodor.app.user.viewmodel.UserProductViewModel;
import com.velnodor.base.refreshlayout.ZFRefreshLayout;
import com.velnodor.base.view.listcompanion.RefreshStateListProvider;
import com.velnodor.base.view.stateview.MultiStateLayout;
import com.velnodor.base.view.stateview.MultiStateLayoutViewModel;
import app.databinding.adapters.ViewBindingAdapters;
import app.list.RefreshViewModel;
import app.ui.adapter.VideoDynamicListAdapter;

public class FragmentUserProductBinding extends AbstractUserProductBinding  {

    /**
     * Both are null because the layout has no included layouts and no id-only views, so the
     * bindings array holds just the four bound views.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final LinearLayout mboundView0;
    /**
     * Refresh container from bindings[1]; executeBindings sets its load-more, refresh-enabled and
     * loading state and its load listener.
     */
    public final ZFRefreshLayout mboundView1;

    public FragmentUserProductBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the four bound views into an array indexed 0 LinearLayout, 1
        // refresh layout, 2 state layout, 3 list, which the next constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentUserProductBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of observable slots, matching local field ids 0 to 13 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 14
            , (MultiStateLayout) bindings[2]
            , (RecyclerView) bindings[3]
            );
        // Each bound view's tag is cleared once mapBindings has used it to find the view.
        this.stateLayout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ZFRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.listView.setTag(null);
        // Tags the root view so this binding can be looked up again from it.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass fills every view before any
        // field has changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8000 is the invalidate-all bit, above the fourteen field bits and the 0x4000
                // view model bit; every mask in executeBindings includes it, so a full pass
                // follows. It also replaces the all-ones starting value of the field.
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a field change, a new view model or invalidateAll, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 1 is the view model variable, the same id sent by notifyPropertyChanged below. Other
        // ids return false so the caller knows this binding has no such variable, and an object of
        // the wrong type for id 1 throws ClassCastException.
        if (1 == variableId) {
            setViewModel((UserProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(UserProductViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4000 appears in every mask in executeBindings, so a new view model rereads
            // listProvider and every value under it.
            mDirtyFlags |= 0x4000L;
        }
        // Tells observers of this binding that property 1 changed, so an outer binding that reads
        // it can react.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; each case must
        // match that slot's observable type and dirty bit. An unknown id returns false and
        // requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onViewStateChanged((ObservableInt) object, fieldId);
            case 1 :
                return onEmptyImageChanged((ObservableField<Drawable>) object, fieldId);
            case 2 :
                return onEmptyActionMsgChangedField((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onLoadingImageChanged((ObservableField<Drawable>) object, fieldId);
            case 4 :
                return onEmptyMsg2Changed((ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onErrorRetryClickChanged((ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 6 :
                return onErrorRetryBtnMsgChanged((ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onEmptyMsgChanged((ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onIsLoadingChanged((ObservableBoolean) object, fieldId);
            case 9 :
                return onEnableRefreshChanged((ObservableBoolean) object, fieldId);
            case 10 :
                return onEmptyActionClickChanged((ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 11 :
                return onErrorImageChanged((ObservableField<Drawable>) object, fieldId);
            case 12 :
                return onErrorMsgChanged((ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onHasMoreChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below sets bit 1 << slot, for example slot 8 sets 0x100. It does so only for
     * fieldId 0, the whole-value change that the observable's set sends. Any other property id
     * returns false and triggers no rebind.
     */
    public final boolean onViewStateChanged(ObservableInt MultiStateLayoutViewModelviewState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onEmptyImageChanged(ObservableField<Drawable> MultiStateLayoutViewModelemptyImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onEmptyActionMsgChangedField(ObservableField<java.lang.String> MultiStateLayoutViewModelemptyActionMsg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLoadingImageChanged(ObservableField<Drawable> MultiStateLayoutViewModelloadingImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onEmptyMsg2Changed(ObservableField<java.lang.String> MultiStateLayoutViewModelemptyMsg2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onErrorRetryClickChanged(ObservableField<android.view.View.OnClickListener> MultiStateLayoutViewModelerrorRetryClick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onErrorRetryBtnMsgChanged(ObservableField<java.lang.String> MultiStateLayoutViewModelerrorRetryBtnMsg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onEmptyMsgChanged(ObservableField<java.lang.String> MultiStateLayoutViewModelemptyMsg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onIsLoadingChanged(ObservableBoolean viewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x100 reaches only the 0xc100 block, which reapplies the loading state of
                    // the refresh layout.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onEnableRefreshChanged(ObservableBoolean viewModelEnableRefresh, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x200 reaches only the 0xc200 block, which turns pull-to-refresh on or off.
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onEmptyActionClickChanged(ObservableField<android.view.View.OnClickListener> MultiStateLayoutViewModelemptyActionClick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onErrorImageChanged(ObservableField<Drawable> MultiStateLayoutViewModelerrorImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    public final boolean onErrorMsgChanged(ObservableField<java.lang.String> MultiStateLayoutViewModelerrorMsg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onHasMoreChanged(ObservableBoolean viewModelHasMore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2000 reaches only the 0xe000 block, which toggles load-more on the refresh
                    // layout.
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the flags under the lock means a change that arrives while the
        // views are updated sets a fresh bit and schedules another pass, instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what reach the views when any link in the viewModel.listProvider
        // chain is null: false, 0 or null.
        boolean viewModelHasMore = false;
        boolean viewModelEnableRefresh = false;
        boolean viewModelIsLoading = false;
        java.lang.String viewModelEmptyActionMsg = null;
        java.lang.String viewModelErrorMsg = null;
        RefreshStateListProvider<VideoDynamicListAdapter> viewModelListProvider = null;
        java.lang.String viewModelErrorRetryBtnMsg = null;
        java.lang.String viewModelEmptyMsg2 = null;
        java.lang.String viewModelEmptyMsg = null;
        int viewModelViewState = 0;
        RefreshViewModel viewModelListProviderAdapterFactory = null;
        ObservableBoolean viewModelListProviderAdapterFactoryIsLoading = null;
        android.view.View.OnClickListener viewModelEmptyActionClick = null;
        VideoDynamicListAdapter viewModelListProviderModel = null;
        MultiStateLayoutViewModel viewModelListProviderStateViewModel = null;
        androidx.recyclerview.widget.RecyclerView.LayoutManager viewModelListProviderLayoutManager = null;
        android.graphics.drawable.Drawable viewModelErrorImage = null;
        android.graphics.drawable.Drawable viewModelEmptyImage = null;
        android.view.View.OnClickListener viewModelErrorRetryClick = null;
        ObservableField<java.lang.String> viewModelListProviderStateViewModelErrorMsg = null;
        ObservableField<android.view.View.OnClickListener> viewModelListProviderStateViewModelErrorRetryClick = null;
        ObservableField<java.lang.String> viewModelListProviderStateViewModelEmptyMsg2 = null;
        ObservableField<android.view.View.OnClickListener> viewModelListProviderStateViewModelEmptyActionClick = null;
        ObservableInt viewModelListProviderStateViewModelViewState = null;
        ObservableField<java.lang.String> viewModelListProviderStateViewModelErrorRetryBtnMsg = null;
        ObservableField<java.lang.String> viewModelListProviderStateViewModelEmptyMsg = null;
        ObservableField<java.lang.String> viewModelListProviderStateViewModelEmptyActionMsg = null;
        ObservableField<android.graphics.drawable.Drawable> viewModelListProviderStateViewModelEmptyImage = null;
        ObservableBoolean viewModelListProviderAdapterFactoryEnableRefresh2 = null;
        ObservableField<android.graphics.drawable.Drawable> viewModelListProviderStateViewModelErrorImage = null;
        ObservableField<android.graphics.drawable.Drawable> viewModelListProviderStateViewModelLoadingImage = null;
        UserProductViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable viewModelLoadingImage = null;
        ObservableBoolean viewModelListProviderAdapterFactoryHasMore2 = null;

        // 0xffff covers all sixteen bits, so this block runs on any change; the nested masks below
        // narrow which values are reread.
        if ((dirtyFlags & 0xffffL) != 0) {



                // A null view model leaves listProvider null, and every value below then keeps its
                // default.
                if (viewModel != null) {
                    // read viewModel.listProvider
                    viewModelListProvider = viewModel.listProvider;
                }


                // 0xc000 is the view model bit plus the invalidate-all bit; model and layout
                // manager are reread only when the whole view model may have changed, never on a
                // single field change.
                if ((dirtyFlags & 0xc000L) != 0) {

                        if (viewModelListProvider != null) {
                            // read viewModel.listProvider.model
                            viewModelListProviderModel = viewModelListProvider.getModel();
                            // read viewModel.listProvider.layoutManager
                            viewModelListProviderLayoutManager = viewModelListProvider.getLayoutManager();
                        }
                }
                // 0xe300 joins bits 8, 9 and 13 (isLoading, enableRefresh, hasMore) with 0xc000,
                // so the adapter factory is read whenever any of them needs it. 0xc000 is a subset
                // of 0xe300, so the factory is also ready when it is passed as load listener
                // below.
                if ((dirtyFlags & 0xe300L) != 0) {

                        if (viewModelListProvider != null) {
                            // read viewModel.listProvider.adapterFactory
                            viewModelListProviderAdapterFactory = viewModelListProvider.getAdapterFactory();
                        }


                        // Example: only isLoading changed, so dirtyFlags is 0x100. Masking with
                        // 0xffff and 0xe300 is nonzero, so the factory is read; 0xc100 is nonzero,
                        // so isLoading is reread. Masking with 0xc000, 0xc200, 0xe000 and 0xdcff
                        // gives zero, so only setLoadingState runs below.
                        if ((dirtyFlags & 0xc100L) != 0) {

                                if (viewModelListProviderAdapterFactory != null) {
                                    // read viewModel.listProvider.adapterFactory.isLoading
                                    viewModelListProviderAdapterFactoryIsLoading = viewModelListProviderAdapterFactory.isLoading;
                                }

                            // Registering slot 8 routes a later isLoading change to
                            // onIsLoadingChanged; a null argument drops the listener left on the
                            // previous object.
                            updateRegistration(8, viewModelListProviderAdapterFactoryIsLoading);


                                if (viewModelListProviderAdapterFactoryIsLoading != null) {
                                    // read viewModel.listProvider.adapterFactory.isLoading.get()
                                    viewModelIsLoading = viewModelListProviderAdapterFactoryIsLoading.get();
                                }
                        }
                        if ((dirtyFlags & 0xc200L) != 0) {

                                if (viewModelListProviderAdapterFactory != null) {
                                    // read viewModel.listProvider.adapterFactory.enableRefresh
                                    viewModelListProviderAdapterFactoryEnableRefresh2 = viewModelListProviderAdapterFactory.enableRefresh;
                                }

                            // Slot 9 must stay paired with onEnableRefreshChanged and bit 0x200.
                            updateRegistration(9, viewModelListProviderAdapterFactoryEnableRefresh2);


                                if (viewModelListProviderAdapterFactoryEnableRefresh2 != null) {
                                    // read viewModel.listProvider.adapterFactory.enableRefresh.get()
                                    viewModelEnableRefresh = viewModelListProviderAdapterFactoryEnableRefresh2.get();
                                }
                        }
                        if ((dirtyFlags & 0xe000L) != 0) {

                                if (viewModelListProviderAdapterFactory != null) {
                                    // read viewModel.listProvider.adapterFactory.hasMore
                                    viewModelListProviderAdapterFactoryHasMore2 = viewModelListProviderAdapterFactory.hasMore;
                                }

                            // Slot 13 must stay paired with onHasMoreChanged and bit 0x2000.
                            updateRegistration(13, viewModelListProviderAdapterFactoryHasMore2);


                                if (viewModelListProviderAdapterFactoryHasMore2 != null) {
                                    // read viewModel.listProvider.adapterFactory.hasMore.get()
                                    viewModelHasMore = viewModelListProviderAdapterFactoryHasMore2.get();
                                }
                        }
                }
                // 0xdcff is bits 0 to 7 and 10 to 12, the eleven state view model fields, plus
                // 0xc000. A change in any one of them rereads all eleven, because bindLayout takes
                // them together.
                if ((dirtyFlags & 0xdcffL) != 0) {

                        if (viewModelListProvider != null) {
                            // read viewModel.listProvider.stateViewModel
                            viewModelListProviderStateViewModel = viewModelListProvider.getStateViewModel();
                        }


                        if (viewModelListProviderStateViewModel != null) {
                            // read viewModel.listProvider.stateViewModel.viewState
                            viewModelListProviderStateViewModelViewState = viewModelListProviderStateViewModel.viewState;
                            // read viewModel.listProvider.stateViewModel.emptyImage
                            viewModelListProviderStateViewModelEmptyImage = viewModelListProviderStateViewModel.emptyImage;
                            // read viewModel.listProvider.stateViewModel.emptyActionMsg
                            viewModelListProviderStateViewModelEmptyActionMsg = viewModelListProviderStateViewModel.emptyActionMsg;
                            // read viewModel.listProvider.stateViewModel.loadingImage
                            viewModelListProviderStateViewModelLoadingImage = viewModelListProviderStateViewModel.loadingImage;
                            // read viewModel.listProvider.stateViewModel.emptyMsg2
                            viewModelListProviderStateViewModelEmptyMsg2 = viewModelListProviderStateViewModel.emptyMsg2;
                            // read viewModel.listProvider.stateViewModel.errorRetryClick
                            viewModelListProviderStateViewModelErrorRetryClick = viewModelListProviderStateViewModel.errorRetryClick;
                            // read viewModel.listProvider.stateViewModel.errorRetryBtnMsg
                            viewModelListProviderStateViewModelErrorRetryBtnMsg = viewModelListProviderStateViewModel.errorRetryBtnMsg;
                            // read viewModel.listProvider.stateViewModel.emptyMsg
                            viewModelListProviderStateViewModelEmptyMsg = viewModelListProviderStateViewModel.emptyMsg;
                            // read viewModel.listProvider.stateViewModel.emptyActionClick
                            viewModelListProviderStateViewModelEmptyActionClick = viewModelListProviderStateViewModel.emptyActionClick;
                            // read viewModel.listProvider.stateViewModel.errorImage
                            viewModelListProviderStateViewModelErrorImage = viewModelListProviderStateViewModel.errorImage;
                            // read viewModel.listProvider.stateViewModel.errorMsg
                            viewModelListProviderStateViewModelErrorMsg = viewModelListProviderStateViewModel.errorMsg;
                        }

                    // Slots 0 to 7 and 10 to 12 belong to the state view model fields, and 8, 9
                    // and 13 to the adapter factory; each slot here must equal the onFieldChange
                    // case for the same field.
                    updateRegistration(0, viewModelListProviderStateViewModelViewState);
                    updateRegistration(1, viewModelListProviderStateViewModelEmptyImage);
                    updateRegistration(2, viewModelListProviderStateViewModelEmptyActionMsg);
                    updateRegistration(3, viewModelListProviderStateViewModelLoadingImage);
                    updateRegistration(4, viewModelListProviderStateViewModelEmptyMsg2);
                    updateRegistration(5, viewModelListProviderStateViewModelErrorRetryClick);
                    updateRegistration(6, viewModelListProviderStateViewModelErrorRetryBtnMsg);
                    updateRegistration(7, viewModelListProviderStateViewModelEmptyMsg);
                    updateRegistration(10, viewModelListProviderStateViewModelEmptyActionClick);
                    updateRegistration(11, viewModelListProviderStateViewModelErrorImage);
                    updateRegistration(12, viewModelListProviderStateViewModelErrorMsg);


                        // Any observable still null here leaves its value at the default set at
                        // the top, for example viewState stays 0.
                        if (viewModelListProviderStateViewModelViewState != null) {
                            // read viewModel.listProvider.stateViewModel.viewState.get()
                            viewModelViewState = viewModelListProviderStateViewModelViewState.get();
                        }
                        if (viewModelListProviderStateViewModelEmptyImage != null) {
                            // read viewModel.listProvider.stateViewModel.emptyImage.get()
                            viewModelEmptyImage = viewModelListProviderStateViewModelEmptyImage.get();
                        }
                        if (viewModelListProviderStateViewModelEmptyActionMsg != null) {
                            // read viewModel.listProvider.stateViewModel.emptyActionMsg.get()
                            viewModelEmptyActionMsg = viewModelListProviderStateViewModelEmptyActionMsg.get();
                        }
                        if (viewModelListProviderStateViewModelLoadingImage != null) {
                            // read viewModel.listProvider.stateViewModel.loadingImage.get()
                            viewModelLoadingImage = viewModelListProviderStateViewModelLoadingImage.get();
                        }
                        if (viewModelListProviderStateViewModelEmptyMsg2 != null) {
                            // read viewModel.listProvider.stateViewModel.emptyMsg2.get()
                            viewModelEmptyMsg2 = viewModelListProviderStateViewModelEmptyMsg2.get();
                        }
                        if (viewModelListProviderStateViewModelErrorRetryClick != null) {
                            // read viewModel.listProvider.stateViewModel.errorRetryClick.get()
                            viewModelErrorRetryClick = viewModelListProviderStateViewModelErrorRetryClick.get();
                        }
                        if (viewModelListProviderStateViewModelErrorRetryBtnMsg != null) {
                            // read viewModel.listProvider.stateViewModel.errorRetryBtnMsg.get()
                            viewModelErrorRetryBtnMsg = viewModelListProviderStateViewModelErrorRetryBtnMsg.get();
                        }
                        if (viewModelListProviderStateViewModelEmptyMsg != null) {
                            // read viewModel.listProvider.stateViewModel.emptyMsg.get()
                            viewModelEmptyMsg = viewModelListProviderStateViewModelEmptyMsg.get();
                        }
                        if (viewModelListProviderStateViewModelEmptyActionClick != null) {
                            // read viewModel.listProvider.stateViewModel.emptyActionClick.get()
                            viewModelEmptyActionClick = viewModelListProviderStateViewModelEmptyActionClick.get();
                        }
                        if (viewModelListProviderStateViewModelErrorImage != null) {
                            // read viewModel.listProvider.stateViewModel.errorImage.get()
                            viewModelErrorImage = viewModelListProviderStateViewModelErrorImage.get();
                        }
                        if (viewModelListProviderStateViewModelErrorMsg != null) {
                            // read viewModel.listProvider.stateViewModel.errorMsg.get()
                            viewModelErrorMsg = viewModelListProviderStateViewModelErrorMsg.get();
                        }
                }
        }
        // Views are written only after all reads, each behind the mask of its inputs, so one pass
        // touches only views whose inputs may have changed.
        if ((dirtyFlags & 0xdcffL) != 0) {
            // The eleven state values go to bindLayout in its parameter order, with null as the
            // third argument.
            MultiStateLayoutViewModel.bindLayout(this.stateLayout, viewModelErrorMsg, viewModelEmptyActionMsg, null, viewModelEmptyMsg2, viewModelViewState, viewModelErrorRetryBtnMsg, viewModelEmptyMsg, viewModelErrorImage, viewModelEmptyImage, viewModelLoadingImage, viewModelErrorRetryClick, viewModelEmptyActionClick);
        }
        if ((dirtyFlags & 0xe000L) != 0) {
            // hasMore stays false when any link to it is null, so that value is what
            // setLoadMoreEnabled receives.
            RefreshViewModel.setLoadMoreEnabled(this.mboundView1, viewModelHasMore);
        }
        if ((dirtyFlags & 0xc200L) != 0) {
            RefreshViewModel.setRefreshEnabled(this.mboundView1, viewModelEnableRefresh);
        }
        if ((dirtyFlags & 0xc100L) != 0) {
            RefreshViewModel.setLoadingState(this.mboundView1, viewModelIsLoading);
        }
        if ((dirtyFlags & 0xc000L) != 0) {
            // The load listener and the list adapter are replaced only on a new view model or a
            // full invalidation, so field changes never reset them.
            RefreshViewModel.setLoadListener(this.mboundView1, viewModelListProviderAdapterFactory);
            ViewBindingAdapters.setAdapterAndLayoutManager(this.listView, viewModelListProviderModel, viewModelListProviderLayoutManager);
        }
    }
    // dirty flag: one bit per observed field, then the view model bit and the invalidate-all bit
    public long mDirtyFlags = 0xffffffffffffffffL;
}
