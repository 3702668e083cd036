/*
 * Binds a UserLikeViewModel to a multi-state layout, a refresh layout and a RecyclerView through
 * the view model's RefreshStateListProvider. Setting the view model, or a change in any of
 * fourteen observed fields, sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * takes and clears the bits, then uses masks so each group of views is updated only when one of
 * its inputs changed. The groups are the state fields, three refresh switches, and the list wiring
 * that depends on the view model itself.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.RecyclerView;

import app.list.RefreshViewModel;
import app.ui.adapter.VideoDynamicAdapter;
import com.velnodor.app.user.viewmodel.UserLikeViewModel;
import app.databinding.adapters.ViewBindingAdapters;
import com.velnodor.base.view.listcompanion.RefreshStateListProvider;
import com.velnodor.base.view.stateview.MultiStateLayoutViewModel;

public class UserLikeBinding2 extends UserLikeBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Null, so mapBindings finds all four views by their binding tags; the constructor clears
     * those tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Bits 0x1 to 0x2000 belong to local field ids 0 to 13, 0x4000 to the view model and 0x8000 to
     * a full invalidation; the masks in executeBindings group them.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = null;
    }

    /**
     * Slot 0, the root of the layout.
     */
    @NonNull
    public final android.widget.LinearLayout linearLayout;

    /**
     * Slot 1; executeBindings applies the refresh switches and the load listener to it.
     */
    @NonNull
    public final com.velnodor.base.refreshlayout.ZFRefreshLayout refreshLayout;

    public UserLikeBinding2(@Nullable DataBindingComponent bindingComponent,
                              @NonNull android.view.View root) {
        // Four slots hold indices 0 to 3, all found by tag since sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, sViewsWithIds));
    }

    public UserLikeBinding2(DataBindingComponent bindingComponent, android.view.View root,
                               Object[] bindings) {
        // 14 sizes the observed field table for local field ids 0 to 13. Slot 2 is the state
        // layout and slot 3 the recycler view, both stored by the superclass; slots 0 and 1 are
        // kept here.
        super(bindingComponent, root, 14
                , (com.velnodor.base.view.stateview.MultiStateLayout) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
        // Tags are cleared on all four views once mapBindings has used them to find the views.
        this.stateLayout.setTag(null);
        this.linearLayout = (android.widget.LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        this.refreshLayout = (com.velnodor.base.refreshlayout.ZFRefreshLayout) bindings[1];
        this.refreshLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8000 is in every mask of executeBindings, so a full invalidation rebinds every
            // view group.
            mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including one set by a field change that has not been
            // bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 1 is accepted; other ids return false, and a value of another type throws
        // ClassCastException.
        if (1 == variableId) {
            setViewModel((com.velnodor.app.user.viewmodel.UserLikeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * 0x4000 lies in every mask of executeBindings, so a new view model, or null, refreshes the
     * adapter, the layout manager and the load listener as well as every other group.
     */
    public void setViewModel(@Nullable com.velnodor.app.user.viewmodel.UserLikeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, and slot N
        // lands in the handler that sets bit 1 << N. For example, the isLoading field is
        // registered at slot 8, routed to onFollowingChanged and sets 0x100; enableRefresh at slot
        // 9 sets 0x200, and hasMore at slot 13 sets 0x2000.
        switch (localFieldId) {
            case 0 :
                return onCountChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onIconChanged((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onBannerChanged((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 4 :
                return onTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onRightClickChanged((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 6 :
                return onNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onHintChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onFollowingChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onLoadingChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onClickChanged((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 11 :
                return onCoverChanged((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 12 :
                return onSubtitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onEmptyChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onCountChanged(androidx.databinding.ObservableInt CountObj, int fieldId) {
        // Only fieldId 0, which an observable reports when its whole value changes, sets the bit
        // and returns true so ViewDataBinding requests a rebind; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onIconChanged(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> IconObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> TitleObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onBannerChanged(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> BannerObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTextChanged(androidx.databinding.ObservableField<java.lang.String> TextObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onRightClickChanged(androidx.databinding.ObservableField<android.view.View.OnClickListener> RightClickObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onNameChanged(androidx.databinding.ObservableField<java.lang.String> NameObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onHintChanged(androidx.databinding.ObservableField<java.lang.String> HintObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFollowingChanged(androidx.databinding.ObservableBoolean FollowingObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLoadingChanged(androidx.databinding.ObservableBoolean LoadingObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onClickChanged(androidx.databinding.ObservableField<android.view.View.OnClickListener> ClickObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCoverChanged(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> CoverObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSubtitleChanged(androidx.databinding.ObservableField<java.lang.String> SubtitleObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onEmptyChanged(androidx.databinding.ObservableBoolean EmptyObj, int fieldId) {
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
        // Snapshot and clear under the lock; bits set during this pass trigger a later pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null view model, listProvider stays null and every value below keeps its default
        // (null, false, or 0 for viewState), and these defaults are bound.
        UserLikeViewModel viewModel = this.mViewModel;
        RefreshViewModel refreshViewModel = null;
        VideoDynamicAdapter adapter = null;
        RecyclerView.LayoutManager layoutManager = null;
        Drawable errorImage = null;
        String errorMsg = null;
        String emptyActionMsg = null;
        String errorRetryBtnMsg = null;
        View.OnClickListener errorRetryClick = null;
        Drawable loadingImage = null;
        String emptyMsg = null;
        Drawable emptyImage = null;
        String emptyMsg2 = null;
        View.OnClickListener emptyActionClick = null;
        // The three flags default to false, so without a RefreshViewModel the refresh setters
        // receive false when their groups are bound.
        boolean enableRefresh = false;
        boolean hasMore = false;
        boolean loading = false;
        int viewState = 0;

        if ((dirtyFlags & 0xffffL) != 0) {
            RefreshStateListProvider<VideoDynamicAdapter> listProvider = null;
            // listProvider is read directly from the view model on every pass with a dirty bit; it
            // is not observed itself.
            if (viewModel != null) {
                listProvider = viewModel.listProvider;
            }
            // The adapter and layout manager are fetched only for the view model bit 0x4000 or a
            // full invalidation 0x8000.
            if ((dirtyFlags & 0xc000L) != 0 && listProvider != null) {
                adapter = listProvider.getModel();
                layoutManager = listProvider.getLayoutManager();
            }
            // 0xe300 is the union of the three refresh masks below. refreshViewModel is therefore
            // fetched whenever loading 0x100, enableRefresh 0x200 or hasMore 0x2000 is dirty, and
            // also for 0xc000, which the load listener call at the end needs.
            if ((dirtyFlags & 0xe300L) != 0) {
                if (listProvider != null) {
                    refreshViewModel = listProvider.getAdapterFactory();
                }
                // Each observable is re-registered only inside its own mask. For example, a change
                // of hasMore alone (0x2000) skips this block and the next, leaving the loading and
                // enableRefresh registrations as they were.
                if ((dirtyFlags & 0xc100L) != 0) {
                    ObservableBoolean loadingField = null;
                    if (refreshViewModel != null) {
                        loadingField = refreshViewModel.isLoading;
                    }
                    // Passing null unregisters the slot's old field, so an observable from a
                    // replaced view model no longer triggers rebinds.
                    updateRegistration(8, loadingField);
                    if (loadingField != null) {
                        loading = loadingField.get();
                    }
                }
                if ((dirtyFlags & 0xc200L) != 0) {
                    ObservableBoolean enableRefreshField = null;
                    if (refreshViewModel != null) {
                        enableRefreshField = refreshViewModel.enableRefresh;
                    }
                    updateRegistration(9, enableRefreshField);
                    if (enableRefreshField != null) {
                        enableRefresh = enableRefreshField.get();
                    }
                }
                if ((dirtyFlags & 0xe000L) != 0) {
                    ObservableBoolean hasMoreField = null;
                    if (refreshViewModel != null) {
                        hasMoreField = refreshViewModel.hasMore;
                    }
                    updateRegistration(13, hasMoreField);
                    if (hasMoreField != null) {
                        hasMore = hasMoreField.get();
                    }
                }
            }
            // 0xdcff is bits 0x1 to 0x80, 0x400 to 0x1000 and 0xc000: the slots of the eleven
            // state fields plus the two view model bits. The refresh bits 0x100, 0x200 and 0x2000
            // are left out, so a loading change does not rebind the state layout.
            if ((dirtyFlags & 0xdcffL) != 0) {
                MultiStateLayoutViewModel stateViewModel = null;
                if (listProvider != null) {
                    // The state view model is fetched again on each qualifying pass, and all
                    // eleven of its fields are re-registered together.
                    stateViewModel = listProvider.getStateViewModel();
                }
                ObservableInt viewStateField = null;
                ObservableField<Drawable> emptyImageField = null;
                ObservableField<String> emptyMsg2Field = null;
                ObservableField<String> emptyActionMsgField = null;
                ObservableField<View.OnClickListener> emptyActionClickField = null;
                ObservableField<String> errorRetryBtnMsgField = null;
                ObservableField<String> emptyMsgField = null;
                ObservableField<Drawable> errorImageField = null;
                ObservableField<View.OnClickListener> errorRetryClickField = null;
                ObservableField<Drawable> loadingImageField = null;
                ObservableField<String> errorMsgField = null;
                // A null state view model leaves every field null, which unregisters all eleven
                // slots and binds defaults.
                if (stateViewModel != null) {
                    viewStateField = stateViewModel.viewState;
                    emptyImageField = stateViewModel.emptyImage;
                    emptyMsg2Field = stateViewModel.emptyMsg2;
                    errorImageField = stateViewModel.errorImage;
                    emptyActionMsgField = stateViewModel.emptyActionMsg;
                    emptyActionClickField = stateViewModel.emptyActionClick;
                    errorMsgField = stateViewModel.errorMsg;
                    errorRetryBtnMsgField = stateViewModel.errorRetryBtnMsg;
                    errorRetryClickField = stateViewModel.errorRetryClick;
                    loadingImageField = stateViewModel.loadingImage;
                    emptyMsgField = stateViewModel.emptyMsg;
                }
                // Slots 8, 9 and 13 are skipped here because the refresh fields hold them.
                updateRegistration(0, viewStateField);
                updateRegistration(1, emptyImageField);
                updateRegistration(2, emptyMsg2Field);
                updateRegistration(3, errorImageField);
                updateRegistration(4, emptyActionMsgField);
                updateRegistration(5, emptyActionClickField);
                updateRegistration(6, errorMsgField);
                updateRegistration(7, errorRetryBtnMsgField);
                updateRegistration(10, errorRetryClickField);
                updateRegistration(11, loadingImageField);
                updateRegistration(12, emptyMsgField);
                if (viewStateField != null) {
                    viewState = viewStateField.get();
                }
                if (emptyImageField != null) {
                    emptyImage = emptyImageField.get();
                }
                if (emptyMsg2Field != null) {
                    emptyMsg2 = emptyMsg2Field.get();
                }
                if (errorImageField != null) {
                    errorImage = errorImageField.get();
                }
                if (emptyActionMsgField != null) {
                    emptyActionMsg = emptyActionMsgField.get();
                }
                if (emptyActionClickField != null) {
                    emptyActionClick = emptyActionClickField.get();
                }
                if (errorMsgField != null) {
                    errorMsg = errorMsgField.get();
                }
                if (errorRetryBtnMsgField != null) {
                    errorRetryBtnMsg = errorRetryBtnMsgField.get();
                }
                if (errorRetryClickField != null) {
                    errorRetryClick = errorRetryClickField.get();
                }
                if (loadingImageField != null) {
                    loadingImage = loadingImageField.get();
                }
                if (emptyMsgField != null) {
                    emptyMsg = emptyMsgField.get();
                }
            }
        }
        // Same mask as the state block above, so bindLayout receives values read in this pass; its
        // fourth argument is passed as null.
        if ((dirtyFlags & 0xdcffL) != 0) {
            MultiStateLayoutViewModel.bindLayout(this.stateLayout, emptyMsg, emptyMsg2, null, emptyActionMsg, viewState,
                    errorMsg, errorRetryBtnMsg, loadingImage, emptyImage, errorImage, emptyActionClick, errorRetryClick);
        }
        // Worked case: isLoading changes and slot 8 sets 0x100; 0x100 & 0xe000, 0x100 & 0xc200 and
        // 0x100 & 0xdcff are all 0, so only setLoadingState below runs.
        if ((dirtyFlags & 0xe000L) != 0) {
            RefreshViewModel.setLoadMoreEnabled(this.refreshLayout, hasMore);
        }
        if ((dirtyFlags & 0xc200L) != 0) {
            RefreshViewModel.setRefreshEnabled(this.refreshLayout, enableRefresh);
        }
        if ((dirtyFlags & 0xc100L) != 0) {
            RefreshViewModel.setLoadingState(this.refreshLayout, loading);
        }
        // Runs for a new view model or a full invalidation. refreshViewModel is already read for
        // these bits because 0xc000 lies inside 0xe300; it, the adapter and the layout manager are
        // null when there is no list provider.
        if ((dirtyFlags & 0xc000L) != 0) {
            RefreshViewModel.setLoadListener(this.refreshLayout, refreshViewModel);
            ViewBindingAdapters.setAdapterAndLayoutManager(this.recyclerView, adapter, layoutManager);
        }
    }
}
