/*
 * Binds a list screen to a MessageLikeViewModel and a click listener. The listener goes to
 * imageView, the view model's adapter and adapter factory drive recyclerView and refreshLayout,
 * and its state view model's observable fields drive stateLayout. The setters and observable
 * callbacks never touch views: they set bits in mDirtyFlags under synchronized(this) and ask for a
 * rebind. executeBindings then takes and clears the bits, reads only the parts whose bits are set,
 * re-registers observers under fixed local ids, and pushes values to the views. Those ids tie
 * updateRegistration, onFieldChange and the bit handlers together, so all three must stay in step.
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

import app.databinding.adapters.ViewBindingAdapters;
import app.list.RefreshViewModel;
import app.recycler.BaseListAdapter;

import com.velnodor.app.message.like.MessageLikeViewModel;
import com.velnodor.base.refreshlayout.ZFRefreshLayout;
import com.velnodor.base.view.listcompanion.RefreshStateListProvider;
import com.velnodor.base.view.stateview.MultiStateLayout;
import com.velnodor.base.view.stateview.MultiStateLayoutViewModel;

public class LikeListBinding extends MessageLikeBinding  {

    /**
     * Both null: mapBindings gets no included layouts and no views to collect by id alone.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * One bit per source: 0x1 to 0x800 follow local field ids 0 to 11 as registered in
     * executeBindings (0 errorImage, 1 loadingImage, 2 enableRefresh, 3 errorMsg, 4 isLoading, 5
     * errorRetryClick, 6 emptyActionClick, 7 viewState, 8 errorRetryBtnMsg, 9 emptyMsg, 10
     * hasMore, 11 emptyImage), 0x1000 is the click listener, 0x2000 the view model and 0x4000 a
     * full invalidation. Read and written only under synchronized(this).
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout contentLayout;

    public LikeListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array; the second constructor unpacks slots 1 to 4 into
        // the superclass views and slot 0 into contentLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public LikeListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 reserves local field ids 0 to 11, the ids that updateRegistration and onFieldChange
        // use below.
        super(bindingComponent, root, 12
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[4]
            , (ZFRefreshLayout) bindings[2]
            , (MultiStateLayout) bindings[3]
            );
        // Clears the tags that mapBindings read to find these views.
        this.imageView.setTag(null);
        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.stateLayout.setTag(null);
        setRootTag(root);
        // Schedules the first bind with every block of executeBindings enabled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: 0x4000 is part of every mask executeBindings tests,
                // so this one bit reruns every read and every view update.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change that has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Variable ids 43 and 1 are the only ones this layout uses; any other id returns
            // false. A variable of the wrong type makes the cast throw ClassCastException.
            if (43 == variableId) {
                setClickListener((View.OnClickListener) variable);
            }
            else if (1 == variableId) {
                setLikeViewModel((MessageLikeViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // 0x1000 lies outside 0x6fff, so a new listener alone skips every view-model read and
            // only re-sets imageView's listener through the 0x5000 test.
            mDirtyFlags |= 0x1000L;
        }
        // Tells listeners on this binding that variable 43 changed, then asks for executeBindings
        // to run.
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    public void setLikeViewModel(@Nullable MessageLikeViewModel LikeViewModel) {
        this.mViewModel = LikeViewModel;
        synchronized(this) {
            // 0x2000 is in every view-model mask, so a new view model, or null, rereads all of its
            // parts and re-registers every observer.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each localFieldId is the id the observable was registered under in executeBindings; an
        // id outside 0 to 11 returns false.
        switch (localFieldId) {
            case 0 :
                return onAvatarChanged((ObservableField<Drawable>) object, fieldId);
            case 1 :
                return onLoadingImageChanged((ObservableField<Drawable>) object, fieldId);
            case 2 :
                return onFollowingChanged((ObservableBoolean) object, fieldId);
            case 3 :
                return onNameChanged((ObservableField<String>) object, fieldId);
            case 4 :
                return onRefreshingChanged((ObservableBoolean) object, fieldId);
            case 5 :
                return onErrorRetryClickChanged((ObservableField<View.OnClickListener>) object, fieldId);
            case 6 :
                return onEmptyActionClickChanged((ObservableField<View.OnClickListener>) object, fieldId);
            case 7 :
                return onCountChanged((ObservableInt) object, fieldId);
            case 8 :
                return onErrorRetryBtnMsgChanged((ObservableField<String>) object, fieldId);
            case 9 :
                return onEmptyMsgChanged((ObservableField<String>) object, fieldId);
            case 10 :
                return onLoadingChanged((ObservableBoolean) object, fieldId);
            case 11 :
                return onPhotoChanged((ObservableField<Drawable>) object, fieldId);
        }
        return false;
    }
    public final boolean onAvatarChanged(ObservableField<Drawable> ViewModelAvatar, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableField, ObservableBoolean and
        // ObservableInt send on set; any other id marks nothing and returns false, so no rebind is
        // requested. Each handler below follows this pattern with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLoadingImageChanged(ObservableField<Drawable> ViewModelLoadingImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFollowingChanged(ObservableBoolean AdapterFactoryEnableRefresh, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onNameChanged(ObservableField<String> ViewModelErrorMsg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onRefreshingChanged(ObservableBoolean AdapterFactoryIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onErrorRetryClickChanged(ObservableField<View.OnClickListener> ViewModelErrorRetryClick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onEmptyActionClickChanged(ObservableField<View.OnClickListener> ViewModelEmptyActionClick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCountChanged(ObservableInt ViewModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onErrorRetryBtnMsgChanged(ObservableField<String> ViewModelErrorRetryBtnMsg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onEmptyMsgChanged(ObservableField<String> ViewModelEmptyMsg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLoadingChanged(ObservableBoolean AdapterFactoryHasMore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPhotoChanged(ObservableField<Drawable> ViewModelPhoto, int fieldId) {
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
        // Takes and clears the flags in one locked step, so a change arriving during this pass
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;
        RefreshStateListProvider likeViewModel = mViewModel;
        BaseListAdapter likeMsgAdapter = null;
        ObservableInt viewModelState = null;
        boolean adapterFactoryIsLoading = false;
        View.OnClickListener viewModelErrorRetryClick = null;
        View.OnClickListener viewModelEmptyActionClick = null;
        RefreshViewModel adapterFactory = null;
        String viewModelErrorMsgGet = null;
        ObservableField<String> viewModelEmptyMsg = null;
        ObservableBoolean adapterFactoryHasMore1 = null;
        Drawable viewModelLoadingImageGet = null;
        MultiStateLayoutViewModel stateViewModel = null;
        ObservableField<Drawable> viewModelPhoto = null;
        String viewModelEmptyMsgGet = null;
        ObservableField<View.OnClickListener> viewModelEmptyActionClick1 = null;
        ObservableField<String> viewModelErrorRetryBtnMsg1 = null;
        Drawable viewModelErrorImageGet = null;
        Drawable viewModelPhotoGet = null;
        boolean adapterFactoryEnableRefresh = false;
        int viewModelStateGet = 0;
        ObservableBoolean adapterFactoryIsLoading1 = null;
        ObservableBoolean adapterFactoryEnableRefresh1 = null;
        ObservableField<Drawable> viewModelErrorImage1 = null;
        ObservableField<Drawable> viewModelLoadingImage1 = null;
        String viewModelErrorRetryBtnMsgGet = null;
        boolean adapterFactoryHasMore = false;
        ObservableField<View.OnClickListener> viewModelErrorRetryClick1 = null;
        ObservableField<String> viewModelErrorMsg1 = null;

        // 0x6fff is every bit but 0x1000: when only the click listener changed, none of the reads
        // below run.
        if ((dirtyFlags & 0x6fffL) != 0) {


            // 0x6beb holds 0x1, 0x2, 0x8, 0x20, 0x40, 0x80, 0x100, 0x200 and 0x800 plus 0x6000,
            // the nine state view model fields; a change to any one rereads all nine, since
            // stateLayout receives them in one call.
            if ((dirtyFlags & 0x6bebL) != 0) {

                    // With no view model, stateViewModel stays null and every field and value
                    // below falls back to null, or 0 for viewState.
                    if (likeViewModel != null) {
                        // read likeViewModel.stateViewModel
                        stateViewModel = likeViewModel.getStateViewModel();
                    }


                    // read likeViewModel.stateViewModel.errorImage
                    viewModelErrorImage1 = stateViewModel != null ? stateViewModel.errorImage : null;

                    // read likeViewModel.stateViewModel.loadingImage
                    viewModelLoadingImage1 = stateViewModel != null ? stateViewModel.loadingImage : null;

                    // read likeViewModel.stateViewModel.errorMsg
                    viewModelErrorMsg1 = stateViewModel != null ? stateViewModel.errorMsg : null;

                    // read likeViewModel.stateViewModel.errorRetryClick
                    viewModelErrorRetryClick1 = stateViewModel != null ? stateViewModel.errorRetryClick : null;

                    // read likeViewModel.stateViewModel.emptyActionClick
                    viewModelEmptyActionClick1 = stateViewModel != null ? stateViewModel.emptyActionClick : null;

                    // read likeViewModel.stateViewModel.viewState
                    viewModelState = stateViewModel != null ? stateViewModel.viewState : null;

                    // read likeViewModel.stateViewModel.errorRetryBtnMsg
                    viewModelErrorRetryBtnMsg1 = stateViewModel != null ? stateViewModel.errorRetryBtnMsg : null;

                    // read likeViewModel.stateViewModel.emptyMsg
                    viewModelEmptyMsg = stateViewModel != null ? stateViewModel.emptyMsg : null;

                    // read likeViewModel.stateViewModel.emptyImage
                    viewModelPhoto = stateViewModel != null ? stateViewModel.emptyImage : null;
                    // Registers each observable under the id that onFieldChange maps back to its
                    // bit; null observables are passed as well, so whatever was watched under that
                    // id before stops being watched.
                    updateRegistration(0, viewModelErrorImage1);
                    updateRegistration(1, viewModelLoadingImage1);
                    updateRegistration(3, viewModelErrorMsg1);
                    updateRegistration(5, viewModelErrorRetryClick1);
                    updateRegistration(6, viewModelEmptyActionClick1);
                    updateRegistration(7, viewModelState);
                    updateRegistration(8, viewModelErrorRetryBtnMsg1);
                    updateRegistration(9, viewModelEmptyMsg);
                    updateRegistration(11, viewModelPhoto);


                    // read likeViewModel.stateViewModel.errorImage.get()
                    viewModelErrorImageGet = viewModelErrorImage1 != null ? viewModelErrorImage1.get() : null;

                    // read likeViewModel.stateViewModel.loadingImage.get()
                    viewModelLoadingImageGet = viewModelLoadingImage1 != null ? viewModelLoadingImage1.get() : null;

                    // read likeViewModel.stateViewModel.errorMsg.get()
                    viewModelErrorMsgGet = viewModelErrorMsg1 != null ? viewModelErrorMsg1.get() : null;

                    // read likeViewModel.stateViewModel.errorRetryClick.get()
                    viewModelErrorRetryClick = viewModelErrorRetryClick1 != null ? viewModelErrorRetryClick1.get() : null;

                    // read likeViewModel.stateViewModel.emptyActionClick.get()
                    viewModelEmptyActionClick = viewModelEmptyActionClick1 != null ? viewModelEmptyActionClick1.get() : null;

                    // read likeViewModel.stateViewModel.viewState.get()
                    viewModelStateGet = viewModelState != null ? viewModelState.get() : 0;

                    // read likeViewModel.stateViewModel.errorRetryBtnMsg.get()
                    viewModelErrorRetryBtnMsgGet = viewModelErrorRetryBtnMsg1 != null ? viewModelErrorRetryBtnMsg1.get() : null;

                    // read likeViewModel.stateViewModel.emptyMsg.get()
                    viewModelEmptyMsgGet = viewModelEmptyMsg != null ? viewModelEmptyMsg.get() : null;

                    // read likeViewModel.stateViewModel.emptyImage.get()
                    viewModelPhotoGet = viewModelPhoto != null ? viewModelPhoto.get() : null;
            }
            // 0x6414 covers enableRefresh (0x4), isLoading (0x10) and hasMore (0x400) plus 0x6000;
            // since it contains 0x6000, adapterFactory is always read before the 0x6000 block
            // below passes it to setLoadListener.
            if ((dirtyFlags & 0x6414L) != 0) {


                    // read likeViewModel.adapterFactory
                    adapterFactory = likeViewModel != null ? likeViewModel.getAdapterFactory() : null;

                if ((dirtyFlags & 0x6004L) != 0) {

                    if (adapterFactory != null) {
                        // read likeViewModel.adapterFactory.enableRefresh
                        adapterFactoryEnableRefresh1 = adapterFactory.enableRefresh;
                    }
                    // Registered under id 2 even when null; the value stays false when there is no
                    // factory or field.
                    updateRegistration(2, adapterFactoryEnableRefresh1);


                    if (adapterFactoryEnableRefresh1 != null) {
                        // read likeViewModel.adapterFactory.enableRefresh.get()
                        adapterFactoryEnableRefresh = adapterFactoryEnableRefresh1.get();
                    }
                }
                if ((dirtyFlags & 0x6010L) != 0) {

                    if (adapterFactory != null) {
                        // read likeViewModel.adapterFactory.isLoading
                        adapterFactoryIsLoading1 = adapterFactory.isLoading;
                    }
                    // Id 4 maps to 0x10, the bit that gates setLoadingState below.
                    updateRegistration(4, adapterFactoryIsLoading1);


                    if (adapterFactoryIsLoading1 != null) {
                        // read likeViewModel.adapterFactory.isLoading.get()
                        adapterFactoryIsLoading = adapterFactoryIsLoading1.get();
                    }
                }
                if ((dirtyFlags & 0x6400L) != 0) {

                    if (adapterFactory != null) {
                        // read likeViewModel.adapterFactory.hasMore
                        adapterFactoryHasMore1 = adapterFactory.hasMore;
                    }
                    // Id 10 maps to 0x400. Example: hasMore changes, onFieldChange sets 0x400, and
                    // this pass runs only the 0x6414 and 0x6400 blocks and then
                    // setLoadMoreEnabled; setLoadListener is not called again.
                    updateRegistration(10, adapterFactoryHasMore1);


                    if (adapterFactoryHasMore1 != null) {
                        // read likeViewModel.adapterFactory.hasMore.get()
                        adapterFactoryHasMore = adapterFactoryHasMore1.get();
                    }
                }
            }
            if ((dirtyFlags & 0x6000L) != 0) {

                    // The adapter is read only when the view model itself changes or on full
                    // invalidation, and is not observed; the cast to BaseListAdapter throws
                    // ClassCastException if getModel returns another type.
                    if (likeViewModel != null) {
                        // read likeViewModel.adapter
                        likeMsgAdapter = (BaseListAdapter) likeViewModel.getModel();
                    }
            }
        }
        if ((dirtyFlags & 0x5000L) != 0) {

            // Runs for a new listener (0x1000) or a full invalidation (0x4000).
            this.imageView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x6000L) != 0) {

            // Adapter, layout manager and load listener are set only when the view model changes
            // or everything is invalidated, not on observable changes; a null view model passes a
            // null adapter and factory.
            ViewBindingAdapters.setAdapterAndLayoutManager(this.recyclerView, likeMsgAdapter, null);
            RefreshViewModel.setLoadListener(this.refreshLayout, adapterFactory);
        }
        // Each refresh setting is pushed only when its own observable bit, the view model bit or a
        // full invalidation is set; a missing observable pushes false.
        if ((dirtyFlags & 0x6400L) != 0) {

            RefreshViewModel.setLoadMoreEnabled(this.refreshLayout, adapterFactoryHasMore);
        }
        if ((dirtyFlags & 0x6004L) != 0) {

            RefreshViewModel.setRefreshEnabled(this.refreshLayout, adapterFactoryEnableRefresh);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            RefreshViewModel.setLoadingState(this.refreshLayout, adapterFactoryIsLoading);
        }
        if ((dirtyFlags & 0x6bebL) != 0) {

            // All nine values go in one call, so any state change rebinds the whole layout: only
            // emptyMsg changing (0x200) still passes the current viewState, messages, images and
            // click listeners.
            MultiStateLayoutViewModel.bindLayout(this.stateLayout, viewModelErrorMsgGet, null, null, null, viewModelStateGet, viewModelErrorRetryBtnMsgGet, viewModelEmptyMsgGet, viewModelErrorImageGet, viewModelPhotoGet, viewModelLoadingImageGet, viewModelErrorRetryClick, viewModelEmptyActionClick);
        }
    }
}
