/*
 * Binds a DiscussFragmentViewModel to the discussion screen. The message list gets its adapter and
 * layout manager, the refresh layout gets its load listener and its refresh, load-more and loading
 * states, and the state layout gets a view-state int and a retry listener. Each cause of change
 * owns one bit in mDirtyFlags: 0x1 to 0x10 for the five watched observables, 0x20 for a new view
 * model and 0x40 for a full refresh. Setters and the change handlers only set bits and ask for a
 * rebind. executeBindings later takes and clears the bits under the lock and rewrites only the
 * views whose masks they hit.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.discuss.DiscussAdapter;
import app.databinding.adapters.ViewBindingAdapters;
import app.list.RefreshViewModel;

import app.databinding.BR;
import com.velnodor.app.R;

public class DiscussFragmentBinding extends FragmentDiscussBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps ids of views without binding expressions to their bindings slot; slots 0 to 3 hold the
     * root and the three bound views, so these start at 4.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.input_layout, 4);
        sViewsWithIds.put(R.id.bottom_container, 5);
        sViewsWithIds.put(R.id.layout_back, 6);
        sViewsWithIds.put(R.id.send_text, 7);
        sViewsWithIds.put(R.id.back_image, 8);
        sViewsWithIds.put(R.id.avatar, 9);
        sViewsWithIds.put(R.id.input_edit, 10);
    }

    public final android.widget.LinearLayout rootLayout;
    public final com.velnodor.base.refreshlayout.ZFRefreshLayout refreshLayout;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with the single bit
     * 0x40.
     */
    public long mDirtyFlags = -1L;

    public DiscussFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, sViewsWithIds));
    }

    public DiscussFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots watched here, matching cases 0 to 4 in
        // onFieldChange.
        super(bindingComponent, root, 5
                , (android.widget.ImageView) bindings[8]
                , (com.velnodor.app.dynamic.fragment.BottomContainer) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.EditText) bindings[10]
                , (android.widget.LinearLayout) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
                , (com.velnodor.base.view.stateview.MultiStateLayout) bindings[1]
                , (com.velnodor.base.view.avatar.AvatarView) bindings[9]
        );
        // Slots 0 to 3 are the views located by tag in the layout; their tags are set to null once
        // the references are taken.
        this.messageList.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.refreshLayout = (com.velnodor.base.refreshlayout.ZFRefreshLayout) bindings[2];
        this.refreshLayout.setTag(null);
        this.stateLayout.setTag(null);
        // invalidateAll runs only after every field is assigned, so the first binding pass finds
        // all views present.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x40 is in every mask in executeBindings, so this one bit
            // forces every read and every view write.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 1, the same id passed to notifyPropertyChanged in setViewModel, is accepted;
        // other ids return false and change nothing, and a value of the wrong type makes the cast
        // throw.
        if (1 == variableId) {
            setViewModel((com.velnodor.app.dynamic.viewModel.DiscussFragmentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.velnodor.app.dynamic.viewModel.DiscussFragmentViewModel ViewModel) {
        // The view model is stored before bit 0x20 is set, so the pass this requests reads the new
        // one; 0x20 lies in masks 0x60, 0x65 and 0x7a, re-reading adapter, layout manager, state
        // view model and view state.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0
        // errorRetryClick, 1 viewState.isLoading, 2 stateViewModel.viewState, 3 enableRefresh, 4
        // hasMore; any other slot returns false.
        switch (localFieldId) {
            case 0:
                return onListenerFieldChanged((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 1:
                return onEmptyFlagChanged((ObservableBoolean) object, fieldId);
            case 2:
                return onCountChanged((ObservableInt) object, fieldId);
            case 3:
                return onLoadingFlagChanged((ObservableBoolean) object, fieldId);
            case 4:
                return onVisibleFlagChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    public final boolean onListenerFieldChanged(androidx.databinding.ObservableField<android.view.View.OnClickListener> ViewModelErrorRetryClick, int fieldId) {
        // Reacts only to BR._all; any other field id returns false, so no rebind is requested.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onEmptyFlagChanged(ObservableBoolean viewStateIsLoading, int fieldId) {
        // Bit 0x2 falls in masks 0x62 and 0x7a, so only the loading state of the refresh layout is
        // rewritten.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onCountChanged(ObservableInt ViewModelViewState, int fieldId) {
        // Bit 0x4 falls only in mask 0x65, so only the state layout is rebound with the new int.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onLoadingFlagChanged(ObservableBoolean viewStateEnableRefresh, int fieldId) {
        // Bit 0x8 falls in masks 0x68 and 0x7a and rewrites only the refresh-enabled flag.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onVisibleFlagChanged(ObservableBoolean viewStateHasMore, int fieldId) {
        // Bit 0x10 falls in masks 0x70 and 0x7a and rewrites only the load-more flag.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change arriving mid-pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When the view model or any link of a chain is null these defaults are pushed to the
        // views: false flags, 0 view state, null listener, adapter and layout manager.
        boolean viewStateIsLoading = false;
        androidx.databinding.ObservableBoolean viewStateIsLoadingField = null;
        androidx.databinding.ObservableField<android.view.View.OnClickListener> ViewModelErrorRetryClick = null;
        androidx.databinding.ObservableInt ViewModelViewState = null;
        RefreshViewModel viewState = null;
        int viewStateCount = 0;
        com.velnodor.app.dynamic.viewModel.DiscussFragmentViewModel viewModel = this.mViewModel;
        boolean viewStateEnableRefresh = false;
        androidx.databinding.ObservableBoolean viewStateEnableRefreshField = null;
        boolean viewStateHasMore = false;
        androidx.databinding.ObservableBoolean viewStateHasMoreField = null;
        DiscussAdapter adapter = null;
        com.velnodor.base.view.stateview.MultiStateLayoutViewModel stateViewModel = null;
        androidx.recyclerview.widget.LinearLayoutManager layoutManager = null;
        android.view.View.OnClickListener ViewModelErrorRetryClickGet = null;

        if ((dirtyFlags & 0x7fL) != 0) {


            // Mask 0x65 is full refresh, new view model, errorRetryClick or viewState int; e.g.
            // flags 0x1 give nonzero 0x1 & 0x65 but 0 for 0x60 and 0x7a, so only the state layout
            // is rebound.
            if ((dirtyFlags & 0x65L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.stateViewModel
                        stateViewModel = viewModel.stateViewModel;
                    }


                if (stateViewModel != null) {
                    // read viewModel.stateViewModel.errorRetryClick
                    ViewModelErrorRetryClick = stateViewModel.errorRetryClick;
                    // read viewModel.stateViewModel.viewState
                    ViewModelViewState = stateViewModel.viewState;
                }
                // Registration is redone on each such pass so listeners follow the current
                // stateViewModel's observables; a null value drops the listener held for that
                // slot.
                updateRegistration(0, ViewModelErrorRetryClick);
                updateRegistration(2, ViewModelViewState);


                if (ViewModelErrorRetryClick != null) {
                    // read viewModel.stateViewModel.errorRetryClick.get()
                    ViewModelErrorRetryClickGet = ViewModelErrorRetryClick.get();
                }
                if (ViewModelViewState != null) {
                    // read viewModel.stateViewModel.viewState.get()
                    viewStateCount = ViewModelViewState.get();
                }
            }
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.layoutManager
                        layoutManager = viewModel.layoutManager;
                        // read viewModel.adapter
                        adapter = viewModel.adapter;
                    }
            }

            // getViewState is called only for full refresh, new view model or a change in
            // isLoading, enableRefresh or hasMore; each sub-mask below then handles one of the
            // three observables.
            if ((dirtyFlags & 0x7aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getViewState()
                        viewState = viewModel.getViewState();
                    }


                if ((dirtyFlags & 0x62L) != 0) {

                        if (viewState != null) {
                            // read viewModel.getViewState().isLoading
                            viewStateIsLoadingField = viewState.isLoading;
                        }
                    updateRegistration(1, viewStateIsLoadingField);


                    if (viewStateIsLoadingField != null) {
                        // read viewModel.getViewState().isLoading.get()
                        viewStateIsLoading = viewStateIsLoadingField.get();
                    }
                }
                if ((dirtyFlags & 0x68L) != 0) {

                        if (viewState != null) {
                            // read viewModel.getViewState().enableRefresh
                            viewStateEnableRefreshField = viewState.enableRefresh;
                        }
                    updateRegistration(3, viewStateEnableRefreshField);


                    if (viewStateEnableRefreshField != null) {
                        // read viewModel.getViewState().enableRefresh.get()
                        viewStateEnableRefresh = viewStateEnableRefreshField.get();
                    }
                }
                if ((dirtyFlags & 0x70L) != 0) {

                        if (viewState != null) {
                            // read viewModel.getViewState().hasMore
                            viewStateHasMoreField = viewState.hasMore;
                        }
                    updateRegistration(4, viewStateHasMoreField);


                    if (viewStateHasMoreField != null) {
                        // read viewModel.getViewState().hasMore.get()
                        viewStateHasMore = viewStateHasMoreField.get();
                    }
                }
            }
        }
        // View writes follow all reads, each under the same mask as the reads that fed it, so a
        // view is touched only when its inputs may have changed.
        if ((dirtyFlags & 0x60L) != 0) {

            ViewBindingAdapters.setAdapterAndLayoutManager(this.messageList, adapter, layoutManager);
            RefreshViewModel.setLoadListener(this.refreshLayout, viewModel);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            RefreshViewModel.setRefreshEnabled(this.refreshLayout, viewStateEnableRefresh);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            RefreshViewModel.setLoadMoreEnabled(this.refreshLayout, viewStateHasMore);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            RefreshViewModel.setLoadingState(this.refreshLayout, viewStateIsLoading);
        }
        if ((dirtyFlags & 0x65L) != 0) {

            // Only the view-state int and the retry listener are passed; every other argument is
            // null.
            com.velnodor.base.view.stateview.MultiStateLayoutViewModel.bindLayout(this.stateLayout, null, null, null, null, viewStateCount, null, null, null, null, null, ViewModelErrorRetryClickGet, null);
        }
    }
}
