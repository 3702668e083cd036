/*
 * Concrete binding for the message inform screen. It watches twelve observable fields reached
 * through the view model: nine on its state view model and three on the RefreshViewModel from
 * getAdapterFactory. Those fields and the two variables each own one bit of mDirtyFlags. Setters
 * and onFieldChange only set bits and request a rebind. executeBindings snapshots the bits,
 * rereads and re-registers just the groups whose bits are set, then pushes the results into the
 * RecyclerView, the refresh layout and the MultiStateLayout.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import app.list.RefreshViewModel;
import app.message.adapter.SysMsgAdapter;
import app.databinding.adapters.ViewBindingAdapters;

import com.velnodor.base.view.listcompanion.RefreshStateListProvider;
import com.velnodor.base.view.stateview.MultiStateLayoutViewModel;

public class MessageInformBindingImpl extends MessageInformBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // dirty flags; -1 forces the first full bind
    public long mDirtyFlags = -1L;
    public final android.widget.LinearLayout mboundView0;

    public MessageInformBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills five view slots with no id table: index 0 is the root LinearLayout,
        // then 1 the image view, 2 the refresh layout, 3 the state layout and 4 the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public MessageInformBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of observer slots, one for each local field id 0 to 11 used in
        // onFieldChange and executeBindings; it is separate from the five view slots.
        super(bindingComponent, root, 12
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.velnodor.base.refreshlayout.ZFRefreshLayout) bindings[2]
            , (com.velnodor.base.view.stateview.MultiStateLayout) bindings[3]
            );
        this.imageView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.stateLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with just the full-refresh bit and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4000 is in every mask executeBindings tests, so a full refresh rereads and
                // reapplies everything.
                mDirtyFlags = 0x4000l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 43 is the click listener and id 1 the view model; any other id returns false.
        if (43 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (1 == variableId) {
            setViewModel((com.velnodor.app.message.inform.MessageInformViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x1000 appears only in the 0x5000 mask, so a new listener reapplies only the
            // image view's handler and rereads nothing from the view model.
            mDirtyFlags |= 0x1000l;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    public void setViewModel(com.velnodor.app.message.inform.MessageInformViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2000 is in every mask except 0x5000. A new view model therefore rereads all
            // twelve fields and moves every registration to the new model's objects.
            mDirtyFlags |= 0x2000l;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id n maps to dirty bit 1 shifted left by n: slot 3 sets 0x8, slot 11 sets
        // 0x800. The object in each slot is fixed by updateRegistration in executeBindings. For
        // example, slot 0 holds errorImage, slot 2 the refresh view model's enableRefresh and slot
        // 4 its isLoading.
        switch (localFieldId) {
            case 0 :
                return onPrimaryIconChanged((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onSecondaryIconChanged((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onLoadingChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onEnabledChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onActionClickChanged((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 6 :
                return onRetryClickChanged((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 7 :
                return onStateChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onSubtitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onDescriptionChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onVisibleChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onTertiaryIconChanged((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            default:
                return false;
        }
    }
    public final boolean onPrimaryIconChanged(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> PrimaryIcon, int fieldId) {
        // Observable set() calls arrive as field id 0. Any other id leaves the flags unchanged and
        // returns false; the other handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    // Slot 0 holds the state view model's errorImage.
                    mDirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }
    public final boolean onLoadingChanged(androidx.databinding.ObservableBoolean Loading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Slot 2 holds enableRefresh; bit 0x4 drives setRefreshEnabled.
                    mDirtyFlags |= 0x4l;
            }
            return true;
        }
        return false;
    }
    public final boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Slot 3 holds errorMsg, passed to bindLayout as its first argument.
                    mDirtyFlags |= 0x8l;
            }
            return true;
        }
        return false;
    }
    public final boolean onEnabledChanged(androidx.databinding.ObservableBoolean Enabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Slot 4 holds isLoading; bit 0x10 drives setLoadingState.
                    mDirtyFlags |= 0x10l;
            }
            return true;
        }
        return false;
    }
    public final boolean onActionClickChanged(androidx.databinding.ObservableField<android.view.View.OnClickListener> ActionClick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Slot 5 holds errorRetryClick.
                    mDirtyFlags |= 0x20l;
            }
            return true;
        }
        return false;
    }
    public final boolean onRetryClickChanged(androidx.databinding.ObservableField<android.view.View.OnClickListener> RetryClick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Slot 6 holds emptyActionClick.
                    mDirtyFlags |= 0x40l;
            }
            return true;
        }
        return false;
    }
    public final boolean onStateChanged(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Slot 7 holds viewState, the int state passed to bindLayout.
                    mDirtyFlags |= 0x80l;
            }
            return true;
        }
        return false;
    }
    public final boolean onSubtitleChanged(androidx.databinding.ObservableField<java.lang.String> Subtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Slot 8 holds loadingMsg.
                    mDirtyFlags |= 0x100l;
            }
            return true;
        }
        return false;
    }
    public final boolean onSecondaryIconChanged(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> SecondaryIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Slot 1 holds loadingImage.
                    mDirtyFlags |= 0x2l;
            }
            return true;
        }
        return false;
    }
    public final boolean onDescriptionChanged(androidx.databinding.ObservableField<java.lang.String> Description, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Slot 9 holds errorRetryBtnMsg.
                    mDirtyFlags |= 0x200l;
            }
            return true;
        }
        return false;
    }
    public final boolean onVisibleChanged(androidx.databinding.ObservableBoolean Visible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Slot 10 holds hasMore; bit 0x400 drives setLoadMoreEnabled.
                    mDirtyFlags |= 0x400l;
            }
            return true;
        }
        return false;
    }
    public final boolean onTertiaryIconChanged(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> TertiaryIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Slot 11 holds emptyImage.
                    mDirtyFlags |= 0x800l;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and cleared under the lock, so changes that arrive during this
            // pass set new bits and trigger another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        // The view model is read through the RefreshStateListProvider type, which provides the
        // state view model, the refresh view model and the adapter.
        RefreshStateListProvider viewModel = mViewModel;
        // Every value starts as null, 0 or false, and that default reaches the views when the view
        // model or a field is missing.
        RefreshViewModel refreshViewModel = null;
        SysMsgAdapter adapter = null;
        Drawable primaryIcon = null;
        Drawable secondaryIcon = null;
        Drawable tertiaryIcon = null;
        String title = null;
        String subtitle = null;
        String description = null;
        View.OnClickListener actionClick = null;
        View.OnClickListener retryClick = null;
        int state = 0;
        boolean refreshEnabled = false;
        boolean loading = false;
        boolean loadMoreEnabled = false;

        // 0x6fff is every bit except the listener's 0x1000, so a listener-only change skips all
        // view-model reads.
        if ((dirtyFlags & 0x6fffl) != 0) {
            // 0x6beb gathers the nine state-layout slots (0, 1, 3, 5, 6, 7, 8, 9, 11) plus the
            // view-model and full bits. Example: when errorMsg changes, slot 3 sets 0x8. 0x8 &
            // 0x6beb is nonzero, but 0x8 & 0x6414 and 0x8 & 0x6000 are zero, so only this block
            // and bindLayout run.
            if ((dirtyFlags & 0x6bebl) != 0) {
                MultiStateLayoutViewModel stateViewModel = null;
                if (viewModel != null) {
                    stateViewModel = viewModel.getStateViewModel();
                }
                ObservableField<Drawable> primaryIconField = null;
                ObservableField<Drawable> secondaryIconField = null;
                ObservableField<String> titleField = null;
                ObservableField<View.OnClickListener> actionClickField = null;
                ObservableField<View.OnClickListener> retryClickField = null;
                ObservableInt stateField = null;
                ObservableField<String> subtitleField = null;
                ObservableField<String> descriptionField = null;
                ObservableField<Drawable> tertiaryIconField = null;
                if (stateViewModel != null) {
                    primaryIconField = stateViewModel.errorImage;
                    secondaryIconField = stateViewModel.loadingImage;
                    titleField = stateViewModel.errorMsg;
                    actionClickField = stateViewModel.errorRetryClick;
                    retryClickField = stateViewModel.emptyActionClick;
                    stateField = stateViewModel.viewState;
                    subtitleField = stateViewModel.loadingMsg;
                    descriptionField = stateViewModel.errorRetryBtnMsg;
                    tertiaryIconField = stateViewModel.emptyImage;
                }
                // All nine registrations run even when one slot changed. Each observer moves to
                // the object the current state view model holds, or is cleared when that object is
                // null.
                updateRegistration(0, primaryIconField);
                updateRegistration(1, secondaryIconField);
                updateRegistration(3, titleField);
                updateRegistration(5, actionClickField);
                updateRegistration(6, retryClickField);
                updateRegistration(7, stateField);
                updateRegistration(8, subtitleField);
                updateRegistration(9, descriptionField);
                updateRegistration(11, tertiaryIconField);
                if (primaryIconField != null) {
                    primaryIcon = primaryIconField.get();
                }
                if (secondaryIconField != null) {
                    secondaryIcon = secondaryIconField.get();
                }
                if (titleField != null) {
                    title = titleField.get();
                }
                if (actionClickField != null) {
                    actionClick = actionClickField.get();
                }
                if (retryClickField != null) {
                    retryClick = retryClickField.get();
                }
                if (stateField != null) {
                    state = stateField.get();
                }
                if (subtitleField != null) {
                    subtitle = subtitleField.get();
                }
                if (descriptionField != null) {
                    description = descriptionField.get();
                }
                if (tertiaryIconField != null) {
                    tertiaryIcon = tertiaryIconField.get();
                }
            }
            // 0x6414 covers slots 2, 4 and 10, the three refresh flags, together with the
            // view-model and full bits.
            if ((dirtyFlags & 0x6414l) != 0) {
                if (viewModel != null) {
                    // 0x6000 lies inside 0x6414, so this value is always fetched before
                    // setLoadListener uses it below.
                    refreshViewModel = viewModel.getAdapterFactory();
                }
                // Each sub-block rereads and re-registers only its own slot. An isLoading change
                // (0x10) therefore leaves enableRefresh and hasMore untouched.
                if ((dirtyFlags & 0x6004l) != 0) {
                    ObservableBoolean refreshEnabledField = null;
                    if (refreshViewModel != null) {
                        refreshEnabledField = refreshViewModel.enableRefresh;
                    }
                    updateRegistration(2, refreshEnabledField);
                    if (refreshEnabledField != null) {
                        refreshEnabled = refreshEnabledField.get();
                    }
                }
                if ((dirtyFlags & 0x6010l) != 0) {
                    ObservableBoolean loadingField = null;
                    if (refreshViewModel != null) {
                        loadingField = refreshViewModel.isLoading;
                    }
                    updateRegistration(4, loadingField);
                    if (loadingField != null) {
                        loading = loadingField.get();
                    }
                }
                if ((dirtyFlags & 0x6400l) != 0) {
                    ObservableBoolean loadMoreEnabledField = null;
                    if (refreshViewModel != null) {
                        loadMoreEnabledField = refreshViewModel.hasMore;
                    }
                    updateRegistration(10, loadMoreEnabledField);
                    if (loadMoreEnabledField != null) {
                        loadMoreEnabled = loadMoreEnabledField.get();
                    }
                }
            }
            // The adapter is fetched only for a new view model or a full refresh. getModel's
            // result is cast to SysMsgAdapter, which throws ClassCastException for any other type.
            if ((dirtyFlags & 0x6000l) != 0 && viewModel != null) {
                adapter = (SysMsgAdapter) viewModel.getModel();
            }
        }
        if ((dirtyFlags & 0x5000l) != 0) {

            // Runs on a listener change or a full refresh; a null listener leaves the image view
            // with no handler.
            this.imageView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x6000l) != 0) {

            // The adapter and load listener are set only when the view model is replaced or on a
            // full refresh, so field changes never call these two.
            ViewBindingAdapters.setAdapterAndLayoutManager(this.recyclerView, adapter, null);
            RefreshViewModel.setLoadListener(this.refreshLayout, refreshViewModel);
        }
        if ((dirtyFlags & 0x6400l) != 0) {

            // Passes hasMore, or false when there is no refresh view model or no field.
            RefreshViewModel.setLoadMoreEnabled(this.refreshLayout, loadMoreEnabled);
        }
        if ((dirtyFlags & 0x6004l) != 0) {

            RefreshViewModel.setRefreshEnabled(this.refreshLayout, refreshEnabled);
        }
        if ((dirtyFlags & 0x6010l) != 0) {

            // Passes isLoading, or false when it is unavailable.
            RefreshViewModel.setLoadingState(this.refreshLayout, loading);
        }
        if ((dirtyFlags & 0x6bebl) != 0) {

            // Arguments come from the state view model in this order: errorMsg, three nulls,
            // viewState, loadingMsg, errorRetryBtnMsg, errorImage, emptyImage, loadingImage,
            // errorRetryClick, emptyActionClick. With no state view model every value is null or
            // 0.
            MultiStateLayoutViewModel.bindLayout(this.stateLayout, title, null, null, null, state, subtitle, description, primaryIcon, tertiaryIcon, secondaryIcon, actionClick, retryClick);
        }
    }
}
