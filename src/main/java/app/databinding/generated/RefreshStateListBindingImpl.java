/*
 * Binds one provider to three views. A MultiStateLayout is fed by eleven observable fields of the
 * provider's state view model. A ZFRefreshLayout is fed by three ObservableBoolean fields of its
 * adapter factory. A RecyclerView gets the provider's model and layout manager. Each observable
 * sits in a local slot from 0 to 13 with dirty bit 1 << slot. Bit 0x4000 marks a new provider and
 * 0x8000 marks invalidate all. onFieldChange sets a slot's bit, and executeBindings rereads only
 * the groups whose masks overlap the dirty bits before calling the matching static binders.
 */
package app.databinding.generated;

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
import app.databinding.BR;
import app.list.RefreshViewModel;
import app.recycler.BaseListAdapter;

import com.velnodor.base.refreshlayout.ZFRefreshLayout;
import com.velnodor.base.view.listcompanion.RefreshStateListProvider;
import com.velnodor.base.view.stateview.MultiStateLayout;
import com.velnodor.base.view.stateview.MultiStateLayoutViewModel;

public class RefreshStateListBindingImpl extends RefreshStateListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * This is the root view, bindings[0]. The base class does not declare it, so it is held here.
     */
    @NonNull
    public final ZFRefreshLayout refreshLayout;
    // 0x4000 is listProvider, 0x8000 is invalidate all
    public long mDirtyFlags = -1L;

    public RefreshStateListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: index 0 is the root refresh layout, 1 the MultiStateLayout and 2
        // the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public RefreshStateListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Fourteen slots match the local ids 0 through 13 used in onFieldChange and
        // updateRegistration.
        super(bindingComponent, root, 14
            , (MultiStateLayout) bindings[1]
            , (RecyclerView) bindings[2]
            );
        this.multiStateLayout.setTag(null);
        // Assigned after super returns because the base constructor takes only the other two
        // views.
        this.refreshLayout = (ZFRefreshLayout) bindings[0];
        this.refreshLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 0x8000, replacing the initial -1, and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8000 lies in every mask tested by executeBindings, so the next pass registers
                // every observable and calls every binder.
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, even one whose branch a pass will later skip.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.listProvider == variableId) {
            setListProvider((RefreshStateListProvider) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListProvider(@Nullable RefreshStateListProvider ListProvider) {
        this.listProvider = ListProvider;
        synchronized(this) {
            // 0x4000 is in every group mask (0xefeb, 0xd014, 0xc000 and the inner masks), so a new
            // provider, or null, rereads and re-registers everything.
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.listProvider);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots map to sources as registered in executeBindings: 0 errorImage, 1 loadingImage, 2
        // enableRefresh, 3 errorMsg, 4 isLoading, 5 errorRetryClick, 6 emptyActionMsg, 7
        // emptyActionClick, 8 viewState, 9 loadingMsg, 10 emptyMsg, 11 errorRetryBtnMsg, 12
        // hasMore, 13 emptyImage. Each cast must match the type registered in that slot.
        switch (localFieldId) {
            case 0 :
                return onIconChanged((ObservableField<Drawable>) object, fieldId);
            case 1 :
                return onBackgroundChanged((ObservableField<Drawable>) object, fieldId);
            case 2 :
                return onEnabledChanged((ObservableBoolean) object, fieldId);
            case 3 :
                return onTitleChanged((ObservableField<String>) object, fieldId);
            case 4 :
                return onVisibleChanged((ObservableBoolean) object, fieldId);
            case 5 :
                return onLeftClickChanged((ObservableField<View.OnClickListener>) object, fieldId);
            case 6 :
                return onSubtitleChanged((ObservableField<String>) object, fieldId);
            case 7 :
                return onRightClickChanged((ObservableField<View.OnClickListener>) object, fieldId);
            case 8 :
                return onCountChanged((ObservableInt) object, fieldId);
            case 9 :
                return onNoteChanged((ObservableField<String>) object, fieldId);
            case 10 :
                return onTextChanged((ObservableField<String>) object, fieldId);
            case 11 :
                return onHintChanged((ObservableField<String>) object, fieldId);
            case 12 :
                return onActiveChanged((ObservableBoolean) object, fieldId);
            case 13 :
                return onPlaceholderChanged((ObservableField<Drawable>) object, fieldId);
        }
        return false;
    }
    public final boolean onIconChanged(ObservableField<Drawable> ListProviderStateViewModelIconIcon, int fieldId) {
        // Observables signal a change with BR._all, and only then does the handler return true,
        // which makes the base class schedule a rebind. Any other id returns false and leaves the
        // flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onBackgroundChanged(ObservableField<Drawable> ListProviderStateViewModelBackgroundBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds adapterFactory.enableRefresh, and bit 0x4 reaches only the setRefreshEnabled
     * branch.
     */
    public final boolean onEnabledChanged(ObservableBoolean ListProviderAdapterFactoryEnabledRefreshEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTitleChanged(ObservableField<String> ListProviderStateViewModelTitleTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds adapterFactory.isLoading, and bit 0x10 reaches only setLoadingState.
     */
    public final boolean onVisibleChanged(ObservableBoolean ListProviderAdapterFactoryLoadingLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLeftClickChanged(ObservableField<View.OnClickListener> ListProviderStateViewModelLeftClickLeftClick, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSubtitleChanged(ObservableField<String> ListProviderStateViewModelSubtitleSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onRightClickChanged(ObservableField<View.OnClickListener> ListProviderStateViewModelRightClickRightClick, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 holds stateViewModel.viewState, an ObservableInt, so its cast differs from its
     * neighbours'.
     */
    public final boolean onCountChanged(ObservableInt ListProviderStateViewModelSearchCountCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onNoteChanged(ObservableField<String> ListProviderStateViewModelEditNoteNote, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTextChanged(ObservableField<String> ListProviderStateViewModelEditTextText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onHintChanged(ObservableField<String> ListProviderStateViewModelEditHintHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 holds adapterFactory.hasMore, and bit 0x1000 drives setLoadMoreEnabled.
     */
    public final boolean onActiveChanged(ObservableBoolean ListProviderAdapterFactoryHasMoreHasMore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPlaceholderChanged(ObservableField<Drawable> ListProviderStateViewModelEditPlaceholderPlaceholder, int fieldId) {
        if (fieldId == BR._all) {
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
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock keeps any bits that handlers set during this pass for the
            // following one.
            mDirtyFlags = 0;
        }
        // These locals default to null, false or 0. Each binder call below is gated by the same
        // mask as the branch that fills its values, so a default reaches a view only when its
        // source is null.
        RefreshStateListProvider listProvider = this.listProvider;
        RecyclerView.LayoutManager listProviderLayoutManager = null;
        BaseListAdapter listProviderModel = null;
        RefreshViewModel listProviderAdapterFactory = null;
        boolean listProviderAdapterFactoryHasMoreObservableGet = false;
        boolean listProviderAdapterFactoryEnableRefreshObservableGet = false;
        boolean listProviderAdapterFactoryLoadingObservableGet = false;
        Drawable listProviderStateViewModelIconObservableGet = null;
        Drawable listProviderStateViewModelBackgroundObservableGet = null;
        Drawable listProviderStateViewModelPlaceholderObservableGet = null;
        String listProviderStateViewModelTitleObservableGet = null;
        String listProviderStateViewModelSubtitleObservableGet = null;
        String listProviderStateViewModelNoteObservableGet = null;
        String listProviderStateViewModelTextObservableGet = null;
        String listProviderStateViewModelHintObservableGet = null;
        int listProviderStateViewModelCountObservableGet = 0;
        View.OnClickListener listProviderStateViewModelLeftClickObservableGet = null;
        View.OnClickListener listProviderStateViewModelRightClickObservableGet = null;

        // 0xffff is every bit in use, so this is skipped only when nothing is dirty.
        if ((dirtyFlags & 0xffffL) != 0) {

            // 0xefeb is every bit except 0x4, 0x10 and 0x1000, the three adapter-factory booleans.
            // For example, if errorMsg fires, dirty is 0x8. Then 0x8 & 0xefeb is nonzero while 0x8
            // & 0xd014 and 0x8 & 0xc000 are zero, so only bindLayout runs and the list and refresh
            // layout are untouched.
            if ((dirtyFlags & 0xefebL) != 0) {
                    MultiStateLayoutViewModel stateViewModel = null;
                    ObservableField<Drawable> listProviderStateViewModelIcon = null;
                    ObservableField<Drawable> listProviderStateViewModelBackground = null;
                    ObservableField<String> listProviderStateViewModelTitle = null;
                    ObservableField<View.OnClickListener> listProviderStateViewModelLeftClick = null;
                    ObservableField<String> listProviderStateViewModelSubtitle = null;
                    ObservableField<View.OnClickListener> listProviderStateViewModelRightClick = null;
                    ObservableInt listProviderStateViewModelCount = null;
                    ObservableField<String> listProviderStateViewModelNote = null;
                    ObservableField<String> listProviderStateViewModelText = null;
                    ObservableField<String> listProviderStateViewModelHint = null;
                    ObservableField<Drawable> listProviderStateViewModelPlaceholder = null;

                    // A change to any one state field rereads all eleven, because they share one
                    // binder call.
                    if (listProvider != null) {
                        // read listProvider.stateViewModel
                        stateViewModel = listProvider.getStateViewModel();
                    }
                    if (stateViewModel != null) {
                        listProviderStateViewModelIcon = stateViewModel.errorImage;
                        listProviderStateViewModelBackground = stateViewModel.loadingImage;
                        listProviderStateViewModelTitle = stateViewModel.errorMsg;
                        listProviderStateViewModelLeftClick = stateViewModel.errorRetryClick;
                        listProviderStateViewModelSubtitle = stateViewModel.emptyActionMsg;
                        listProviderStateViewModelRightClick = stateViewModel.emptyActionClick;
                        listProviderStateViewModelCount = stateViewModel.viewState;
                        listProviderStateViewModelNote = stateViewModel.loadingMsg;
                        listProviderStateViewModelText = stateViewModel.emptyMsg;
                        listProviderStateViewModelHint = stateViewModel.errorRetryBtnMsg;
                        listProviderStateViewModelPlaceholder = stateViewModel.emptyImage;
                    }
                    // Re-registering each slot moves its listener to the current observable. Null
                    // fields, as with a null provider, are unregistered. Slots 2, 4 and 12 are
                    // handled in the adapter-factory branch.
                    updateRegistration(0, listProviderStateViewModelIcon);
                    updateRegistration(1, listProviderStateViewModelBackground);
                    updateRegistration(3, listProviderStateViewModelTitle);
                    updateRegistration(5, listProviderStateViewModelLeftClick);
                    updateRegistration(6, listProviderStateViewModelSubtitle);
                    updateRegistration(7, listProviderStateViewModelRightClick);
                    updateRegistration(8, listProviderStateViewModelCount);
                    updateRegistration(9, listProviderStateViewModelNote);
                    updateRegistration(10, listProviderStateViewModelText);
                    updateRegistration(11, listProviderStateViewModelHint);
                    updateRegistration(13, listProviderStateViewModelPlaceholder);

                    // An observable that holds null gives the same result here as one that is
                    // missing.
                    if (listProviderStateViewModelIcon != null) {
                        listProviderStateViewModelIconObservableGet = listProviderStateViewModelIcon.get();
                    }
                    if (listProviderStateViewModelBackground != null) {
                        listProviderStateViewModelBackgroundObservableGet = listProviderStateViewModelBackground.get();
                    }
                    if (listProviderStateViewModelTitle != null) {
                        listProviderStateViewModelTitleObservableGet = listProviderStateViewModelTitle.get();
                    }
                    if (listProviderStateViewModelLeftClick != null) {
                        listProviderStateViewModelLeftClickObservableGet = listProviderStateViewModelLeftClick.get();
                    }
                    if (listProviderStateViewModelSubtitle != null) {
                        listProviderStateViewModelSubtitleObservableGet = listProviderStateViewModelSubtitle.get();
                    }
                    if (listProviderStateViewModelRightClick != null) {
                        listProviderStateViewModelRightClickObservableGet = listProviderStateViewModelRightClick.get();
                    }
                    if (listProviderStateViewModelCount != null) {
                        listProviderStateViewModelCountObservableGet = listProviderStateViewModelCount.get();
                    }
                    if (listProviderStateViewModelNote != null) {
                        listProviderStateViewModelNoteObservableGet = listProviderStateViewModelNote.get();
                    }
                    if (listProviderStateViewModelText != null) {
                        listProviderStateViewModelTextObservableGet = listProviderStateViewModelText.get();
                    }
                    if (listProviderStateViewModelHint != null) {
                        listProviderStateViewModelHintObservableGet = listProviderStateViewModelHint.get();
                    }
                    if (listProviderStateViewModelPlaceholder != null) {
                        listProviderStateViewModelPlaceholderObservableGet = listProviderStateViewModelPlaceholder.get();
                    }
            }
            // Only a new provider or invalidation refreshes the adapter and layout manager; with a
            // null provider both stay null.
            if ((dirtyFlags & 0xc000L) != 0 && listProvider != null) {
                    // read listProvider.layoutManager
                    listProviderLayoutManager = listProvider.getLayoutManager();
                    // read listProvider.model
                    listProviderModel = listProvider.getModel();
            }
            // 0xd014 joins the three boolean bits with 0xc000. The factory is read once and shared
            // by the inner branches and by setLoadListener.
            if ((dirtyFlags & 0xd014L) != 0) {

                    if (listProvider != null) {
                        // read listProvider.adapterFactory
                        listProviderAdapterFactory = listProvider.getAdapterFactory();
                    }

                    // 0xc004 is the enableRefresh slot, a new provider, or invalidation.
                    if ((dirtyFlags & 0xc004L) != 0) {
                            ObservableBoolean listProviderAdapterFactoryEnableRefresh = null;
                            if (listProviderAdapterFactory != null) {
                                // read listProvider.adapterFactory.enableRefresh
                                listProviderAdapterFactoryEnableRefresh = listProviderAdapterFactory.enableRefresh;
                            }
                            updateRegistration(2, listProviderAdapterFactoryEnableRefresh);
                            if (listProviderAdapterFactoryEnableRefresh != null) {
                                listProviderAdapterFactoryEnableRefreshObservableGet = listProviderAdapterFactoryEnableRefresh.get();
                            }
                    }
                    // 0xc010 is the isLoading slot, a new provider, or invalidation.
                    if ((dirtyFlags & 0xc010L) != 0) {
                            ObservableBoolean listProviderAdapterFactoryLoading = null;
                            if (listProviderAdapterFactory != null) {
                                // read listProvider.adapterFactory.loading
                                listProviderAdapterFactoryLoading = listProviderAdapterFactory.isLoading;
                            }
                            updateRegistration(4, listProviderAdapterFactoryLoading);
                            if (listProviderAdapterFactoryLoading != null) {
                                listProviderAdapterFactoryLoadingObservableGet = listProviderAdapterFactoryLoading.get();
                            }
                    }
                    // 0xd000 is the hasMore slot, a new provider, or invalidation.
                    if ((dirtyFlags & 0xd000L) != 0) {
                            ObservableBoolean listProviderAdapterFactoryHasMore = null;
                            if (listProviderAdapterFactory != null) {
                                // read listProvider.adapterFactory.hasMore
                                listProviderAdapterFactoryHasMore = listProviderAdapterFactory.hasMore;
                            }
                            updateRegistration(12, listProviderAdapterFactoryHasMore);
                            if (listProviderAdapterFactoryHasMore != null) {
                                listProviderAdapterFactoryHasMoreObservableGet = listProviderAdapterFactoryHasMore.get();
                            }
                    }
            }
        }
        if ((dirtyFlags & 0xefebL) != 0) {
            // The third argument is always null. The others follow the observables read above, and
            // the viewState int defaults to 0 when absent.
            MultiStateLayoutViewModel.bindLayout(this.multiStateLayout, listProviderStateViewModelTitleObservableGet, listProviderStateViewModelTextObservableGet, null, listProviderStateViewModelSubtitleObservableGet, listProviderStateViewModelCountObservableGet, listProviderStateViewModelNoteObservableGet, listProviderStateViewModelHintObservableGet, listProviderStateViewModelIconObservableGet, listProviderStateViewModelPlaceholderObservableGet, listProviderStateViewModelBackgroundObservableGet, listProviderStateViewModelLeftClickObservableGet, listProviderStateViewModelRightClickObservableGet);
        }
        if ((dirtyFlags & 0xd000L) != 0) {
            RefreshViewModel.setLoadMoreEnabled(this.refreshLayout, listProviderAdapterFactoryHasMoreObservableGet);
        }
        if ((dirtyFlags & 0xc004L) != 0) {
            RefreshViewModel.setRefreshEnabled(this.refreshLayout, listProviderAdapterFactoryEnableRefreshObservableGet);
        }
        if ((dirtyFlags & 0xc010L) != 0) {
            RefreshViewModel.setLoadingState(this.refreshLayout, listProviderAdapterFactoryLoadingObservableGet);
        }
        // Both calls run only for a new provider or invalidation, never for an observable change.
        // If the provider swaps its model or layout manager, setListProvider must be called again.
        if ((dirtyFlags & 0xc000L) != 0) {
            RefreshViewModel.setLoadListener(this.refreshLayout, listProviderAdapterFactory);
            ViewBindingAdapters.setAdapterAndLayoutManager(this.recyclerView, listProviderModel, listProviderLayoutManager);
        }
    }
}
