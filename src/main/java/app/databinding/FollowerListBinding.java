/*
 * Drives a refreshable, multi-state follower list from a FollowerViewModel. Setting the view model
 * or changing any registered observable sets bits in mDirtyFlags and requests a rebind;
 * executeBindings then snapshots and clears the bits, re-reads only the observables whose bits are
 * set, and pushes their values into the state layout, the refresh layout and the RecyclerView.
 * Bits 0x1 to 0x2000 belong to the fourteen observable slots (bit = 1 << slot), 0x4000 to the view
 * model and 0x8000 to a full invalidation. Every access to mDirtyFlags happens inside
 * synchronized(this).
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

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
import app.ui.adapter.FollowerListAdapter;
import com.velnodor.app.user.viewmodel.FollowerViewModel;
import com.velnodor.base.refreshlayout.ZFRefreshLayout;
import com.velnodor.base.view.listcompanion.RefreshStateListProvider;
import com.velnodor.base.view.stateview.MultiStateLayout;
import com.velnodor.base.view.stateview.MultiStateLayoutViewModel;

public class FollowerListBinding extends FollowerBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ZFRefreshLayout refreshLayout;

    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x8000, which
     * every mask in executeBindings contains, so the first pass binds all views.
     */
    public long mDirtyFlags = -1L;

    /**
     * mapBindings fills a four-element array, slots 0 to 3, which the other constructor unpacks by
     * position.
     */
    public FollowerListBinding(
            @NonNull final DataBindingComponent bindingComponent,
            @NonNull final View root) {

        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));

    }

    public FollowerListBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {

        // 14 is the number of observable slots; it matches cases 0 to 13 in onFieldChange and the
        // ids passed to updateRegistration.
        super(bindingComponent, root, 14
                , (MultiStateLayout) bindings[2]
                , (RecyclerView) bindings[3]
                );

        this.stateLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.refreshLayout = (ZFRefreshLayout) bindings[1];
        this.refreshLayout.setTag(null);
        this.recyclerView.setTag(null);

        // The root is tagged with this binding, and then invalidateAll schedules the first full
        // bind.
        setRootTag(root);
        invalidateAll();

    }

    @Override
    public void invalidateAll() {

        synchronized(this) {
            // Assigns rather than ORs, because 0x8000 on its own already satisfies every mask
            // checked in executeBindings.
            mDirtyFlags = 0x8000L;
        }

        requestRebind();

    }

    @Override
    public boolean hasPendingBindings() {

        synchronized(this) {
            // True while any change is waiting for executeBindings, which is the only place the
            // flags are cleared.
            return mDirtyFlags != 0L;
        }

    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        boolean variableSet = true;
        // Id 1 is the only variable this binding accepts. Any other id returns false, so the
        // caller can tell the value was not applied.
        if (1 == variableId) {

            setViewModel((FollowerViewModel) variable);

        } else {

            variableSet = false;

        }
        return variableSet;

    }

    public void setViewModel(@Nullable FollowerViewModel viewModel) {

        // The field is written before the flag is set, so the pass requested below reads the new
        // model. 0x4000 is in every mask, so replacing the model re-fetches and re-registers
        // everything. notifyPropertyChanged uses the same id 1 as setVariable.
        this.mViewModel = viewModel;

        synchronized(this) {

            mDirtyFlags |= 0x4000L;

        }

        notifyPropertyChanged(1);
        super.requestRebind();

    }

    @Override
    public boolean onFieldChange(final int localFieldId, @Nullable final Object object, final int fieldId) {

        // localFieldId is the slot given to updateRegistration, and each case's handler sets bit 1
        // << slot. For instance, slot 8 holds the refresh view model's isLoading and reaches
        // onMutualChanged, which sets 0x100. Unknown slots return false and cause no rebind.
        switch (localFieldId) {

            case 0 :
                return onCountChanged((ObservableInt) object, fieldId);
            case 1 :
                return onIconChanged((ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onTitleChanged((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onBannerChanged((ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 4 :
                return onTextChanged((ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onRetryClickChanged((ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 6 :
                return onDescChanged((ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onNameChanged((ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onMutualChanged((ObservableBoolean) object, fieldId);
            case 9 :
                return onFollowingChanged((ObservableBoolean) object, fieldId);
            case 10 :
                return onClickChanged((ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 11 :
                return onAvatarChanged((ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 12 :
                return onSubtitleChanged((ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onLoadingChanged((ObservableBoolean) object, fieldId);
        }
        return false;

    }

    /**
     * Slot 0, the state view model's viewState, sets bit 0x1, which feeds the state-layout pass
     * (mask 0xdcff).
     */
    public final boolean onCountChanged(
            @Nullable final ObservableInt countView,
            final int fieldId) {

        // Only fieldId 0, a change to the whole observable value, marks the bit. Returning true
        // makes the library schedule a rebind; any other id returns false and leaves the bindings
        // untouched.
        if (fieldId == 0) {

            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }

            return true;

        } else {

            return false;

        }

    }

    /**
     * Slot 3, loadingImage, sets bit 0x8 and rebinds the state layout.
     */
    public final boolean onBannerChanged(
            @Nullable final ObservableField<Drawable> bannerView,
            final int fieldId) {

        if (fieldId == 0) {

            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }

            return true;

        } else {

            return false;

        }

    }

    /**
     * Slot 13, the refresh view model's hasMore, sets bit 0x2000. That bit matches 0xe000, so only
     * setLoadMoreEnabled runs again.
     */
    public final boolean onLoadingChanged(
            @Nullable final ObservableBoolean viewModelIsloading,
            final int fieldId) {

        if (fieldId == 0) {

            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }

            return true;

        } else {

            return false;

        }

    }

    /**
     * Slot 10, emptyActionClick, sets bit 0x400 and rebinds the state layout.
     */
    public final boolean onClickChanged(
            @Nullable final ObservableField<View.OnClickListener> clickListener,
            final int fieldId) {

        if (fieldId == 0) {

            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }

            return true;

        } else {

            return false;

        }

    }

    /**
     * Slot 7, emptyMsg, sets bit 0x80 and rebinds the state layout.
     */
    public final boolean onNameChanged(
            @Nullable final ObservableField<String> nameView,
            final int fieldId) {

        if (fieldId == 0) {

            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }

            return true;

        } else {

            return false;

        }

    }

    /**
     * Slot 9, the refresh view model's enableRefresh, sets bit 0x200. That bit matches 0xc200 and
     * re-runs setRefreshEnabled.
     */
    public final boolean onFollowingChanged(
            @Nullable final ObservableBoolean followingView,
            final int fieldId) {

        if (fieldId == 0) {

            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }

            return true;

        } else {

            return false;

        }

    }

    /**
     * Slot 5, errorRetryClick, sets bit 0x20 and rebinds the state layout.
     */
    public final boolean onRetryClickChanged(
            @Nullable final ObservableField<View.OnClickListener> errorRetryClick,
            final int fieldId) {

        if (fieldId == 0) {

            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }

            return true;

        } else {

            return false;

        }

    }

    /**
     * Slot 8, the refresh view model's isLoading, sets bit 0x100. That bit matches 0xc100 and
     * re-runs setLoadingState.
     */
    public final boolean onMutualChanged(
            @Nullable final ObservableBoolean mutualView,
            final int fieldId) {

        if (fieldId == 0) {

            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }

            return true;

        } else {

            return false;

        }

    }

    /**
     * Slot 12, errorMsg, sets bit 0x1000 and rebinds the state layout.
     */
    public final boolean onSubtitleChanged(
            @Nullable final ObservableField<String> subtitleView,
            final int fieldId) {

        if (fieldId == 0) {

            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }

            return true;

        } else {

            return false;

        }

    }

    /**
     * Slot 4, emptyMsg2, sets bit 0x10 and rebinds the state layout.
     */
    public final boolean onTextChanged(
            @Nullable final ObservableField<String> viewModelText,
            final int fieldId) {

        if (fieldId == 0) {

            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }

            return true;

        } else {

            return false;

        }

    }

    /**
     * Slot 1, emptyImage, sets bit 0x2 and rebinds the state layout.
     */
    public final boolean onIconChanged(
            @Nullable final ObservableField<Drawable> iconView,
            final int fieldId) {

        if (fieldId == 0) {

            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }

            return true;

        } else {

            return false;

        }

    }

    /**
     * Slot 2, emptyActionMsg, sets bit 0x4 and rebinds the state layout.
     */
    public final boolean onTitleChanged(
            @Nullable final ObservableField<String> titleView,
            final int fieldId) {

        if (fieldId == 0) {

            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }

            return true;

        } else {

            return false;

        }

    }

    /**
     * Slot 6, errorRetryBtnMsg, sets bit 0x40 and rebinds the state layout.
     */
    public final boolean onDescChanged(
            @Nullable final ObservableField<String> descView,
            final int fieldId) {

        if (fieldId == 0) {

            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }

            return true;

        } else {

            return false;

        }

    }

    /**
     * Slot 11, errorImage, sets bit 0x800 and rebinds the state layout.
     */
    public final boolean onAvatarChanged(
            @Nullable final ObservableField<Drawable> avatarView,
            final int fieldId) {

        if (fieldId == 0) {

            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }

            return true;

        } else {

            return false;

        }

    }

    @Override
    public void executeBindings() {

        long dirtyFlags = 0L;
        // Snapshots and clears under the lock, so a flag set while this pass runs stays in
        // mDirtyFlags for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once into a local, so the whole pass works against one model even if setViewModel
        // is called meanwhile.
        final FollowerViewModel viewModel = this.mViewModel;
        RefreshStateListProvider<FollowerListAdapter> listProvider = null;
        RefreshViewModel refreshViewModel = null;
        ObservableBoolean loadingField = null;
        ObservableBoolean refreshEnabledField = null;
        ObservableBoolean loadMoreEnabledField = null;
        // These defaults are what reach the views when the model, a provider or an observable is
        // null: false for the refresh switches, 0 for the view state, and null for texts, images,
        // listeners, adapter and layout manager.
        boolean isLoading = false;
        boolean enableRefresh = false;
        boolean isEnd = false;
        ObservableInt viewStateField = null;
        ObservableField<Drawable> emptyImageField = null;
        ObservableField<String> emptyActionMsgField = null;
        ObservableField<Drawable> loadingImageField = null;
        ObservableField<String> emptyMsg2Field = null;
        ObservableField<View.OnClickListener> errorRetryClickField = null;
        ObservableField<String> errorRetryBtnMsgField = null;
        ObservableField<String> emptyMsgField = null;
        ObservableField<View.OnClickListener> emptyActionClickField = null;
        ObservableField<Drawable> errorImageField = null;
        ObservableField<String> errorMsgField = null;
        MultiStateLayoutViewModel stateViewModel = null;
        FollowerListAdapter adapter = null;
        RecyclerView.LayoutManager layoutManager = null;
        int viewStateFieldGet = 0;
        Drawable emptyImageFieldGet = null;
        String emptyActionMsgFieldGet = null;
        Drawable loadingImageFieldGet = null;
        String emptyMsg2FieldGet = null;
        View.OnClickListener errorRetryClickFieldGet = null;
        String errorRetryBtnMsgFieldGet = null;
        String emptyMsgFieldGet = null;
        View.OnClickListener emptyActionClickFieldGet = null;
        Drawable errorImageFieldGet = null;
        String errorMsgFieldGet = null;

        // 0xffff covers every bit, so this block runs on any change. Each nested mask then limits
        // which getters are called.
        if ((dirtyFlags & 0xffffL) != 0) {

            if (viewModel != null) {

                listProvider = viewModel.listProvider;

            }
            // The adapter and layout manager are fetched only for a new model or a full
            // invalidation (0xc000). A change to an observable field alone never reassigns them.
            if (((dirtyFlags & 0xc000L) != 0) && (listProvider != null)) {

                adapter = listProvider.getModel();
                layoutManager = listProvider.getLayoutManager();

            }
            // 0xe300 is the union of the three refresh masks 0xc100, 0xc200 and 0xe000, so the
            // refresh view model is fetched whenever any of them needs it.
            if (((dirtyFlags & 0xe300L) != 0) && (listProvider != null)) {

                refreshViewModel = listProvider.getAdapterFactory();

            }
            if (((dirtyFlags & 0xc100L) != 0) && (refreshViewModel != null)) {

                loadingField = refreshViewModel.isLoading;

            }
            if (((dirtyFlags & 0xc200L) != 0) && (refreshViewModel != null)) {

                refreshEnabledField = refreshViewModel.enableRefresh;

            }
            if (((dirtyFlags & 0xe000L) != 0) && (refreshViewModel != null)) {

                loadMoreEnabledField = refreshViewModel.hasMore;

            }
            // 0xdcff is the eleven state slots (bits 0 to 7 and 10 to 12) plus 0x4000 and 0x8000.
            if (((dirtyFlags & 0xdcffL) != 0) && (listProvider != null)) {

                stateViewModel = listProvider.getStateViewModel();

            }
            if (((dirtyFlags & 0xdcffL) != 0) && (stateViewModel != null)) {

                viewStateField = stateViewModel.viewState;
                emptyImageField = stateViewModel.emptyImage;
                emptyActionMsgField = stateViewModel.emptyActionMsg;
                loadingImageField = stateViewModel.loadingImage;
                emptyMsg2Field = stateViewModel.emptyMsg2;
                errorRetryClickField = stateViewModel.errorRetryClick;
                errorRetryBtnMsgField = stateViewModel.errorRetryBtnMsg;
                emptyMsgField = stateViewModel.emptyMsg;
                emptyActionClickField = stateViewModel.emptyActionClick;
                errorImageField = stateViewModel.errorImage;
                errorMsgField = stateViewModel.errorMsg;

            }

        }

        // updateRegistration points slot 8 at the current observable, so a later change to it
        // calls onFieldChange(8). Example: that change sets only 0x100, which matches 0xc100 and
        // 0xe300 but not 0xdcff, 0xe000, 0xc200 or 0xc000. The pass therefore fetches the refresh
        // view model, reads isLoading and calls only setLoadingState.
        if ((dirtyFlags & 0xc100L) != 0) {

            updateRegistration(8, loadingField);
            if (loadingField != null) {

                isLoading = loadingField.get();

            }

        }
        if ((dirtyFlags & 0xc200L) != 0) {

            updateRegistration(9, refreshEnabledField);
            if (refreshEnabledField != null) {

                enableRefresh = refreshEnabledField.get();

            }

        }
        // isEnd is filled from the refresh view model's hasMore and passed unchanged to
        // setLoadMoreEnabled.
        if ((dirtyFlags & 0xe000L) != 0) {

            updateRegistration(13, loadMoreEnabledField);
            if (loadMoreEnabledField != null) {

                isEnd = loadMoreEnabledField.get();

            }

        }
        // All eleven state observables are re-registered and re-read together, so a change to any
        // one of them rebinds the whole state layout.
        if ((dirtyFlags & 0xdcffL) != 0) {

            updateRegistration(0, viewStateField);
            updateRegistration(1, emptyImageField);
            updateRegistration(2, emptyActionMsgField);
            updateRegistration(3, loadingImageField);
            updateRegistration(4, emptyMsg2Field);
            updateRegistration(5, errorRetryClickField);
            updateRegistration(6, errorRetryBtnMsgField);
            updateRegistration(7, emptyMsgField);
            updateRegistration(10, emptyActionClickField);
            updateRegistration(11, errorImageField);
            updateRegistration(12, errorMsgField);

            if (viewStateField != null) {

                viewStateFieldGet = viewStateField.get();

            }
            if (emptyImageField != null) {

                emptyImageFieldGet = emptyImageField.get();

            }
            if (emptyActionMsgField != null) {

                emptyActionMsgFieldGet = emptyActionMsgField.get();

            }
            if (loadingImageField != null) {

                loadingImageFieldGet = loadingImageField.get();

            }
            if (emptyMsg2Field != null) {

                emptyMsg2FieldGet = emptyMsg2Field.get();

            }
            if (errorRetryClickField != null) {

                errorRetryClickFieldGet = errorRetryClickField.get();

            }
            if (errorRetryBtnMsgField != null) {

                errorRetryBtnMsgFieldGet = errorRetryBtnMsgField.get();

            }
            if (emptyMsgField != null) {

                emptyMsgFieldGet = emptyMsgField.get();

            }
            if (emptyActionClickField != null) {

                emptyActionClickFieldGet = emptyActionClickField.get();

            }
            if (errorImageField != null) {

                errorImageFieldGet = errorImageField.get();

            }
            if (errorMsgField != null) {

                errorMsgFieldGet = errorMsgField.get();

            }

        }
        if ((dirtyFlags & 0xdcffL) != 0) {

            // Every state value, including the view state int, goes into a single bindLayout call.
            MultiStateLayoutViewModel.bindLayout(this.stateLayout, errorMsgFieldGet, emptyActionMsgFieldGet, null, emptyMsg2FieldGet, viewStateFieldGet, errorRetryBtnMsgFieldGet, emptyMsgFieldGet, errorImageFieldGet, emptyImageFieldGet, loadingImageFieldGet, errorRetryClickFieldGet, emptyActionClickFieldGet);

        }
        if ((dirtyFlags & 0xe000L) != 0) {

            RefreshViewModel.setLoadMoreEnabled(this.refreshLayout, isEnd);

        }
        if ((dirtyFlags & 0xc200L) != 0) {

            RefreshViewModel.setRefreshEnabled(this.refreshLayout, enableRefresh);

        }
        if ((dirtyFlags & 0xc100L) != 0) {

            RefreshViewModel.setLoadingState(this.refreshLayout, isLoading);

        }
        // The load listener and the adapter are reset together. With a null model, both receive
        // null.
        if ((dirtyFlags & 0xc000L) != 0) {

            RefreshViewModel.setLoadListener(this.refreshLayout, refreshViewModel);
            ViewBindingAdapters.setAdapterAndLayoutManager(this.recyclerView, adapter, layoutManager);

        }

    }

}
