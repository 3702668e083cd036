/*
 * Binds a SearchProductResultViewModel to a result screen made of a multi-state layout, a title
 * text, a refresh layout and a RecyclerView. Each observable read from the view model is
 * registered under a local slot 0 to 12, and a change to it sets bit 1 shifted left by that slot
 * in mDirtyFlags. Bit 0x2000 marks a new view model and bit 0x4000 marks full invalidation.
 * executeBindings snapshots and clears these bits, re-reads only the observables whose masks
 * match, and pushes the values into the views through static binding adapters. The view model
 * arrives through setViewModel or through setVariable with id 1.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.velnodor.app.publish.bottomsearch.adapter.FilmItemAdapter;
import app.list.RefreshViewModel;
import app.databinding.adapters.ViewBindingAdapters;
import com.velnodor.app.search.result.product.SearchProductResultViewModel;
import com.velnodor.base.refreshlayout.ZFRefreshLayout;
import com.velnodor.base.view.stateview.MultiStateLayout;
import com.velnodor.base.view.stateview.MultiStateLayoutViewModel;

public class SearchProductResultBindingImpl extends SearchProductResultBinding  {

    /**
     * Both stay null: the layout has no included layouts and no views to look up by id alone.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Gathers the four bound views into an array, index 0 to 3, which the other constructor casts
     * into the typed fields.
     */
    public SearchProductResultBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public SearchProductResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of observable slots. It matches the local field ids 0 to 12 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 13
            , (RecyclerView) bindings[3]
            , (ZFRefreshLayout) bindings[2]
            , (MultiStateLayout) bindings[0]
            , (TextView) bindings[1]
            );
        // Clears the tags mapBindings used to locate these views.
        this.resultList.setTag(null);
        this.refreshLayout.setTag(null);
        this.stateLayout.setTag(null);
        this.resultTitle.setTag(null);
        // Stores this binding on the root view, then marks everything dirty so the first
        // executeBindings sets every view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only the 0x4000 bit. Every mask in executeBindings includes that bit, so the next pass
     * re-reads and re-applies all values. It replaces any pending bits instead of adding to them,
     * because 0x4000 already covers them.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    /**
     * Any nonzero dirty bit counts as pending. The read uses the same lock as every writer of
     * mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 1. Any other id changes nothing and returns false, which tells the
     * caller this layout has no such variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.velnodor.app.search.result.product.SearchProductResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2000 is in every mask in executeBindings. A new or null view model therefore re-reads
     * all observables and moves or drops every registration. notifyPropertyChanged(1) uses the
     * same id that setVariable accepts.
     */
    public void setViewModel(@Nullable com.velnodor.app.search.result.product.SearchProductResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Called when a registered observable changes, with localFieldId being the slot given to
     * updateRegistration. The slots are: 0 errorImage, 1 loadingImage, 2 enableRefresh, 3
     * errorMsg, 4 keywordField, 5 isLoading, 6 errorRetryClick, 7 emptyActionClick, 8 viewState, 9
     * errorRetryBtnMsg, 10 emptyMsg, 11 hasMore, 12 emptyImage. The bit each case sets depends on
     * the slot, whatever its handler is called. An unknown slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIconDrawable((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeBackgroundDrawable((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onChangeEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeLeftClick((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 7 :
                return onChangeRightClick((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 8 :
                return onChangeState((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangePlaceholder((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only when fieldId is 0, which is the id an observable reports for a whole-value
     * change. Any other field id returns false and causes no rebind. A true return lets the base
     * class request a rebind. Each handler below follows this pattern with bit 1 shifted left by
     * its slot.
     */
    public final boolean onChangeIconDrawable(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelIconDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBackgroundDrawable(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelBackgroundDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds enableRefresh. Bit 0x4 matches masks 0x6824 and 0x6004, so only
     * setRefreshEnabled runs.
     */
    public final boolean onChangeEnabled(androidx.databinding.ObservableBoolean ViewModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 is registered with errorMsg. Bit 0x8 falls in mask 0x77cb and rebinds the whole state
     * layout.
     */
    public final boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds keywordField. Bit 0x10 matches mask 0x6010 alone, so only the title text is set
     * again.
     */
    public final boolean onChangeSubtitle(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 holds isLoading. Bit 0x20 matches only 0x6824 and 0x6020. A change therefore re-reads
     * the refresh view model and isLoading and calls setLoadingState, and leaves the list, the
     * title and the state layout alone.
     */
    public final boolean onChangeSelected(androidx.databinding.ObservableBoolean ViewModelSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLeftClick(androidx.databinding.ObservableField<android.view.View.OnClickListener> ViewModelLeftClick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRightClick(androidx.databinding.ObservableField<android.view.View.OnClickListener> ViewModelRightClick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 holds viewState, one of the nine values passed together to bindLayout.
     */
    public final boolean onChangeState(androidx.databinding.ObservableInt ViewModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMessage(androidx.databinding.ObservableField<java.lang.String> ViewModelMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeHint(androidx.databinding.ObservableField<java.lang.String> ViewModelHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 holds hasMore. Bit 0x800 matches 0x6824 and 0x6800, which leads to a
     * setLoadMoreEnabled call only.
     */
    public final boolean onChangeVisible(androidx.databinding.ObservableBoolean ViewModelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePlaceholder(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelPlaceholder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the dirty bits under the lock before doing anything else. A change that
     * arrives while the views are being set then marks new bits for the next pass instead of being
     * lost. Locals start at null, false or 0. A null view model or a null sub-model leaves them at
     * those defaults, and the defaults are what the views receive.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelStateInt = 0;
        ObservableInt viewModelState = null;
        SearchProductResultViewModel viewModel = mViewModel;
        MultiStateLayoutViewModel viewModelMultiStateViewModel = null;
        ObservableBoolean viewModelIsLoading = null;
        View.OnClickListener viewModelLeftClickGet = null;
        ObservableBoolean viewModelEnableRefresh = null;
        ObservableField<String> viewModelErrorMsg = null;
        String viewModelErrorMsgGet = null;
        ObservableField<String> viewModelMessage = null;
        ObservableField<View.OnClickListener> viewModelErrorRetryClick = null;
        View.OnClickListener viewModelErrorRetryClickGet = null;
        ObservableField<Drawable> viewModelIconDrawable = null;
        ObservableBoolean viewModelHasMore = null;
        Drawable viewModelIconDrawableGet = null;
        RefreshViewModel viewModelRefreshViewModel = null;
        ObservableField<View.OnClickListener> viewModelLeftClick = null;
        boolean viewModelHasMoreGet = false;
        String viewModelMessageGet = null;
        RecyclerView.LayoutManager viewModelLayoutManager = null;
        String viewModelKeywordGet = null;
        FilmItemAdapter viewModelAdapter = null;
        Drawable viewModelBackgroundDrawableGet = null;
        boolean viewModelEnableRefreshGet = false;
        boolean viewModelIsLoadingGet = false;
        ObservableField<Drawable> viewModelBackgroundDrawable = null;
        ObservableField<String> viewModelErrorRetryBtnMsg = null;
        String viewModelErrorRetryBtnMsgGet = null;
        ObservableField<String> viewModelKeyword = null;
        ObservableField<Drawable> viewModelPlaceholder = null;
        Drawable viewModelPlaceholderGet = null;

        // 0x7fff covers all fifteen bits: the thirteen slots, the view model bit and the
        // invalidate bit. With none set, nothing is read.
        if ((dirtyFlags & 0x7fffL) != 0) {

                // 0x77cb is the nine state slots (0, 1, 3, 6, 7, 8, 9, 10, 12) plus 0x2000 and
                // 0x4000. A change in any one of them re-reads all nine, because bindLayout takes
                // them together.
                if ((dirtyFlags & 0x77cbL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getMultiStateViewModel()
                            viewModelMultiStateViewModel = viewModel.getStateViewModel();
                        }

                        if (viewModelMultiStateViewModel != null) {
                            viewModelIconDrawable = viewModelMultiStateViewModel.errorImage;
                            viewModelBackgroundDrawable = viewModelMultiStateViewModel.loadingImage;
                            viewModelErrorMsg = viewModelMultiStateViewModel.errorMsg;
                            viewModelErrorRetryClick = viewModelMultiStateViewModel.errorRetryClick;
                            viewModelLeftClick = viewModelMultiStateViewModel.emptyActionClick;
                            viewModelState = viewModelMultiStateViewModel.viewState;
                            viewModelErrorRetryBtnMsg = viewModelMultiStateViewModel.errorRetryBtnMsg;
                            viewModelMessage = viewModelMultiStateViewModel.emptyMsg;
                            viewModelPlaceholder = viewModelMultiStateViewModel.emptyImage;
                        }
                        // Registration comes after the fields are read, so each slot watches the
                        // current observable. Passing null detaches the listener from the
                        // observable that held the slot before, as happens when the view model or
                        // its state model is null.
                        updateRegistration(0, viewModelIconDrawable);
                        updateRegistration(1, viewModelBackgroundDrawable);
                        updateRegistration(3, viewModelErrorMsg);
                        updateRegistration(6, viewModelErrorRetryClick);
                        updateRegistration(7, viewModelLeftClick);
                        updateRegistration(8, viewModelState);
                        updateRegistration(9, viewModelErrorRetryBtnMsg);
                        updateRegistration(10, viewModelMessage);
                        updateRegistration(12, viewModelPlaceholder);

                        if (viewModelIconDrawable != null) {
                            viewModelIconDrawableGet = viewModelIconDrawable.get();
                        }
                        if (viewModelBackgroundDrawable != null) {
                            viewModelBackgroundDrawableGet = viewModelBackgroundDrawable.get();
                        }
                        if (viewModelErrorMsg != null) {
                            viewModelErrorMsgGet = viewModelErrorMsg.get();
                        }
                        if (viewModelErrorRetryClick != null) {
                            viewModelErrorRetryClickGet = viewModelErrorRetryClick.get();
                        }
                        if (viewModelLeftClick != null) {
                            viewModelLeftClickGet = viewModelLeftClick.get();
                        }
                        if (viewModelState != null) {
                            // viewState stays 0 when the state model or its viewState field is
                            // absent.
                            viewModelStateInt = viewModelState.get();
                        }
                        if (viewModelErrorRetryBtnMsg != null) {
                            viewModelErrorRetryBtnMsgGet = viewModelErrorRetryBtnMsg.get();
                        }
                        if (viewModelMessage != null) {
                            viewModelMessageGet = viewModelMessage.get();
                        }
                        if (viewModelPlaceholder != null) {
                            viewModelPlaceholderGet = viewModelPlaceholder.get();
                        }
                }
                // Mask 0x6010 is slot 4 plus the view model and invalidate bits.
                if ((dirtyFlags & 0x6010L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.keyword
                            viewModelKeyword = viewModel.keywordField;
                        }
                        updateRegistration(4, viewModelKeyword);

                        if (viewModelKeyword != null) {
                            // read viewModel.keyword.get()
                            viewModelKeywordGet = viewModelKeyword.get();
                        }
                }
                // The adapter and layout manager are plain values, not observables. They are
                // re-read only when the view model is replaced or everything is invalidated.
                if ((dirtyFlags & 0x6000L) != 0) {

                        if (viewModel != null) {
                            viewModelLayoutManager = viewModel.getLayoutManager();
                            viewModelAdapter = viewModel.getModel();
                        }
                }
                // 0x6824 combines refresh slots 2, 5 and 11 with 0x2000 and 0x4000. It always
                // matches when 0x6000 does, so viewModelRefreshViewModel is already read when
                // setLoadListener uses it.
                if ((dirtyFlags & 0x6824L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getRefreshViewModel()
                            viewModelRefreshViewModel = viewModel.getAdapterFactory();
                        }

                        // Each nested mask narrows to one refresh slot. For example, a hasMore
                        // change (0x800) skips the isLoading and enableRefresh reads. Their locals
                        // stay false but are never applied, because the matching apply masks miss
                        // as well.
                        if ((dirtyFlags & 0x6020L) != 0) {

                                if (viewModelRefreshViewModel != null) {
                                    viewModelIsLoading = viewModelRefreshViewModel.isLoading;
                                }
                                updateRegistration(5, viewModelIsLoading);

                                if (viewModelIsLoading != null) {
                                    viewModelIsLoadingGet = viewModelIsLoading.get();
                                }
                        }
                        if ((dirtyFlags & 0x6800L) != 0) {

                                if (viewModelRefreshViewModel != null) {
                                    viewModelHasMore = viewModelRefreshViewModel.hasMore;
                                }
                                updateRegistration(11, viewModelHasMore);

                                if (viewModelHasMore != null) {
                                    viewModelHasMoreGet = viewModelHasMore.get();
                                }
                        }
                        if ((dirtyFlags & 0x6004L) != 0) {

                                if (viewModelRefreshViewModel != null) {
                                    viewModelEnableRefresh = viewModelRefreshViewModel.enableRefresh;
                                }
                                updateRegistration(2, viewModelEnableRefresh);

                                if (viewModelEnableRefresh != null) {
                                    viewModelEnableRefreshGet = viewModelEnableRefresh.get();
                                }
                        }
                }
        }
        // Applied only on a view model change or full invalidation. The list gets its adapter and
        // layout manager, and the refresh layout gets its load listener, which is null when the
        // view model is null.
        if ((dirtyFlags & 0x6000L) != 0) {
            ViewBindingAdapters.setAdapterAndLayoutManager(this.resultList, viewModelAdapter, viewModelLayoutManager);
            RefreshViewModel.setLoadListener(this.refreshLayout, viewModelRefreshViewModel);
        }
        // Each refresh flag is applied under the same mask that read it. A default false left from
        // a skipped read is therefore never pushed to the refresh layout.
        if ((dirtyFlags & 0x6800L) != 0) {
            RefreshViewModel.setLoadMoreEnabled(this.refreshLayout, viewModelHasMoreGet);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            RefreshViewModel.setRefreshEnabled(this.refreshLayout, viewModelEnableRefreshGet);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            RefreshViewModel.setLoadingState(this.refreshLayout, viewModelIsLoadingGet);
        }
        // All nine state values go in one bindLayout call, and three of its arguments are null on
        // every pass.
        if ((dirtyFlags & 0x77cbL) != 0) {
            MultiStateLayoutViewModel.bindLayout(this.stateLayout, viewModelErrorMsgGet, null, null, null, viewModelStateInt, viewModelErrorRetryBtnMsgGet, viewModelMessageGet, viewModelIconDrawableGet, viewModelPlaceholderGet, viewModelBackgroundDrawableGet, viewModelErrorRetryClickGet, viewModelLeftClickGet);
        }
        // A null keyword, or a null view model, sets the title text from null.
        if ((dirtyFlags & 0x6010L) != 0) {
            TextViewBindingAdapter.setText(this.resultTitle, viewModelKeywordGet);
        }
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x4000. Every
     * read and write in the methods here happens inside synchronized(this).
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
