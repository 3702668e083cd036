/*
 * Connects a message fragment's view model to a layout that holds a header block, a refreshable
 * message list, a multi-state container and an empty-text view. Setting the view model sets one
 * bit in mDirtyFlags and requests a rebind. A change in any of twelve watched observables, taken
 * from the view model's state and refresh view models, does the same. executeBindings then takes
 * and clears those bits and re-reads only the groups whose masks match. It moves observer
 * registrations to the current observables and pushes the values into the views. Bits 0x1 to 0x800
 * stand for observable slots 0 to 11, 0x1000 for the view model and 0x2000 for a full
 * invalidation.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.adapters.ViewBindingAdapters;
import app.list.RefreshViewModel;
import app.message.ui.MessageAdapter;
import com.velnodor.app.message.MessageFragmentViewModel;
import com.velnodor.base.view.stateview.MultiStateLayoutViewModel;

public class MessageFragmentBindingImpl extends app.databinding.MessageFragmentBinding {

    /**
     * Both tables are null: the layout has no included layouts and no views found by id alone, so
     * mapBindings fills every slot from the views the layout tags for binding.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Click listener for the empty text. It is created at the first bind with a non-null view
     * model and then reused; each later bind only swaps the view model it forwards to.
     */
    @Nullable
    public app.databinding.MessageFragmentBindingImpl.MessageClickListener mViewModelAllReadAndroidViewViewOnClickListener;
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public MessageFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @Nullable View root) {
        // 6 is the number of view slots: the root at index 0 and the five child views that the
        // next constructor casts from indexes 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public MessageFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of observable slots, matching cases 0 to 11 in onFieldChange.
        super(bindingComponent, root, 12
            , (com.velnodor.app.message.MessageHeaderBlock) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.velnodor.base.refreshlayout.ZFRefreshLayout) bindings[2]
            , (com.velnodor.base.view.stateview.MultiStateLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // The mapped views are left with no binding tags; setRootTag then ties the root to this
        // binding so the binding can be found from the view.
        this.header.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.stateLayout.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(root);
        // Starting fully invalidated makes the first executeBindings pass push every value,
        // including the defaults used when there is no view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2000 belongs to no observable, and every group mask tested in executeBindings
                // contains it, so after this call every group is re-read and rebound.
                mDirtyFlags = 0x2000L;
        }
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x2000 left by the constructor, until
            // executeBindings clears the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the viewModel variable, the same id that setViewModel reports. Any other id
        // returns false, so the caller can see the variable is not part of this layout.
        if (1 == variableId) {
            setViewModel((com.velnodor.app.message.MessageFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.velnodor.app.message.MessageFragmentViewModel ViewModel) {
        // No observer is attached here; executeBindings registers on the new view model's
        // observables when it runs.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1000 appears in every group mask, so a new view model makes every view group
            // re-read.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and each case sets bit 1 << slot.
        // For example, the loading state in slot 7 sets 0x80.
        switch (localFieldId) {
            case 0 :
                return onChangeBackground((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeLoadingImage((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onChangeRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeErrorMsg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeRetryListener((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 6 :
                return onChangeEmptyListener((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 7 :
                return onChangeLoadingState((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeRetryContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeEmptyMsg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeHasMore((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeErrorImage((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        // Slots outside 0 to 11 report no change, so no rebind is requested.
        return false;
    }
    public final boolean onChangeBackground(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelStateBackground, int fieldId) {
        // fieldId 0 means the whole observable changed, which is what set() on these observables
        // reports; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true lets the base class request a rebind for the bit just set.
            return true;
        }
        return false;
    }
    public final boolean onChangeLoadingImage(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelStateLoadingImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRefreshing(androidx.databinding.ObservableBoolean viewModelRefreshViewModelRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeErrorMsg(androidx.databinding.ObservableField<java.lang.String> viewModelStateErrorMsg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLoading(androidx.databinding.ObservableBoolean viewModelRefreshViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRetryListener(androidx.databinding.ObservableField<android.view.View.OnClickListener> viewModelStateRetryListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEmptyListener(androidx.databinding.ObservableField<android.view.View.OnClickListener> viewModelStateEmptyListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * The loading state has its own bit because, besides feeding the state layout, it alone drives
     * header visibility through mask 0x3080.
     */
    public final boolean onChangeLoadingState(androidx.databinding.ObservableInt viewModelStateLoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRetryContent(androidx.databinding.ObservableField<java.lang.String> viewModelStateRetryContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEmptyMsg(androidx.databinding.ObservableField<java.lang.String> viewModelStateEmptyMsg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * hasMore only feeds the load-more switch, so its bit 0x400 matters only to masks 0x3414 and
     * 0x3400.
     */
    public final boolean onChangeHasMore(androidx.databinding.ObservableBoolean viewModelRefreshViewModelHasMore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeErrorImage(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelStateErrorImage, int fieldId) {
        if (fieldId == 0) {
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
            // Taking and clearing the flags under the lock means that a change arriving while the
            // views are being updated sets fresh bits and schedules another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local keeps its null, false or 0 default unless its group's mask matches, and a
        // view is written only when that same mask matches.
        MessageFragmentViewModel viewModel = this.mViewModel;
        MultiStateLayoutViewModel viewModelStateViewModel = null;
        ObservableField<Drawable> viewModelStateBackground = null;
        ObservableField<Drawable> viewModelStateLoadingImage = null;
        ObservableField<String> viewModelStateErrorMsg = null;
        ObservableField<View.OnClickListener> viewModelStateRetryListener = null;
        ObservableField<View.OnClickListener> viewModelStateEmptyListener = null;
        ObservableInt viewModelStateLoadingState = null;
        ObservableField<String> viewModelStateRetryContent = null;
        ObservableField<String> viewModelStateEmptyMsg = null;
        ObservableField<Drawable> viewModelStateErrorImage = null;
        Drawable viewModelStateBackgroundGet = null;
        Drawable viewModelStateLoadingImageGet = null;
        String viewModelStateErrorMsgGet = null;
        View.OnClickListener viewModelStateRetryListenerGet = null;
        View.OnClickListener viewModelStateEmptyListenerGet = null;
        int viewModelStateLoadingStateGet = 0;
        String viewModelStateRetryContentGet = null;
        String viewModelStateEmptyMsgGet = null;
        Drawable viewModelStateErrorImageGet = null;
        boolean loadingStateEqualsMinusOne = false;
        boolean loadingStateEqualsTwo = false;
        boolean loadingStateEqualsMinusOneOrTwo = false;
        boolean headerVisible = false;
        RecyclerView.LayoutManager viewModelRecyclerExtra = null;
        MessageAdapter viewModelAdapter = null;
        MessageClickListener viewModelAllReadListener = null;
        RefreshViewModel viewModelRefreshViewModel = null;
        ObservableBoolean viewModelRefreshViewModelRefreshing = null;
        ObservableBoolean viewModelRefreshViewModelLoading = null;
        ObservableBoolean viewModelRefreshViewModelHasMore = null;
        boolean viewModelRefreshViewModelRefreshingGet = false;
        boolean viewModelRefreshViewModelLoadingGet = false;
        boolean viewModelRefreshViewModelHasMoreGet = false;

        // 0x3fff covers the fourteen stored bits; the higher bits tested later are set only inside
        // this pass.
        if ((dirtyFlags & 0x3fffL) != 0) {
            // 0x3beb holds slots 0, 1, 3, 5, 6, 7, 8, 9 and 11 plus the view model and
            // invalidation bits. The refresh slots 2, 4 and 10 are left out, so a change in
            // refreshing alone skips the state view model.
            if ((dirtyFlags & 0x3bebL) != 0) {
                // With no view model, the state view model stays null, every state observable is
                // registered as null, and the state layout is bound with defaults.
                if (viewModel != null) {
                    // read viewModel.getStateViewModel()
                    viewModelStateViewModel = viewModel.getStateViewModel();
                }
                if (viewModelStateViewModel != null) {
                    viewModelStateBackground = viewModelStateViewModel.errorImage;
                    viewModelStateLoadingImage = viewModelStateViewModel.loadingImage;
                    viewModelStateErrorMsg = viewModelStateViewModel.errorMsg;
                    viewModelStateRetryListener = viewModelStateViewModel.errorRetryClick;
                    viewModelStateEmptyListener = viewModelStateViewModel.emptyActionClick;
                    viewModelStateLoadingState = viewModelStateViewModel.viewState;
                    viewModelStateRetryContent = viewModelStateViewModel.loadingMsg;
                    viewModelStateEmptyMsg = viewModelStateViewModel.emptyMsg;
                    viewModelStateErrorImage = viewModelStateViewModel.errorImage;
                }
                // Each call points its slot at the current observable, so a replaced state view
                // model stops notifying this binding; a null observable leaves the slot with no
                // listener.
                updateRegistration(0, viewModelStateBackground);
                updateRegistration(1, viewModelStateLoadingImage);
                updateRegistration(3, viewModelStateErrorMsg);
                updateRegistration(5, viewModelStateRetryListener);
                updateRegistration(6, viewModelStateEmptyListener);
                updateRegistration(7, viewModelStateLoadingState);
                updateRegistration(8, viewModelStateRetryContent);
                updateRegistration(9, viewModelStateEmptyMsg);
                updateRegistration(11, viewModelStateErrorImage);
                // A missing observable leaves its value null, or 0 for the loading state.
                if (viewModelStateBackground != null) {
                    viewModelStateBackgroundGet = viewModelStateBackground.get();
                }
                if (viewModelStateLoadingImage != null) {
                    viewModelStateLoadingImageGet = viewModelStateLoadingImage.get();
                }
                if (viewModelStateErrorMsg != null) {
                    viewModelStateErrorMsgGet = viewModelStateErrorMsg.get();
                }
                if (viewModelStateRetryListener != null) {
                    viewModelStateRetryListenerGet = viewModelStateRetryListener.get();
                }
                if (viewModelStateEmptyListener != null) {
                    viewModelStateEmptyListenerGet = viewModelStateEmptyListener.get();
                }
                if (viewModelStateLoadingState != null) {
                    viewModelStateLoadingStateGet = viewModelStateLoadingState.get();
                }
                if (viewModelStateRetryContent != null) {
                    viewModelStateRetryContentGet = viewModelStateRetryContent.get();
                }
                if (viewModelStateEmptyMsg != null) {
                    viewModelStateEmptyMsgGet = viewModelStateEmptyMsg.get();
                }
                if (viewModelStateErrorImage != null) {
                    viewModelStateErrorImageGet = viewModelStateErrorImage.get();
                }
                // 0x3080 is the loading state, view model and invalidation bits, so header
                // visibility is recomputed only when the state int may have changed.
                if ((dirtyFlags & 0x3080L) != 0) {
                    loadingStateEqualsMinusOne = viewModelStateLoadingStateGet == -1;
                    if (loadingStateEqualsMinusOne) {
                            // 0x20000 and 0x10000 lie above the stored bits and record this branch
                            // for the steps after the read phase; 0x10000 means the state still
                            // has to be compared with 2.
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
            }
            // Without a view model, the adapter, layout manager and click listener stay null and
            // are bound to the views as null.
            if ((dirtyFlags & 0x3000L) != 0 && viewModel != null) {
                // read viewModel.getRecyclerExtra()
                viewModelRecyclerExtra = viewModel.getRecyclerExtra();
                // One listener object is kept; setValue swaps the view model it forwards to and
                // hands back the listener to bind.
                if (mViewModelAllReadAndroidViewViewOnClickListener == null) {
                    mViewModelAllReadAndroidViewViewOnClickListener = new app.databinding.MessageFragmentBindingImpl.MessageClickListener();
                }
                viewModelAllReadListener = mViewModelAllReadAndroidViewViewOnClickListener.setValue(viewModel);
                // read viewModel.getAdapter()
                viewModelAdapter = viewModel.getModel();
            }
            // 0x3414 contains 0x3000, so the refresh view model is always fetched when the 0x3000
            // step below hands it to the refresh layout.
            if ((dirtyFlags & 0x3414L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getRefreshViewModel()
                    viewModelRefreshViewModel = viewModel.getRefreshViewModel();
                }
                if ((dirtyFlags & 0x3004L) != 0) {
                    if (viewModelRefreshViewModel != null) {
                        viewModelRefreshViewModelRefreshing = viewModelRefreshViewModel.enableRefresh;
                    }
                    // As with the state slots, slots 2, 4 and 10 move their listeners to the
                    // current refresh view model's booleans.
                    updateRegistration(2, viewModelRefreshViewModelRefreshing);
                    if (viewModelRefreshViewModelRefreshing != null) {
                        viewModelRefreshViewModelRefreshingGet = viewModelRefreshViewModelRefreshing.get();
                    }
                }
                if ((dirtyFlags & 0x3010L) != 0) {
                    if (viewModelRefreshViewModel != null) {
                        viewModelRefreshViewModelLoading = viewModelRefreshViewModel.isLoading;
                    }
                    updateRegistration(4, viewModelRefreshViewModelLoading);
                    if (viewModelRefreshViewModelLoading != null) {
                        viewModelRefreshViewModelLoadingGet = viewModelRefreshViewModelLoading.get();
                    }
                }
                if ((dirtyFlags & 0x3400L) != 0) {
                    if (viewModelRefreshViewModel != null) {
                        viewModelRefreshViewModelHasMore = viewModelRefreshViewModel.hasMore;
                    }
                    updateRegistration(10, viewModelRefreshViewModelHasMore);
                    if (viewModelRefreshViewModelHasMore != null) {
                        viewModelRefreshViewModelHasMoreGet = viewModelRefreshViewModelHasMore.get();
                    }
                }
            }
        }
        // the header is shown while the loading state is -1, 2 or 3
        if ((dirtyFlags & 0x10000L) != 0) {
            // Reached only when the state is not -1, because only that branch sets 0x10000.
            loadingStateEqualsTwo = viewModelStateLoadingStateGet == 2;
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            // For state 2, the -1 test is false, so 0x10000 is set; the test for 2 is then true,
            // so 0x8000 is set and the header is shown.
            loadingStateEqualsMinusOneOrTwo = loadingStateEqualsMinusOne ? true : loadingStateEqualsTwo;
            if (loadingStateEqualsMinusOneOrTwo) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            // For state 3, the state is neither -1 nor 2, so 0x4000 is set and the comparison with
            // 3 makes the header visible. For state 0, every test fails and the header is hidden.
            headerVisible = loadingStateEqualsMinusOneOrTwo ? true : ((dirtyFlags & 0x4000L) != 0 ? viewModelStateLoadingStateGet == 3 : false);
            ViewBindingAdapters.setVisibility(this.header, headerVisible);
        }
        if ((dirtyFlags & 0x3000L) != 0) {
            // Runs only for a new view model or a full invalidation, since the adapter, layout
            // manager and listener come straight from the view model rather than from observables.
            ViewBindingAdapters.setAdapterAndLayoutManager(this.recyclerView, viewModelAdapter, viewModelRecyclerExtra);
            RefreshViewModel.setLoadListener(this.refreshLayout, viewModelRefreshViewModel);
            this.emptyText.setOnClickListener(viewModelAllReadListener);
        }
        if ((dirtyFlags & 0x3400L) != 0) {
            // hasMore switches load-more on or off; with no refresh view model it is false.
            RefreshViewModel.setLoadMoreEnabled(this.refreshLayout, viewModelRefreshViewModelHasMoreGet);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            RefreshViewModel.setRefreshEnabled(this.refreshLayout, viewModelRefreshViewModelRefreshingGet);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            RefreshViewModel.setLoadingState(this.refreshLayout, viewModelRefreshViewModelLoadingGet);
        }
        if ((dirtyFlags & 0x3bebL) != 0) {
            // The whole multi-state layout is rebound in one call whenever any of its nine
            // observables, the view model or the invalidation bit has changed.
            MultiStateLayoutViewModel.bindLayout(this.stateLayout, viewModelStateErrorMsgGet, null, null, null, viewModelStateLoadingStateGet, viewModelStateRetryContentGet, viewModelStateEmptyMsgGet, viewModelStateBackgroundGet, viewModelStateErrorImageGet, viewModelStateLoadingImageGet, viewModelStateRetryListenerGet, viewModelStateEmptyListenerGet);
        }
    }

    /**
     * Forwards clicks on the bound view to allRead on the stored view model.
     */
    public static class MessageClickListener implements View.OnClickListener {
        public MessageFragmentViewModel value;

        public MessageClickListener setValue(MessageFragmentViewModel value) {
            this.value = value;
            // Returns null for a null view model, which leaves the empty text with no click
            // listener; otherwise returns this listener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.allRead(view);
        }
    }
}
