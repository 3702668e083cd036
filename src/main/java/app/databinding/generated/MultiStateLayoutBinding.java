/*
 * Binds the state view model of a RefreshStateListProvider to the root MultiStateLayout. Setting
 * the provider marks the binding dirty. So does a change to any of the 11 observable fields
 * registered as local fields 0–10. Each dirty mark sets one bit in mDirtyFlags and leads to a
 * rebind. executeBindings takes and clears those bits, reads the provider's view model again,
 * registers its fields again and passes every value to MultiStateLayoutViewModel.bindLayout.
 * mDirtyFlags is the state shared between listener callbacks and the binding pass, so every access
 * to it synchronizes on this binding.
 */
package app.databinding.generated;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.base.StateFlags;

import com.velnodor.base.view.listcompanion.RefreshStateListProvider;
import com.velnodor.base.view.stateview.MultiStateLayout;
import com.velnodor.base.view.stateview.MultiStateLayoutViewModel;

/**
 * Concrete binding for the template_state layout; the MultiStateLayout comes from the root slot of
 * the mapped views.
 */
public class MultiStateLayoutBinding extends TemplateStateBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    
    /**
     * Bit layout: bits 0–10 (1 to 1024) are local fields 0–10, 2048 marks a new list provider and
     * 4096 is the invalidate-all mark.
     */
    public long mDirtyFlags;
    
    public MultiStateLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // One binding slot is mapped, and slot 0 holds the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    
    public MultiStateLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the local field count and matches the registration ids 0–10 used in
        // executeBindings.
        super(bindingComponent, root, 11, (MultiStateLayout) bindings[0]);
        // -1 sets every bit until invalidateAll below replaces it with 4096, so the first pass
        // always runs.
        this.mDirtyFlags = -1L;
        // Clears the lookup tag on the layout; setRootTag then links the root view to this
        // binding.
        this.stateLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        // Synchronized because field callbacks on other threads may be OR-ing bits into the flags
        // at the same time.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 12 is set, and it lies inside the 0x1FFF mask in executeBindings, which
            // forces a full pass.
            mDirtyFlags = 4096L;
        }
        requestRebind();
    }
    
    @SuppressWarnings("SwitchIntDef")
    @Override
    public boolean setVariable(int variableId, Object object) {
        // StateFlags.on is the only variable id this layout accepts; any other id returns false,
        // so the caller knows the variable is not part of this layout.
        boolean flag = true;
        if (StateFlags.on == variableId) {
            setListProvider((RefreshStateListProvider) object);
        } else flag = false;
        return flag;
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids match the updateRegistration calls in executeBindings. For example, id 0
        // is the view model's errorImage and id 6 is viewState, whatever the handler names say.
        switch (localFieldId) {
            case 0:
                return onChangeLeftIconField((ObservableField<Drawable>) object, fieldId);
            case 1:
                return onChangeBottomIconField((ObservableField<Drawable>) object, fieldId);
            case 2:
                return onChangeHintField((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeLeftClickField((ObservableField<View.OnClickListener>) object, fieldId);
            case 4:
                return onChangeTitleField((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeRightClickField((ObservableField<View.OnClickListener>) object, fieldId);
            case 6:
                return onChangeCountField((ObservableInt) object, fieldId);
            case 7:
                return onChangeButtonTextField((ObservableField<String>) object, fieldId);
            case 8:
                return onChangeSubtitleField((ObservableField<String>) object, fieldId);
            case 9:
                return onChangeRightTextField((ObservableField<String>) object, fieldId);
            case 10:
                return onChangeRightIconField((ObservableField<Drawable>) object, fieldId);
            default:
                return false;
        }
    }
    
    /**
     * Handler for local id 0. A notification counts only when fieldId equals StateFlags.off; it
     * then sets bit 1 << 0. Returning true makes the base class schedule a rebind, and false
     * ignores the notification.
     */
    public final boolean onChangeLeftIconField(ObservableField<Drawable> observableField, int fieldId) {
        if (fieldId == StateFlags.off) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
    
    /**
     * Local id 1 (loadingImage) sets bit 1 << 1 = 2, with the same fieldId rule as the handler
     * above.
     */
    public final boolean onChangeBottomIconField(ObservableField<Drawable> observableField, int fieldId) {
        if (fieldId == StateFlags.off) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }
    
    /**
     * Local id 2 (errorMsg) sets bit 4.
     */
    public final boolean onChangeHintField(ObservableField<String> observableField, int fieldId) {
        if (fieldId == StateFlags.off) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }
    
    /**
     * Local id 3 (errorRetryClick) sets bit 8.
     */
    public final boolean onChangeLeftClickField(ObservableField<View.OnClickListener> observableField, int fieldId) {
        if (fieldId == StateFlags.off) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }
    
    /**
     * Local id 4 (emptyMsg2) sets bit 16.
     */
    public final boolean onChangeTitleField(ObservableField<String> observableField, int fieldId) {
        if (fieldId == StateFlags.off) {
            synchronized (this) {
                mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }
    
    /**
     * Local id 5 (emptyActionClick) sets bit 32.
     */
    public final boolean onChangeRightClickField(ObservableField<View.OnClickListener> observableField, int fieldId) {
        if (fieldId == StateFlags.off) {
            synchronized (this) {
                mDirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }
    
    /**
     * Local id 6 is the ObservableInt viewState and sets bit 1 << 6 = 64.
     */
    public final boolean onChangeCountField(ObservableInt observableInt, int fieldId) {
        if (fieldId == StateFlags.off) {
            synchronized (this) {
                mDirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }
    
    /**
     * Local id 7 (errorRetryBtnMsg) sets bit 128.
     */
    public final boolean onChangeButtonTextField(ObservableField<String> observableField, int fieldId) {
        if (fieldId == StateFlags.off) {
            synchronized (this) {
                mDirtyFlags |= 128L;
            }
            return true;
        }
        return false;
    }
    
    /**
     * Local id 8 (emptyActionMsg) sets bit 256.
     */
    public final boolean onChangeSubtitleField(ObservableField<String> observableField, int fieldId) {
        if (fieldId == StateFlags.off) {
            synchronized (this) {
                mDirtyFlags |= 256L;
            }
            return true;
        }
        return false;
    }
    
    /**
     * Local id 9 (emptyMsg) sets bit 512.
     */
    public final boolean onChangeRightTextField(ObservableField<String> observableField, int fieldId) {
        if (fieldId == StateFlags.off) {
            synchronized (this) {
                mDirtyFlags |= 512L;
            }
            return true;
        }
        return false;
    }
    
    /**
     * Local id 10 (emptyImage) sets bit 1024, the highest field bit; 2048 and 4096 belong to the
     * provider and invalidate-all.
     */
    public final boolean onChangeRightIconField(ObservableField<Drawable> observableField, int fieldId) {
        if (fieldId == StateFlags.off) {
            synchronized (this) {
                mDirtyFlags |= 1024L;
            }
            return true;
        }
        return false;
    }
    
    public void setListProvider(RefreshStateListProvider provider) {
        // The field is assigned before the flag is set, so the pass triggered here reads the new
        // provider.
        mListProvider = provider;
        synchronized(this) {
            mDirtyFlags |= 2048L;
        }
        // Tells @Bindable observers of this binding that the provider variable changed.
        notifyPropertyChanged(StateFlags.on);
        super.requestRebind();
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under one lock. A change arriving while the pass runs
        // sets a new bit and leads to another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The provider is read once, so the whole pass uses the same instance even if
        // setListProvider runs meanwhile.
        RefreshStateListProvider listProvider = mListProvider;
        // covers every field flag, the provider flag and the invalidate-all flag
        long changedFlags = dirtyFlags & 0x1FFFL;
        String errorMsg;
        String emptyActionMsg;
        String emptyMsg2;
        String errorRetryBtnMsg;
        String emptyMsg;
        Drawable errorImage;
        Drawable emptyImage;
        Drawable loadingImage;
        View.OnClickListener errorRetryClick;
        View.OnClickListener emptyActionClick;
        int viewState;
        // Any dirty bit re-reads all eleven values. For example, a viewState change gives
        // dirtyFlags 64, and 64 & 0x1FFF is non-zero, so every field is read and bound again.
        if (changedFlags != 0L) {
            MultiStateLayoutViewModel listProviderStateViewModel = null;
            // A null provider, or a provider with a null view model, leaves every field null
            // below.
            if (listProvider != null) {
                listProviderStateViewModel = listProvider.getStateViewModel();
            }
            ObservableField<Drawable> errorImageField = null;
            ObservableField<Drawable> loadingImageField = null;
            ObservableField<String> errorMsgField = null;
            ObservableField<View.OnClickListener> errorRetryClickField = null;
            ObservableField<String> emptyMsg2Field = null;
            ObservableField<View.OnClickListener> emptyActionClickField = null;
            ObservableInt viewStateField = null;
            ObservableField<String> errorRetryBtnMsgField = null;
            ObservableField<String> emptyActionMsgField = null;
            ObservableField<String> emptyMsgField = null;
            ObservableField<Drawable> emptyImageField = null;
            if (listProviderStateViewModel != null) {
                errorImageField = listProviderStateViewModel.errorImage;
                loadingImageField = listProviderStateViewModel.loadingImage;
                errorMsgField = listProviderStateViewModel.errorMsg;
                errorRetryClickField = listProviderStateViewModel.errorRetryClick;
                emptyMsg2Field = listProviderStateViewModel.emptyMsg2;
                emptyActionClickField = listProviderStateViewModel.emptyActionClick;
                viewStateField = listProviderStateViewModel.viewState;
                errorRetryBtnMsgField = listProviderStateViewModel.errorRetryBtnMsg;
                emptyActionMsgField = listProviderStateViewModel.emptyActionMsg;
                emptyMsgField = listProviderStateViewModel.emptyMsg;
                emptyImageField = listProviderStateViewModel.emptyImage;
            }
            // A null field removes any listener left at that id, so fields of an earlier provider
            // stop triggering rebinds. The ids must stay in step with the cases in onFieldChange.
            updateRegistration(0, errorImageField);
            updateRegistration(1, loadingImageField);
            updateRegistration(2, errorMsgField);
            updateRegistration(3, errorRetryClickField);
            updateRegistration(4, emptyMsg2Field);
            updateRegistration(5, emptyActionClickField);
            updateRegistration(6, viewStateField);
            updateRegistration(7, errorRetryBtnMsgField);
            updateRegistration(8, emptyActionMsgField);
            updateRegistration(9, emptyMsgField);
            updateRegistration(10, emptyImageField);
            // An absent field gives null, or 0 for viewState.
            errorImage = errorImageField != null ? errorImageField.get() : null;
            loadingImage = loadingImageField != null ? loadingImageField.get() : null;
            errorMsg = errorMsgField != null ? errorMsgField.get() : null;
            errorRetryClick = errorRetryClickField != null ? errorRetryClickField.get() : null;
            emptyMsg2 = emptyMsg2Field != null ? emptyMsg2Field.get() : null;
            emptyActionClick = emptyActionClickField != null ? emptyActionClickField.get() : null;
            viewState = viewStateField != null ? viewStateField.get() : 0;
            errorRetryBtnMsg = errorRetryBtnMsgField != null ? errorRetryBtnMsgField.get() : null;
            emptyActionMsg = emptyActionMsgField != null ? emptyActionMsgField.get() : null;
            emptyMsg = emptyMsgField != null ? emptyMsgField.get() : null;
            emptyImage = emptyImageField != null ? emptyImageField.get() : null;
        } else {
            // Defaults that keep every local definitely assigned when no bit is dirty.
            errorMsg = null;
            emptyActionMsg = null;
            emptyMsg2 = null;
            errorRetryBtnMsg = null;
            emptyMsg = null;
            errorImage = null;
            emptyImage = null;
            loadingImage = null;
            errorRetryClick = null;
            emptyActionClick = null;
            viewState = 0;
        }
        if (changedFlags != 0L) {
            // All values go to the layout in one call; the third argument is always passed as
            // null.
            MultiStateLayoutViewModel.bindLayout(stateLayout, errorMsg, emptyActionMsg, null, emptyMsg2, viewState,
                    errorRetryBtnMsg, emptyMsg, errorImage, emptyImage, loadingImage, errorRetryClick,
                    emptyActionClick);
        }
    }
}
