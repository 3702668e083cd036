/*
 * Implements the activity_playstem binding by recording each change in a bindable variable or a
 * view-model observable as a bit in mDirtyFlags, then applying only the affected parts of the
 * screen in executeBindings. The setters and the per-slot change handlers set bits under the
 * object's lock and request a rebind. executeBindings snapshots and clears the bits, then reads
 * gengInfo and viewModel. It re-registers the observables it reads so later changes come back
 * through onFieldChange, and it pushes values to the recycler view, refresh layout, state layout
 * and two text views. The included header binding is executed, invalidated and given the lifecycle
 * owner together with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.velnodor.app.dynamic.viewModel.PlayStemActivityViewModel;
import com.velnodor.base.refreshlayout.ZFRefreshLayout;
import com.velnodor.base.view.stateview.MultiStateLayout;
import com.velnodor.base.view.stateview.MultiStateLayoutViewModel;
import com.velnodor.domain.dynamic.model.GengInfoModel;

import app.databinding.adapters.ViewBindingAdapters;
import adapter.ListItemData;
import app.list.RefreshViewModel;

public class ActivityPlayStemBindingImpl extends ActivityPlayStemBinding {
    /**
     * Describes the one included layout: view slot 2 hosts activity_play_stem_list_header, and its
     * binding lands in slot 7.
     */
    public static final IncludedLayouts includes;
    /**
     * Maps view ids that carry no binding tag to their slots, 8 to 15, in the array that
     * mapBindings fills.
     */
    public static final SparseIntArray viewsWithIds;

    /**
     * Bit meanings: 0x1 header, 0x2 retry listener (slot 1), 0x4 isLoading (slot 2), 0x8 viewState
     * count (slot 3), 0x10 enableRefresh (slot 4), 0x20 hasMore (slot 5), 0x40 gengInfo, 0x80
     * viewModel, 0x100 full invalidation. It starts as all ones, and the constructor's
     * invalidateAll narrows it to 0x100, a bit that every mask in executeBindings includes, so the
     * first pass binds everything.
     */
    public long mDirtyFlags = ~0L;
    /**
     * Root view from slot 0; most of the other view fields come from the base class.
     */
    public final FrameLayout frameRoot;
    /**
     * State view from slot 1, fed by the state view model's count and retry listener.
     */
    public final MultiStateLayout stateLayout;

    public ActivityPlayStemBindingImpl(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the view tree into a 16-slot array, using the layout's tags plus
        // includes and viewsWithIds, and passes it to the array constructor.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 16, includes, viewsWithIds));
    }

    /**
     * Stores the model, marks bit 0x40 and notifies property 18 before requesting a rebind;
     * executeBindings reads the field after taking its snapshot of the bits.
     */
    @Override
    public void setGengInfo(GengInfoModel gengInfo) {
        this.gengInfo = gengInfo;
        synchronized (this) {
            this.mDirtyFlags |= 0x40L;
        }

        notifyPropertyChanged(18);
        super.requestRebind();
    }

    /**
     * Reached through onFieldChange slot 4, the enableRefresh observable. A fieldId of 0 means the
     * whole observable changed, so bit 0x10 is set and true asks the framework to rebind; any
     * other field id is ignored.
     */
    public final boolean onFavoriteChange(ObservableBoolean viewModelFavorite, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, the isLoading observable, maps to bit 0x4.
     */
    public final boolean onPraiseChange(ObservableBoolean gengInfoPraise, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        PlayStemActivityViewModel viewModel;
        int gengInfoIsEmptyVisibility;
        java.lang.String gengInfoTitleGet;
        ListItemData pageTracker;
        RecyclerView.LayoutManager layoutManager;
        boolean viewModelViewStateLoading2;
        boolean viewModelViewStateEnableRefresh1;
        boolean viewModelViewStateHasMore2;
        android.view.View.OnClickListener stateViewModelRetryListenerGet;
        long dirtyFlags;
        int countGet;
        // Snapshot and clear under the lock, so a change flagged while binding runs stays set and
        // causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        viewModel = this.viewModel;
        GengInfoModel gengInfoGet = this.gengInfo;
        // Bits 0x40 (gengInfo set) and 0x100 (invalidateAll) decide whether the title and share
        // count are recomputed.
        long gengInfoFlags = dirtyFlags & 0x140L;
        if(gengInfoFlags != 0){
            int gengInfoShareNum;
            // A null model behaves like a share count of 0 with no title, which hides titleText
            // and clears subtitleText.
            if(gengInfoGet != null){
                gengInfoTitleGet = gengInfoGet.getTitle();
                gengInfoShareNum = gengInfoGet.getShareNum();
            } else{
                gengInfoShareNum = 0;
                gengInfoTitleGet = null;
            }
            int shareNumIsZero = gengInfoShareNum == 0 ? 1 : 0;
            if(gengInfoFlags != 0){
                if(shareNumIsZero != 0){
                    dirtyFlags |= 1024L;
                } else {
                    dirtyFlags |= 512L;
                }
            }
            // Visibility uses Android's View constants, where 0 is VISIBLE and 8 is GONE. For
            // example, shareNum 5 gives shareNumIsZero 0, hasShares true and visibility 0, while
            // shareNum 0 gives 8.
            boolean hasShares = shareNumIsZero == 0;
            // gone while nothing has been shared
            if(hasShares){
                gengInfoIsEmptyVisibility = 0;
            } else {
                gengInfoIsEmptyVisibility = 8;
            }
        } else {
            // These defaults are not applied, since the views they feed are only touched under the
            // same 0x140 test.
            gengInfoIsEmptyVisibility = 0;
            gengInfoTitleGet = null;
        }

        // 0x1be is the union of every view-model bit: retry, loading, count, enableRefresh,
        // hasMore, viewModel and invalidation.
        if((dirtyFlags & 0x1beL) != 0){

            // 0x18a groups the retry listener (0x2), count (0x8), viewModel (0x80) and
            // invalidation (0x100), which are all that the state layout depends on.
            if((dirtyFlags & 0x18aL) != 0){

                MultiStateLayoutViewModel stateViewModel;
                if(viewModel != null){
                    //stateViewModel
                    stateViewModel = viewModel.stateViewModel;
                } else {
                    stateViewModel = null;
                }

                ObservableField<View.OnClickListener> stateViewModelRetryListener = null;
                ObservableInt stateViewModelCount = null;

                if(stateViewModel != null){
                    //retryListener
                    stateViewModelRetryListener = stateViewModel.errorRetryClick;
                    //count
                    stateViewModelCount = stateViewModel.viewState;
                }
                // Re-registering each slot with the current observable moves the listener onto the
                // new object when the view model has been replaced; passing null removes the old
                // listener, so an observable that is no longer read stops dirtying this binding.
                this.updateRegistration(1, stateViewModelRetryListener);
                this.updateRegistration(3, stateViewModelCount);

                if(stateViewModelRetryListener != null){
                    stateViewModelRetryListenerGet = stateViewModelRetryListener.get();
                } else {
                    stateViewModelRetryListenerGet = null;
                }

                if(stateViewModelCount != null){
                    // The state view model's viewState value becomes bindLayout's count argument;
                    // a missing observable gives 0.
                    countGet = stateViewModelCount.get();
                } else {
                    countGet = 0;
                }
            } else {
                countGet = 0;
                stateViewModelRetryListenerGet = null;
            }

            // layoutManager and pageTracker are plain fields, not observables, so they are re-read
            // only when the view model is replaced or everything is invalidated.
            if((dirtyFlags & 0x180L) != 0L && viewModel != null){
                //layoutManager
                layoutManager = viewModel.layoutManager;
                //pageTracker
                pageTracker = viewModel.pageTracker;
            } else {
                layoutManager = null;
                pageTracker = null;
            }

            // 0x1b4 covers the three refresh-state observables plus viewModel and invalidation;
            // each one below is read only when its own bit or one of those two is set.
            if((dirtyFlags & 0x1b4L) != 0L){

                RefreshViewModel viewModelViewState;
                if(viewModel != null){
                    viewModelViewState = viewModel.viewState;
                } else {
                    viewModelViewState = null;
                }

                if((dirtyFlags & 0x184L) != 0L){

                    ObservableBoolean isLoadingField = null;

                    if(viewModelViewState != null){
                        //isLoading
                        isLoadingField = viewModelViewState.isLoading;
                    }
                    // Slot 2 routes isLoading changes to onPraiseChange, which sets 0x4 and so
                    // re-enters this branch on the next pass.
                    this.updateRegistration(2, isLoadingField);
                    if(isLoadingField != null){
                        //isLoading.get
                        viewModelViewStateLoading2 = isLoadingField.get();
                    }else{
                        viewModelViewStateLoading2 = false;
                    }
                } else {
                    viewModelViewStateLoading2 = false;
                }

                if((dirtyFlags & 0x190L) != 0L){

                    ObservableBoolean enableRefreshField = null;

                    if(viewModelViewState != null){
                        //enableRefresh
                        enableRefreshField = viewModelViewState.enableRefresh;
                    }
                    // Slot 4 routes enableRefresh changes to onFavoriteChange, bit 0x10.
                    this.updateRegistration(4, enableRefreshField);

                    if(enableRefreshField != null){
                        viewModelViewStateEnableRefresh1 = enableRefreshField.get();
                    }else{
                        viewModelViewStateEnableRefresh1 = false;
                    }
                }else{
                    viewModelViewStateEnableRefresh1 = false;
                }

                if((dirtyFlags & 0x1a0L) != 0L){
                    ObservableBoolean hasMoreField = null;
                    if(viewModelViewState != null){
                        //hasMore
                        hasMoreField = viewModelViewState.hasMore;
                    }
                    // Slot 5 routes hasMore changes to onLikeChange, bit 0x20.
                    this.updateRegistration(5, hasMoreField);
                    if(hasMoreField != null){
                        viewModelViewStateHasMore2 = hasMoreField.get();
                    }else{
                        viewModelViewStateHasMore2 = false;
                    }
                } else{
                    viewModelViewStateHasMore2 = false;
                }
            }else{
                viewModelViewStateHasMore2 = false;
                viewModelViewStateLoading2 = false;
                viewModelViewStateEnableRefresh1 = false;
            }

            if((dirtyFlags & 0x180L) != 0L){
                // pageTracker is passed as the adapter argument; this call and the next run only
                // after a new view model or a full invalidation.
                ViewBindingAdapters.setAdapterAndLayoutManager(this.recyclerView, pageTracker, layoutManager);
                // The view model itself is handed to the refresh layout as its load listener.
                RefreshViewModel.setLoadListener(this.refreshLayout, viewModel);
            }

            if((dirtyFlags & 0x18aL) != 0L){
                // Only the count and the retry listener are bound here; every other bindLayout
                // argument is null.
                com.velnodor.base.view.stateview.MultiStateLayoutViewModel.bindLayout(this.stateLayout,
                        null, null, null, null, countGet, null, null, null,
                        null, null, stateViewModelRetryListenerGet, null);
            }
            if((dirtyFlags & 0x1a0L) != 0L){
                // Each refresh-layout setter is gated by its own bit, so a change to one
                // observable leaves the other two settings untouched.
                RefreshViewModel.setLoadMoreEnabled(this.refreshLayout, viewModelViewStateHasMore2);
            }
            if((dirtyFlags & 0x190L) != 0L){
                RefreshViewModel.setRefreshEnabled(this.refreshLayout, viewModelViewStateEnableRefresh1);
            }
            if((dirtyFlags & 0x184L) != 0L){
                RefreshViewModel.setLoadingState(this.refreshLayout, viewModelViewStateLoading2);
            }

        }

        if((dirtyFlags & 0x140L) != 0L){
            // titleText's visibility follows the share count, while subtitleText shows the title;
            // both come from gengInfo.
            this.titleText.setVisibility(gengInfoIsEmptyVisibility);
            TextViewBindingAdapter.setText(this.subtitleText, gengInfoTitleGet);
        }
        // Runs the header binding's pending work on every pass, whatever bits were set here.
        ViewDataBinding.executeBindingsOn(this.listHeader);

    }



    @Override
    public boolean hasPendingBindings() {
        // Reports pending work when this binding or the contained header has dirty bits.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.listHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping any single bits, because 0x100 is part of every
            // mask and already forces a full rebind.
            this.mDirtyFlags = 256L;
        }
        this.listHeader.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, final Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: 1 retry listener, 2
        // isLoading, 3 viewState count, 4 enableRefresh and 5 hasMore, while slot 0 goes to the
        // header handler. Unknown slots report no change.
        switch (localFieldId) {
            case 0:
                return this.onHeaderChange((GengInfoBinding)object, fieldId);
            case 1:
                return this.onShareUrlChange((ObservableField)object, fieldId);
            case 2:
                return this.onPraiseChange((ObservableBoolean)object, fieldId);
            case 3:
                return this.onShareNumChange((ObservableInt)object, fieldId);
            case 4:
                return this.onFavoriteChange((ObservableBoolean)object, fieldId);
            case 5:
                return this.onLikeChange((ObservableBoolean)object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Sets bit 0x1, which none of the masks in executeBindings test; it makes hasPendingBindings
     * report work, and the header itself is executed on every pass.
     */
    public final boolean onHeaderChange(GengInfoBinding listHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1, the state view model's errorRetryClick field, maps to bit 0x2.
     */
    public final boolean onShareUrlChange(ObservableField<View.OnClickListener> viewModelGengInfoShareUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }



    /**
     * Slot 3, the viewState count, maps to bit 0x8.
     */
    public final boolean onShareNumChange(ObservableInt gengInfoShareNum, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }



    /**
     * Slot 5, hasMore, maps to bit 0x20.
     */
    public final boolean onLikeChange(ObservableBoolean viewModelLike, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Forwards the owner so the included header observes the same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.listHeader.setLifecycleOwner(owner);
    }

    /**
     * Ids 18 and 1 match the ids notified by setGengInfo and setViewModel. A value of the wrong
     * type throws ClassCastException, and any other id returns false to report that the variable
     * is not part of this layout.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (18 == variableId) {
            this.setGengInfo((GengInfoModel)variable);
        } else if (1 == variableId) {
            this.setViewModel((PlayStemActivityViewModel)variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    static {
        (includes = new IncludedLayouts(16)).setIncludes(2, new String[]{"activity_play_stem_list_header"}, new int[]{7}, new int[]{R.layout.activity_play_stem_list_header});
        (viewsWithIds = new SparseIntArray()).put(2131296333, 8);
        ActivityPlayStemBindingImpl.viewsWithIds.put(2131296899, 9);
        ActivityPlayStemBindingImpl.viewsWithIds.put(2131296901, 10);
        ActivityPlayStemBindingImpl.viewsWithIds.put(R.id.titleBarBackIV, 11);
        ActivityPlayStemBindingImpl.viewsWithIds.put(2131296797, 12);
        ActivityPlayStemBindingImpl.viewsWithIds.put(2131296448, 13);
        ActivityPlayStemBindingImpl.viewsWithIds.put(2131296449, 14);
        ActivityPlayStemBindingImpl.viewsWithIds.put(2131296696, 15);
    }

    /**
     * The slot order here fixes which view each base field gets; for example, slot 11, mapped from
     * R.id.titleBarBackIV, becomes coverImage. Binding tags on the tagged views are cleared, then
     * invalidateAll schedules the first full pass.
     */
    public ActivityPlayStemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] array) {
        super(bindingComponent, view, 6, (AppBarLayout)array[8], (ImageView)array[11], (CollapsingToolbarLayout)array[2], (Toolbar)array[13], (ImageView)array[14], (GengInfoBinding)array[7], (RecyclerView)array[6], (LottieAnimationView)array[15], (ZFRefreshLayout)array[5], (TextView)array[4], (ImageView)array[12], (TextView)array[3], (Toolbar)array[9], (RelativeLayout)array[10]);
        this.collapsingToolbar.setTag(null);
        this.recyclerView.setTag(null);
        this.frameRoot = (FrameLayout)array[0];
        this.frameRoot.setTag(null);
        this.stateLayout = (MultiStateLayout)array[1];
        this.stateLayout.setTag(null);
        this.refreshLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    /**
     * Bit 0x80 is part of every view-model mask, so replacing the view model re-reads and
     * re-registers all of its observables.
     */
    public void setViewModel(PlayStemActivityViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x80L;
        }
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }




}
