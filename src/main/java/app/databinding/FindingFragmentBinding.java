/*
 * Binds a list screen's refresh layout, multi-state layout and RecyclerView to a
 * FindingFragmentViewModel and to the observable fields reachable through its listProvider.
 * mDirtyFlags is a bit set: bits 0 to 13 match the fourteen observable slots, bit 14 marks a new
 * view model and bit 15 a full invalidation. Setters and change callbacks only set bits and
 * request a rebind. executeBindings later swaps the bits to zero under the lock, re-reads only the
 * branches those bits touch, re-registers listeners, and pushes values into the views through
 * static adapter methods.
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

import app.list.RefreshViewModel;
import app.databinding.adapters.ViewBindingAdapters;
import adapter.ListItemData;

import com.velnodor.app.home.viewModel.FindingFragmentViewModel;
import com.velnodor.base.refreshlayout.ZFRefreshLayout;
import com.velnodor.base.view.listcompanion.RefreshStateListProvider;
import com.velnodor.base.view.stateview.MultiStateLayout;
import com.velnodor.base.view.stateview.MultiStateLayoutViewModel;

public class FindingFragmentBinding extends app.databinding.FindingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, so no views are looked up by id; the three slots are filled from the binding tags
     * alone.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final ZFRefreshLayout refreshLayout;
    /**
     * This dirty bit set is shared by the setter, the change callbacks and executeBindings, and is
     * always read and written under this object's lock. Its starting value of -1 is replaced by
     * bit 15 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public FindingFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root refresh layout, 1 the state layout and 2 the RecyclerView,
        // matching the casts below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public FindingFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Fourteen local fields size the observable registration table, one for each
        // updateRegistration slot 0 to 13 used in executeBindings.
        super(bindingComponent, root, 14, (MultiStateLayout) bindings[1], (RecyclerView) bindings[2]);
        // The binding tags are cleared after the views are captured, because mapping has already
        // consumed them.
        this.stateLayout.setTag(null);
        this.refreshLayout = (ZFRefreshLayout) bindings[0];
        this.refreshLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.setRootTag(root);
        // Sets bit 15 and schedules the first bind, so every branch of executeBindings runs once.
        invalidateAll();
    }

    /**
     * Replaces the view model; the views are updated later by executeBindings, not here.
     */
    public void setViewModel(@Nullable FindingFragmentViewModel viewModel) {
        // The field is written before the lock is taken; only the dirty bit is guarded.
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 14 (0x4000) is in every mask that executeBindings tests, so a new view model
            // re-reads and re-registers everything.
            mDirtyFlags |= 16384L;
        }
        // Id 1 is the same id that setVariable accepts for the view model, so observers of this
        // binding see the change.
        notifyPropertyChanged(1);
        // requestRebind schedules executeBindings rather than running it, so several setter calls
        // before the next frame collapse into one pass.
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 1 is handled, and other ids return false without any change. A non-null value
        // that is not a FindingFragmentViewModel throws ClassCastException from the cast.
        if (1 == variableId) {
            setViewModel((FindingFragmentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit counts as pending, including one set by a change callback that has not yet
            // been applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 15 alone already matches every mask in
            // executeBindings.
            mDirtyFlags = 32768L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, so each case must cast to the
        // type registered in that slot: 0 holds an ObservableInt, 8, 9 and 13 hold
        // ObservableBooleans, and the rest hold ObservableFields. Returning true tells the base
        // class to schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelListProviderStateViewModelStateIndex((ObservableInt) object, fieldId);
            case 1:
                return onChangeViewModelListProviderStateViewModelIconDrawable((ObservableField<Drawable>) object, fieldId);
            case 2:
                return onChangeViewModelListProviderStateViewModelTitleText((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelListProviderStateViewModelErrorDrawable((ObservableField<Drawable>) object, fieldId);
            case 4:
                return onChangeViewModelListProviderStateViewModelSubtitleText((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeViewModelListProviderStateViewModelEmptyListener((ObservableField<View.OnClickListener>) object, fieldId);
            case 6:
                return onChangeViewModelListProviderStateViewModelLoadingText((ObservableField<String>) object, fieldId);
            case 7:
                return onChangeViewModelListProviderStateViewModelErrorText((ObservableField<String>) object, fieldId);
            case 8:
                return onChangeViewModelListProviderAdapterFactoryLoadingFlag((ObservableBoolean) object, fieldId);
            case 9:
                return onChangeViewModelListProviderAdapterFactoryRefreshingFlag((ObservableBoolean) object, fieldId);
            case 10:
                return onChangeViewModelListProviderStateViewModelRetryListener((ObservableField<View.OnClickListener>) object, fieldId);
            case 11:
                return onChangeViewModelListProviderStateViewModelEmptyDrawable((ObservableField<Drawable>) object, fieldId);
            case 12:
                return onChangeViewModelListProviderStateViewModelEmptyText((ObservableField<String>) object, fieldId);
            case 13:
                return onChangeViewModelListProviderAdapterFactoryHasMore((ObservableBoolean) object, fieldId);
        }
        // Unknown slots change nothing and request no rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the bits in one locked step means a change that arrives during
            // the rest of the method sets fresh bits and causes another pass instead of being
            // lost.
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses one view model even if setViewModel runs
        // meanwhile.
        FindingFragmentViewModel viewModel = this.mViewModel;
        // These defaults of null, false and 0 are what the views receive when the view model, its
        // provider or a nested object is null.
        RefreshViewModel viewModelListProviderAdapterFactory = null;
        ListItemData viewModelListProviderModel = null;
        RecyclerView.LayoutManager viewModelListProviderLayoutManager = null;
        boolean viewModelListProviderAdapterFactoryRefreshingFlagGet = false;
        boolean viewModelListProviderAdapterFactoryHasMoreGet = false;
        boolean viewModelListProviderAdapterFactoryLoadingFlagGet = false;
        int viewModelListProviderStateViewModelStateIndexGet = 0;
        Drawable viewModelListProviderStateViewModelIconDrawableGet = null;
        String viewModelListProviderStateViewModelTitleTextGet = null;
        Drawable viewModelListProviderStateViewModelErrorDrawableGet = null;
        String viewModelListProviderStateViewModelSubtitleTextGet = null;
        View.OnClickListener viewModelListProviderStateViewModelEmptyListenerGet = null;
        String viewModelListProviderStateViewModelLoadingTextGet = null;
        String viewModelListProviderStateViewModelErrorTextGet = null;
        View.OnClickListener viewModelListProviderStateViewModelRetryListenerGet = null;
        Drawable viewModelListProviderStateViewModelEmptyDrawableGet = null;
        String viewModelListProviderStateViewModelEmptyTextGet = null;

        // 0xffff covers bits 0 to 15, so any dirty bit at all means the provider chain is read.
        if ((dirtyFlags & 0xffffL) != 0) {
            // Declared inside this block, so when no bits are dirty nothing below reads the view
            // model.
            RefreshStateListProvider<ListItemData> viewModelListProvider = null;
            if (viewModel != null) {
                // read viewModel.listProvider
                viewModelListProvider = viewModel.listProvider;
            }

            // Bits 14 and 15 only. The model and layout manager come from plain getters with no
            // observable, so only a new view model or a full invalidation refreshes them.
            if ((dirtyFlags & 0xc000L) != 0 && viewModelListProvider != null) {
                // read viewModel.listProvider.model
                viewModelListProviderModel = viewModelListProvider.getModel();
                // read viewModel.listProvider.layoutManager
                viewModelListProviderLayoutManager = viewModelListProvider.getLayoutManager();
            }

            // Covers bits 8, 9 and 13 plus 14 and 15, the union of the three flag branches below,
            // so the adapter factory is fetched whenever any of them runs. It also contains
            // 0xc000, which guarantees the factory is loaded before setLoadListener uses it.
            if ((dirtyFlags & 0xe300L) != 0) {
                if (viewModelListProvider != null) {
                    // read viewModel.listProvider.adapterFactory
                    viewModelListProviderAdapterFactory = viewModelListProvider.getAdapterFactory();
                }

                if ((dirtyFlags & 0xc100L) != 0) {
                    ObservableBoolean viewModelListProviderAdapterFactoryLoadingFlag = null;
                    if (viewModelListProviderAdapterFactory != null) {
                        // read viewModel.listProvider.adapterFactory.loadingFlag
                        viewModelListProviderAdapterFactoryLoadingFlag = viewModelListProviderAdapterFactory.isLoading;
                    }
                    // Registering in slot 8 (null unregisters) means a later set on this flag
                    // calls onFieldChange with 8. That sets bit 0x100, which reruns just this
                    // branch and setLoadingState.
                    updateRegistration(8, viewModelListProviderAdapterFactoryLoadingFlag);
                    // A null flag leaves false, so a missing factory turns the loading state off
                    // rather than keeping the old one.
                    if (viewModelListProviderAdapterFactoryLoadingFlag != null) {
                        viewModelListProviderAdapterFactoryLoadingFlagGet = viewModelListProviderAdapterFactoryLoadingFlag.get();
                    }
                }
                if ((dirtyFlags & 0xc200L) != 0) {
                    ObservableBoolean viewModelListProviderAdapterFactoryRefreshingFlag = null;
                    if (viewModelListProviderAdapterFactory != null) {
                        // read viewModel.listProvider.adapterFactory.refreshingFlag
                        viewModelListProviderAdapterFactoryRefreshingFlag = viewModelListProviderAdapterFactory.enableRefresh;
                    }
                    // Same pattern in slot 9 and bit 0x200, feeding setRefreshEnabled.
                    updateRegistration(9, viewModelListProviderAdapterFactoryRefreshingFlag);
                    if (viewModelListProviderAdapterFactoryRefreshingFlag != null) {
                        viewModelListProviderAdapterFactoryRefreshingFlagGet = viewModelListProviderAdapterFactoryRefreshingFlag.get();
                    }
                }
                if ((dirtyFlags & 0xe000L) != 0) {
                    ObservableBoolean viewModelListProviderAdapterFactoryHasMore = null;
                    if (viewModelListProviderAdapterFactory != null) {
                        // read viewModel.listProvider.adapterFactory.hasMore
                        viewModelListProviderAdapterFactoryHasMore = viewModelListProviderAdapterFactory.hasMore;
                    }
                    // Slot 13 and bit 0x2000, feeding setLoadMoreEnabled.
                    updateRegistration(13, viewModelListProviderAdapterFactoryHasMore);
                    if (viewModelListProviderAdapterFactoryHasMore != null) {
                        viewModelListProviderAdapterFactoryHasMoreGet = viewModelListProviderAdapterFactoryHasMore.get();
                    }
                }
            }

            // 0xdcff is bits 0 to 7, 10, 11, 12, 14 and 15: the eleven state slots plus the
            // view-model bits. A change to any one state field therefore re-reads and rebinds all
            // eleven, because bindLayout takes them together.
            if ((dirtyFlags & 0xdcffL) != 0) {
                MultiStateLayoutViewModel viewModelListProviderStateViewModel = null;
                if (viewModelListProvider != null) {
                    // read viewModel.listProvider.stateViewModel
                    viewModelListProviderStateViewModel = viewModelListProvider.getStateViewModel();
                }
                ObservableInt viewModelListProviderStateViewModelStateIndex = null;
                ObservableField<Drawable> viewModelListProviderStateViewModelIconDrawable = null;
                ObservableField<String> viewModelListProviderStateViewModelTitleText = null;
                ObservableField<Drawable> viewModelListProviderStateViewModelErrorDrawable = null;
                ObservableField<String> viewModelListProviderStateViewModelSubtitleText = null;
                ObservableField<View.OnClickListener> viewModelListProviderStateViewModelEmptyListener = null;
                ObservableField<String> viewModelListProviderStateViewModelLoadingText = null;
                ObservableField<String> viewModelListProviderStateViewModelErrorText = null;
                ObservableField<View.OnClickListener> viewModelListProviderStateViewModelRetryListener = null;
                ObservableField<Drawable> viewModelListProviderStateViewModelEmptyDrawable = null;
                ObservableField<String> viewModelListProviderStateViewModelEmptyText = null;
                if (viewModelListProviderStateViewModel != null) {
                    // Which field lands in which local matters, because bindLayout receives the
                    // locals by position. For example, emptyImage fills the icon local,
                    // loadingImage the error-drawable local and errorMsg the empty-text local.
                    viewModelListProviderStateViewModelStateIndex = viewModelListProviderStateViewModel.viewState;
                    viewModelListProviderStateViewModelIconDrawable = viewModelListProviderStateViewModel.emptyImage;
                    viewModelListProviderStateViewModelTitleText = viewModelListProviderStateViewModel.emptyMsg;
                    viewModelListProviderStateViewModelErrorDrawable = viewModelListProviderStateViewModel.loadingImage;
                    viewModelListProviderStateViewModelSubtitleText = viewModelListProviderStateViewModel.emptyActionMsg;
                    viewModelListProviderStateViewModelEmptyListener = viewModelListProviderStateViewModel.errorRetryClick;
                    viewModelListProviderStateViewModelLoadingText = viewModelListProviderStateViewModel.loadingMsg;
                    viewModelListProviderStateViewModelErrorText = viewModelListProviderStateViewModel.errorRetryBtnMsg;
                    viewModelListProviderStateViewModelRetryListener = viewModelListProviderStateViewModel.emptyActionClick;
                    viewModelListProviderStateViewModelEmptyDrawable = viewModelListProviderStateViewModel.errorImage;
                    viewModelListProviderStateViewModelEmptyText = viewModelListProviderStateViewModel.errorMsg;
                }
                // Slots 8, 9 and 13 are skipped here because they hold the adapter-factory flags
                // registered above; reusing one would drop that flag's listener.
                updateRegistration(0, viewModelListProviderStateViewModelStateIndex);
                updateRegistration(1, viewModelListProviderStateViewModelIconDrawable);
                updateRegistration(2, viewModelListProviderStateViewModelTitleText);
                updateRegistration(3, viewModelListProviderStateViewModelErrorDrawable);
                updateRegistration(4, viewModelListProviderStateViewModelSubtitleText);
                updateRegistration(5, viewModelListProviderStateViewModelEmptyListener);
                updateRegistration(6, viewModelListProviderStateViewModelLoadingText);
                updateRegistration(7, viewModelListProviderStateViewModelErrorText);
                updateRegistration(10, viewModelListProviderStateViewModelRetryListener);
                updateRegistration(11, viewModelListProviderStateViewModelEmptyDrawable);
                updateRegistration(12, viewModelListProviderStateViewModelEmptyText);
                // Each get is guarded, so a missing state view model leaves index 0 and nulls for
                // bindLayout.
                if (viewModelListProviderStateViewModelStateIndex != null) {
                    viewModelListProviderStateViewModelStateIndexGet = viewModelListProviderStateViewModelStateIndex.get();
                }
                if (viewModelListProviderStateViewModelIconDrawable != null) {
                    viewModelListProviderStateViewModelIconDrawableGet = viewModelListProviderStateViewModelIconDrawable.get();
                }
                if (viewModelListProviderStateViewModelTitleText != null) {
                    viewModelListProviderStateViewModelTitleTextGet = viewModelListProviderStateViewModelTitleText.get();
                }
                if (viewModelListProviderStateViewModelErrorDrawable != null) {
                    viewModelListProviderStateViewModelErrorDrawableGet = viewModelListProviderStateViewModelErrorDrawable.get();
                }
                if (viewModelListProviderStateViewModelSubtitleText != null) {
                    viewModelListProviderStateViewModelSubtitleTextGet = viewModelListProviderStateViewModelSubtitleText.get();
                }
                if (viewModelListProviderStateViewModelEmptyListener != null) {
                    viewModelListProviderStateViewModelEmptyListenerGet = viewModelListProviderStateViewModelEmptyListener.get();
                }
                if (viewModelListProviderStateViewModelLoadingText != null) {
                    viewModelListProviderStateViewModelLoadingTextGet = viewModelListProviderStateViewModelLoadingText.get();
                }
                if (viewModelListProviderStateViewModelErrorText != null) {
                    viewModelListProviderStateViewModelErrorTextGet = viewModelListProviderStateViewModelErrorText.get();
                }
                if (viewModelListProviderStateViewModelRetryListener != null) {
                    viewModelListProviderStateViewModelRetryListenerGet = viewModelListProviderStateViewModelRetryListener.get();
                }
                if (viewModelListProviderStateViewModelEmptyDrawable != null) {
                    viewModelListProviderStateViewModelEmptyDrawableGet = viewModelListProviderStateViewModelEmptyDrawable.get();
                }
                if (viewModelListProviderStateViewModelEmptyText != null) {
                    viewModelListProviderStateViewModelEmptyTextGet = viewModelListProviderStateViewModelEmptyText.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdcffL) != 0) {
            // The third argument is always null, and the state layout gets all eleven values in
            // one call whichever one changed.
            MultiStateLayoutViewModel.bindLayout(this.stateLayout, viewModelListProviderStateViewModelEmptyTextGet, viewModelListProviderStateViewModelTitleTextGet, null, viewModelListProviderStateViewModelSubtitleTextGet, viewModelListProviderStateViewModelStateIndexGet, viewModelListProviderStateViewModelLoadingTextGet, viewModelListProviderStateViewModelErrorTextGet, viewModelListProviderStateViewModelEmptyDrawableGet, viewModelListProviderStateViewModelIconDrawableGet, viewModelListProviderStateViewModelErrorDrawableGet, viewModelListProviderStateViewModelEmptyListenerGet, viewModelListProviderStateViewModelRetryListenerGet);
        }
        if ((dirtyFlags & 0xe000L) != 0) {
            // Each refresh-layout call runs only for its own bit or for bits 14 and 15: here
            // 0x2000 from hasMore, then 0x200 for refreshing and 0x100 for loading.
            RefreshViewModel.setLoadMoreEnabled(this.refreshLayout, viewModelListProviderAdapterFactoryHasMoreGet);
        }
        if ((dirtyFlags & 0xc200L) != 0) {
            RefreshViewModel.setRefreshEnabled(this.refreshLayout, viewModelListProviderAdapterFactoryRefreshingFlagGet);
        }
        if ((dirtyFlags & 0xc100L) != 0) {
            RefreshViewModel.setLoadingState(this.refreshLayout, viewModelListProviderAdapterFactoryLoadingFlagGet);
        }
        if ((dirtyFlags & 0xc000L) != 0) {
            // The factory is null when the view model or provider is null, and it is passed
            // through as the listener unchanged.
            RefreshViewModel.setLoadListener(this.refreshLayout, viewModelListProviderAdapterFactory);
            // The adapter and layout manager are reapplied only on bits 14 and 15, because the
            // provider's model and layout manager are not observed.
            ViewBindingAdapters.setAdapterAndLayoutManager(this.recyclerView, viewModelListProviderModel, viewModelListProviderLayoutManager);
        }
    }

    /**
     * fieldId 0 is the id an observable reports when its whole value changes. Only that id marks
     * bit 0, this slot's bit; any other id returns false, so no rebind is scheduled. The callbacks
     * below follow the same rule with the bit of their own slot.
     */
    public final boolean onChangeViewModelListProviderStateViewModelStateIndex(ObservableInt ViewModelListProviderStateViewModelStateIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelListProviderStateViewModelIconDrawable(ObservableField<Drawable> ViewModelListProviderStateViewModelIconDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelListProviderStateViewModelTitleText(ObservableField<String> ViewModelListProviderStateViewModelTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 and bit 0x10. The callbacks are not in slot order, so check each bit against its case
     * in onFieldChange.
     */
    public final boolean onChangeViewModelListProviderStateViewModelSubtitleText(ObservableField<String> ViewModelListProviderStateViewModelSubtitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelListProviderStateViewModelErrorDrawable(ObservableField<Drawable> ViewModelListProviderStateViewModelErrorDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelListProviderAdapterFactoryLoadingFlag(ObservableBoolean ViewModelListProviderAdapterFactoryLoadingFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelListProviderStateViewModelErrorText(ObservableField<String> ViewModelListProviderStateViewModelErrorText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelListProviderStateViewModelEmptyListener(ObservableField<View.OnClickListener> ViewModelListProviderStateViewModelEmptyListener, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 maps to bit 0x400, which comes after the adapter-factory bits 0x100 and 0x200 used
     * by slots 8 and 9.
     */
    public final boolean onChangeViewModelListProviderStateViewModelRetryListener(ObservableField<View.OnClickListener> ViewModelListProviderStateViewModelRetryListener, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelListProviderStateViewModelLoadingText(ObservableField<String> ViewModelListProviderStateViewModelLoadingText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelListProviderStateViewModelEmptyDrawable(ObservableField<Drawable> ViewModelListProviderStateViewModelEmptyDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelListProviderStateViewModelEmptyText(ObservableField<String> ViewModelListProviderStateViewModelEmptyText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelListProviderAdapterFactoryRefreshingFlag(ObservableBoolean ViewModelListProviderAdapterFactoryRefreshingFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 and bit 0x2000, the only flag bit in mask 0xe000 besides the view-model bits.
     */
    public final boolean onChangeViewModelListProviderAdapterFactoryHasMore(ObservableBoolean ViewModelListProviderAdapterFactoryHasMore, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
}
