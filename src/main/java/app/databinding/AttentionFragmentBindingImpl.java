/*
 * Keeps the attention screen's multi-state root layout and its refresh layout in step with
 * AttentionFragmentViewModel and the observables that model exposes. Setters and observable
 * callbacks only set bits in dirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock, rereads only the view-model paths whose bits are set,
 * re-registers observers on the objects it finds, and pushes the values to the views. The page
 * state and retry listener go to the MultiStateLayout root, while enableRefresh, isLoading,
 * hasMore and the load listener go to refreshLayout.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.list.RefreshViewModel;
import com.velnodor.app.home.viewModel.AttentionFragmentViewModel;
import com.velnodor.app.view.roundview.RoundImageView;
import com.velnodor.base.refreshlayout.ZFRefreshLayout;
import com.velnodor.base.view.stateview.MultiStateLayout;
import com.velnodor.base.view.stateview.MultiStateLayoutViewModel;

public class AttentionFragmentBindingImpl extends AttentionFragmentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to slots 2 through 11 of the bindings array. Slots 0 and 1 are not
     * listed, so mapBindings finds them by their binding tags instead.
     */
    public static final SparseIntArray sViewsWithIds;
    // bits 0-4: observed fields, bit 5: viewModel, bit 6: full rebind
    public long dirtyFlags = -1L;
    /**
     * Root MultiStateLayout taken from bindings slot 0. It receives the page state and the retry
     * listener in executeBindings.
     */
    public final MultiStateLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297008, 2);
        sViewsWithIds.put(2131297009, 3);
        sViewsWithIds.put(2131297007, 4);
        sViewsWithIds.put(2131296712, 5);
        sViewsWithIds.put(2131296728, 6);
        sViewsWithIds.put(2131296397, 7);
        sViewsWithIds.put(2131296787, 8);
        sViewsWithIds.put(2131296607, 9);
        sViewsWithIds.put(2131296643, 10);
        sViewsWithIds.put(2131296496, 11);
    }

    public AttentionFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 12 is the size of the bindings array and covers slots 0 through 11, which the other
        // constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public AttentionFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 reserves observer slots for the local field ids 0 to 4 that onFieldChange handles.
        // Each cast must match the view type at that slot, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 5
            , (ImageView) bindings[7]
            , (TextView) bindings[11]
            , (RecyclerView) bindings[9]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[5]
            , (ZFRefreshLayout) bindings[1]
            , (ImageView) bindings[6]
            , (AppCompatSeekBar) bindings[8]
            , (RoundImageView) bindings[4]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            );
        this.mboundView0 = (MultiStateLayout) bindings[0];
        // Clearing the tags removes the binding markers that mapBindings matched on, so these
        // views are left with null tags.
        this.mboundView0.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass binds every view even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because every mask tested in executeBindings (0x7f,
                // 0x69, 0x76, 0x62, 0x64, 0x70, 0x60) includes bit 0x40.
                dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only variable id 1 is accepted. Any other id returns false, telling the caller that
            // this layout does not use the variable.
            if (1 == variableId) {
                setViewModel((AttentionFragmentViewModel) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(AttentionFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every view-model mask. A new view model therefore rereads
            // multiStateLayout and loadState, moves all five observer registrations and resets the
            // load listener.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that executeBindings passes to updateRegistration. Slot
        // 0 is errorRetryClick, 1 is enableRefresh, 2 is isLoading, 3 is viewState and 4 is
        // hasMore. The slot number decides the bit, whatever the helper is called.
        switch (localFieldId) {
            case 0 :
                return onClickListenerChanged((ObservableField<View.OnClickListener>) object, fieldId);
            case 1 :
                return onFollowingChanged((ObservableBoolean) object, fieldId);
            case 2 :
                return onFansChanged((ObservableBoolean) object, fieldId);
            case 3 :
                return onPageStateChanged((ObservableInt) object, fieldId);
            case 4 :
                return onLoadingChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onClickListenerChanged(ObservableField<View.OnClickListener> ViewModelClickListener, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the id that observable fields report when their value is set. Other ids
            // are ignored and return false.
            case 0: {
                synchronized(this) {
                        // Slot 0 is multiStateLayout.errorRetryClick, so it sets bit 0x1.
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onFollowingChanged(ObservableBoolean ViewModelFollowing, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Slot 1 is registered to loadState.enableRefresh, so this sets bit 0x2.
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onFansChanged(ObservableBoolean ViewModelFans, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Slot 2 is registered to loadState.isLoading, so this sets bit 0x4.
                        dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onPageStateChanged(ObservableInt ViewModelPageState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Slot 3 is multiStateLayout.viewState, so it sets bit 0x8.
                        dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onLoadingChanged(ObservableBoolean ViewModelHasMore, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Slot 4 is registered to loadState.hasMore, so this sets bit 0x10.
                        dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AttentionFragmentViewModel viewModel = mViewModel;
        // These defaults apply when the view model or a nested object is null: refresh off, load
        // more off, not loading, page state 0 and no retry listener.
        boolean viewModelLoadingEnableRefreshGet = false;
        boolean viewModelLoadingIsLoadingGet = false;
        boolean viewModelLoadingHasMoreGet = false;
        View.OnClickListener viewModelClickListenerGet = null;
        int viewModelPageStateGet = 0;

        // 0x7f means any of the seven bits. For example, if only hasMore fired, the flags are
        // 0x10. The 0x69 branch is skipped, the 0x76 branch reads loadState, only its 0x70
        // sub-branch runs, and below only setLoadMoreEnabled is called.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x69 is full rebind, view model, viewState or retry listener, which are the inputs
            // to the state layout.
            if ((dirtyFlags & 0x69L) != 0) {
                MultiStateLayoutViewModel viewModelMultiStateLayout = null;
                if (viewModel != null) {
                    // read viewModel.multiStateLayout
                    viewModelMultiStateLayout = viewModel.multiStateLayout;
                }
                ObservableField<View.OnClickListener> viewModelClickListener = null;
                ObservableInt viewModelPageState = null;
                if (viewModelMultiStateLayout != null) {
                    viewModelClickListener = viewModelMultiStateLayout.errorRetryClick;
                    viewModelPageState = viewModelMultiStateLayout.viewState;
                }
                // Registering on the objects found now, or on null, moves the observer when
                // multiStateLayout or its fields are replaced, so the old objects stop triggering
                // rebinds.
                updateRegistration(0, viewModelClickListener);
                updateRegistration(3, viewModelPageState);
                if (viewModelClickListener != null) {
                    viewModelClickListenerGet = viewModelClickListener.get();
                }
                if (viewModelPageState != null) {
                    viewModelPageStateGet = viewModelPageState.get();
                }
            }
            // 0x76 covers the three loadState booleans plus the view-model and full-rebind bits.
            // loadState is read once here and shared by the three sub-branches.
            if ((dirtyFlags & 0x76L) != 0) {
                RefreshViewModel viewModelLoadState = null;
                if (viewModel != null) {
                    // read viewModel.loadState
                    viewModelLoadState = viewModel.loadState;
                }
                if ((dirtyFlags & 0x62L) != 0) {
                    ObservableBoolean viewModelLoadingEnableRefresh = null;
                    if (viewModelLoadState != null) {
                        viewModelLoadingEnableRefresh = viewModelLoadState.enableRefresh;
                    }
                    updateRegistration(1, viewModelLoadingEnableRefresh);
                    if (viewModelLoadingEnableRefresh != null) {
                        viewModelLoadingEnableRefreshGet = viewModelLoadingEnableRefresh.get();
                    }
                }
                if ((dirtyFlags & 0x64L) != 0) {
                    ObservableBoolean viewModelLoadingIsLoading = null;
                    if (viewModelLoadState != null) {
                        viewModelLoadingIsLoading = viewModelLoadState.isLoading;
                    }
                    updateRegistration(2, viewModelLoadingIsLoading);
                    if (viewModelLoadingIsLoading != null) {
                        viewModelLoadingIsLoadingGet = viewModelLoadingIsLoading.get();
                    }
                }
                if ((dirtyFlags & 0x70L) != 0) {
                    ObservableBoolean viewModelLoadingHasMore = null;
                    if (viewModelLoadState != null) {
                        viewModelLoadingHasMore = viewModelLoadState.hasMore;
                    }
                    updateRegistration(4, viewModelLoadingHasMore);
                    if (viewModelLoadingHasMore != null) {
                        viewModelLoadingHasMoreGet = viewModelLoadingHasMore.get();
                    }
                }
            }
        }

        // These masks repeat the read masks, so a view is touched only when its input was reread
        // in this pass. Otherwise a default such as false would overwrite a live value.
        if ((dirtyFlags & 0x69L) != 0) {
            // Only the page state and the retry listener are passed; every other argument is null.
            MultiStateLayoutViewModel.bindLayout(this.mboundView0, null, null, null, null, viewModelPageStateGet, null, null, null, null, null, viewModelClickListenerGet, null);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            RefreshViewModel.setLoadMoreEnabled(this.refreshLayout, viewModelLoadingHasMoreGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            RefreshViewModel.setRefreshEnabled(this.refreshLayout, viewModelLoadingEnableRefreshGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            RefreshViewModel.setLoadingState(this.refreshLayout, viewModelLoadingIsLoadingGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // 0x60 is the view model or full rebind. The load listener depends only on the view
            // model object, so observable changes never reset it.
            RefreshViewModel.setLoadListener(this.refreshLayout, viewModel);
        }
    }
}
