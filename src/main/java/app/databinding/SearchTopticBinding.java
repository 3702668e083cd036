/*
 * Binds a search screen's view model to a multi-state layout and a result list. Setting the view
 * model through setVariable or setViewModel, or a change in any observable field registered in
 * executeBindings, sets a bit in mDirtyFlags and asks ViewDataBinding for a rebind.
 * executeBindings then takes and clears the bits under the instance lock and re-registers the
 * eleven fields of the view model's MultiStateLayoutViewModel. It pushes their values into the
 * state layout, and replaces the list's adapter and layout manager only when the view model itself
 * changed or everything was invalidated.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.RecyclerView;

import adapter.TopicHotAdapter;
import app.databinding.adapters.ViewBindingAdapters;
import com.velnodor.base.view.listcompanion.RefreshStateListProvider;
import com.velnodor.base.view.stateview.MultiStateLayoutViewModel;

public class SearchTopticBinding extends SearchTopicBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps view ids to slots of the bindings array: slots 3 to 7 are found by id, while slots 0 to
     * 2 are found by their binding tags. Two entries use raw resource ids instead of R.id
     * constants.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * One bit per input: bits 0x1 to 0x400 belong to local field ids 0 to 10, 0x800 to the view
     * model and 0x1000 to a full invalidation. The constructor overwrites this initial value
     * through invalidateAll.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131297024, 3);
        sViewsWithIds.put(2131296606, 4);
        sViewsWithIds.put(R.id.search_input, 5);
        sViewsWithIds.put(R.id.clear_icon, 6);
        sViewsWithIds.put(R.id.cancel_text, 7);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SearchTopticBinding(@Nullable DataBindingComponent bindingComponent,
                              @NonNull android.view.View root) {
        // Eight slots cover indices 0 to 7, the largest index used by sViewsWithIds and by the
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, sViewsWithIds));
    }

    public SearchTopticBinding(DataBindingComponent bindingComponent, android.view.View root,
                               Object[] bindings) {
        // 11 is the number of observable field slots, matching local field ids 0 to 10 in
        // onFieldChange and updateRegistration. Each array cast must agree with the view type at
        // that slot or it throws ClassCastException.
        super(bindingComponent, root, 11
                , (android.widget.EditText) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.LinearLayout) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (com.velnodor.base.view.stateview.MultiStateLayout) bindings[1]
                , (android.widget.TextView) bindings[7]
                , (android.view.View) bindings[3]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find these three views.
        this.rootLayout.setTag(null);
        this.resultList.setTag(null);
        this.stateLayout.setTag(null);
        setRootTag(root);
        // Marks the whole binding dirty so the first executeBindings pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x1000 alone makes every mask in executeBindings match,
            // since 0x1fff and 0x1800 both contain it.
            mDirtyFlags = 0x1000L;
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
        // Only variable id 1 is accepted. A value of another type throws ClassCastException on the
        // cast, and any other id is left unset and reported as false.
        if (1 == variableId) {
            setViewModel((com.velnodor.app.publish.bottomsearch.viewmodel.SearchTopicViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed: executeBindings then unregisters all state fields and binds empty values.
     * Bit 0x800 triggers both the state-layout block and the list block there.
     */
    public void setViewModel(@Nullable com.velnodor.app.publish.bottomsearch.viewmodel.SearchTopicViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, and slot N
        // lands in the handler that sets bit 1 << N. For example, the viewState field is
        // registered at slot 6, routed to onCountChanged and sets 0x40. Unknown slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onAvatarChanged((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onCoverChanged((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onRightClickChanged((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 4 :
                return onTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onClickChanged((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 6 :
                return onCountChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onHintChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onTextChanged2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onIconChanged((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    public final boolean onAvatarChanged(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> AvatarObj, int fieldId) {
        // Only a fieldId of 0, which an observable reports when its whole value changes, marks the
        // bit. Returning true lets ViewDataBinding request a rebind, while any other id is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCoverChanged(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> CoverObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onNameChanged(androidx.databinding.ObservableField<java.lang.String> NameObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onRightClickChanged(androidx.databinding.ObservableField<android.view.View.OnClickListener> RightClickObj, int fieldId) {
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
    public final boolean onClickChanged(androidx.databinding.ObservableField<android.view.View.OnClickListener> ClickObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCountChanged(androidx.databinding.ObservableInt CountObj, int fieldId) {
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
    public final boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> TitleObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTextChanged2(androidx.databinding.ObservableField<java.lang.String> TextObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onIconChanged(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> IconObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes a snapshot of the bits and clears them under the lock, so a change that arrives
        // while binding sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read as a RefreshStateListProvider; when it is null, every value below
        // keeps its default (null, or 0 for viewState).
        RefreshStateListProvider viewModel = this.mViewModel;
        RecyclerView.LayoutManager layoutManager = null;
        TopicHotAdapter adapter = null;
        View.OnClickListener errorRetryClick = null;
        int viewState = 0;
        Drawable emptyImage = null;
        Drawable loadingImage = null;
        String errorMsg = null;
        String emptyMsg2 = null;
        String errorRetryBtnMsg = null;
        String emptyActionMsg = null;
        Drawable errorImage = null;
        String emptyMsg = null;
        View.OnClickListener emptyActionClick = null;

        // 0x1fff covers every bit this binding sets, so this block runs on every pass that has any
        // dirty bit.
        if ((dirtyFlags & 0x1fffL) != 0) {
            MultiStateLayoutViewModel stateViewModel = null;
            if (viewModel != null) {
                stateViewModel = viewModel.getStateViewModel();
            }
            ObservableField<Drawable> loadingImageField = null;
            ObservableField<Drawable> errorImageField = null;
            ObservableField<String> emptyMsgField = null;
            ObservableField<View.OnClickListener> emptyActionClickField = null;
            ObservableField<String> emptyActionMsgField = null;
            ObservableField<View.OnClickListener> errorRetryClickField = null;
            ObservableInt viewStateField = null;
            ObservableField<String> errorMsgField = null;
            ObservableField<String> emptyMsg2Field = null;
            ObservableField<String> errorRetryBtnMsgField = null;
            ObservableField<Drawable> emptyImageField = null;
            if (stateViewModel != null) {
                loadingImageField = stateViewModel.loadingImage;
                errorImageField = stateViewModel.errorImage;
                emptyMsgField = stateViewModel.emptyMsg;
                emptyActionClickField = stateViewModel.emptyActionClick;
                emptyActionMsgField = stateViewModel.emptyActionMsg;
                errorRetryClickField = stateViewModel.errorRetryClick;
                viewStateField = stateViewModel.viewState;
                errorMsgField = stateViewModel.errorMsg;
                emptyMsg2Field = stateViewModel.emptyMsg2;
                errorRetryBtnMsgField = stateViewModel.errorRetryBtnMsg;
                emptyImageField = stateViewModel.emptyImage;
            }
            // Each call re-points one slot at the current field. Passing null, as happens when the
            // view model or its state view model is null, drops the old listener so stale objects
            // stop triggering rebinds.
            updateRegistration(0, loadingImageField);
            updateRegistration(1, errorImageField);
            updateRegistration(2, emptyMsgField);
            updateRegistration(3, emptyActionClickField);
            updateRegistration(4, emptyActionMsgField);
            updateRegistration(5, errorRetryClickField);
            updateRegistration(6, viewStateField);
            updateRegistration(7, errorMsgField);
            updateRegistration(8, emptyMsg2Field);
            updateRegistration(9, errorRetryBtnMsgField);
            updateRegistration(10, emptyImageField);
            if (loadingImageField != null) {
                loadingImage = loadingImageField.get();
            }
            if (errorImageField != null) {
                errorImage = errorImageField.get();
            }
            if (emptyMsgField != null) {
                emptyMsg = emptyMsgField.get();
            }
            if (emptyActionClickField != null) {
                emptyActionClick = emptyActionClickField.get();
            }
            if (emptyActionMsgField != null) {
                emptyActionMsg = emptyActionMsgField.get();
            }
            if (errorRetryClickField != null) {
                errorRetryClick = errorRetryClickField.get();
            }
            if (viewStateField != null) {
                viewState = viewStateField.get();
            }
            if (errorMsgField != null) {
                errorMsg = errorMsgField.get();
            }
            if (emptyMsg2Field != null) {
                emptyMsg2 = emptyMsg2Field.get();
            }
            if (errorRetryBtnMsgField != null) {
                errorRetryBtnMsg = errorRetryBtnMsgField.get();
            }
            if (emptyImageField != null) {
                emptyImage = emptyImageField.get();
            }
            // The adapter and layout manager are fetched only for the view model bit 0x800 or a
            // full invalidation 0x1000. For example, a change of viewState alone sets 0x40, 0x40 &
            // 0x1800 is 0, and the list keeps its adapter.
            if ((dirtyFlags & 0x1800L) != 0 && viewModel != null) {
                layoutManager = viewModel.getLayoutManager();
                // getModel must return a TopicHotAdapter or null. Any other adapter type throws
                // ClassCastException here.
                adapter = (TopicHotAdapter) viewModel.getModel();
            }
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            // Runs even when viewModel is null, passing a null adapter and a null layout manager
            // to the list.
            ViewBindingAdapters.setAdapterAndLayoutManager(this.resultList, adapter, layoutManager);
        }
        if ((dirtyFlags & 0x1fffL) != 0) {
            // The fourth argument is passed as null, so no observable feeds it; every other
            // argument comes from the state view model fields read above.
            MultiStateLayoutViewModel.bindLayout(this.stateLayout, emptyMsg, emptyMsg2, null, emptyActionMsg, viewState,
                    errorMsg, errorRetryBtnMsg, loadingImage, emptyImage, errorImage, emptyActionClick, errorRetryClick);
        }
    }
}
