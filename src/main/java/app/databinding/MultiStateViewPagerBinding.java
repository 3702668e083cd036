/*
 * Binds a MultiStateLayout whose content is a ViewPager to a MultiStateLayoutViewModel, turning
 * the view model's seven observable fields into the loading, error and empty settings of that
 * layout. Each observable is registered in its own slot, and its change handler sets one dirty
 * bit; setViewModel sets 0x80 and invalidateAll sets 0x100. Every bit lies inside 0x1ff, so any
 * change re-reads all seven fields and calls bindLayout once with the full set.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.viewpager.widget.ViewPager;

import com.velnodor.base.view.stateview.MultiStateLayout;
import com.velnodor.base.view.stateview.MultiStateLayoutViewModel;

public class MultiStateViewPagerBinding extends MultiStateFragmentBinding  {
    public static final IncludedLayouts includes = null;
    /**
     * The four untagged views are located by id and placed in slots 1 to 4, while the root takes
     * slot 0.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1;

    static {
        viewsWithIds.put(2131296908, 1);
        viewsWithIds.put(2131296907, 2);
        viewsWithIds.put(2131297026, 3);
        viewsWithIds.put(2131296909, 4);
    }

    public MultiStateViewPagerBinding(DataBindingComponent bindingComponent, View view) {
        // Five slots: the root state layout plus the four views mapped by id.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, includes, viewsWithIds));
    }

    /**
     * Variable id 45, the same id setVariable accepts; bit 0x80 alone is enough to trigger a full
     * pass.
     */
    @Override
    public void setViewModel(MultiStateLayoutViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 128L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    public MultiStateViewPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local fields, one for each observable registered in executeBindings.
        super(bindingComponent, root, 7, (MultiStateLayout) bindings[0],
                (TextView) bindings[2],
                (TextView) bindings[1], (TextView) bindings[4],
                (ViewPager) bindings[3]);
        // Only the root carries a binding tag to clear, since the other four views were found by
        // id.
        this.multiStateLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        // 0x100 lies inside 0x1ff, so the pass after an invalidation binds everything.
        synchronized (this) {
            mDirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the registration order in executeBindings: 0 errorRetryClick, 1 errorMsg, 2
        // loadingMsg, 3 emptyActionClick, 4 errorRetryBtnMsg, 5 viewState, 6 loadingImage.
        switch (localFieldId) {
            case 0 :
                return onRetryListenerChange((ObservableField<View.OnClickListener>) object, fieldId);
            case 1 :
                return onTextChange((ObservableField<String>) object, fieldId);
            case 2 :
                return onTitleChange((ObservableField<String>) object, fieldId);
            case 3 :
                return onClickListenerChange((ObservableField<View.OnClickListener>) object, fieldId);
            case 4:
                return onSubtitleChange((ObservableField<String>) object, fieldId);
            case 5 :
                return onCountChange((ObservableInt) object, fieldId);
            case 6 :
                return onBackgroundChange((ObservableField<Drawable>) object, fieldId);
        }
        return false;
    }

    /**
     * A fieldId of 0 means the observable's whole value changed. It sets bit 0x1 and returns true
     * so the framework schedules a rebind; other ids are ignored.
     */
    public final boolean onRetryListenerChange(ObservableField<View.OnClickListener> viewModelRetryListener, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * errorMsg, slot 1, bit 0x2.
     */
    public final boolean onTextChange(ObservableField<String> viewModelText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * loadingMsg, slot 2, bit 0x4.
     */
    public final boolean onTitleChange(ObservableField<String> viewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * emptyActionClick, slot 3, bit 0x8.
     */
    public final boolean onClickListenerChange(ObservableField<View.OnClickListener> viewModelClickListener, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * errorRetryBtnMsg, slot 4, bit 0x10.
     */
    public final boolean onSubtitleChange(ObservableField<String> viewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * viewState, slot 5, bit 0x20.
     */
    public final boolean onCountChange(ObservableInt viewModelCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * loadingImage, slot 6, bit 0x40.
     */
    public final boolean onBackgroundChange(ObservableField<Drawable> viewModelBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set by change handlers during binding survive
        // for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSubtitleGet = null;
        java.lang.String viewModelTitleGet = null;
        android.graphics.drawable.Drawable viewModelBackgroundGet = null;
        int viewModelCountGet = 0;
        java.lang.String viewModelTextGet = null;
        android.view.View.OnClickListener viewModelRetryListenerGet = null;
        android.view.View.OnClickListener viewModelClickListenerGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubtitle = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelBackgroundGet1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle1 = null;
        androidx.databinding.ObservableField<android.view.View.OnClickListener> viewModelClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelText = null;
        androidx.databinding.ObservableInt viewModelCount = null;
        androidx.databinding.ObservableField<android.view.View.OnClickListener> viewModelRetryListener1 = null;
        com.velnodor.base.view.stateview.MultiStateLayoutViewModel viewModel = this.mViewModel;

        // Any set bit leads to reading all seven observables, so a single change still costs one
        // full bindLayout call.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // With a null view model every observable stays null, which unregisters all slots and
            // leaves the values at null and 0.
            if(viewModel != null) {
                // read MultiStateLayoutViewModel.retryListener
                viewModelRetryListener1 = viewModel.errorRetryClick;
                // read MultiStateLayoutViewModel.text
                viewModelText = viewModel.errorMsg;
                // read MultiStateLayoutViewModel.title
                viewModelTitle1 = viewModel.loadingMsg;
                // read MultiStateLayoutViewModel.clickListener
                viewModelClickListener = viewModel.emptyActionClick;
                // read MultiStateLayoutViewModel.subtitle
                viewModelSubtitle = viewModel.errorRetryBtnMsg;
                // read MultiStateLayoutViewModel.count
                viewModelCount = viewModel.viewState;
                // read MultiStateLayoutViewModel.background
                viewModelBackgroundGet1 = viewModel.loadingImage;
            }
            // Registering each current observable moves the listener off the previous view model's
            // field; a null argument only removes it.
            updateRegistration(0, viewModelRetryListener1);
            updateRegistration(1, viewModelText);
            updateRegistration(2, viewModelTitle1);
            updateRegistration(3, viewModelClickListener);
            updateRegistration(4, viewModelSubtitle);
            updateRegistration(5, viewModelCount);
            updateRegistration(6, viewModelBackgroundGet1);

            if (viewModelRetryListener1 != null) {
                // read MultiStateLayoutViewModel.retryListener.get()
                viewModelRetryListenerGet = viewModelRetryListener1.get();
            }
            if (viewModelText != null) {
                // read MultiStateLayoutViewModel.text.get()
                viewModelTextGet = viewModelText.get();
            }
            if (viewModelTitle1 != null) {
                // read MultiStateLayoutViewModel.title.get()
                viewModelTitleGet = viewModelTitle1.get();
            }
            if (viewModelClickListener != null) {
                // read MultiStateLayoutViewModel.clickListener.get()
                viewModelClickListenerGet = viewModelClickListener.get();
            }
            if (viewModelSubtitle != null) {
                // read MultiStateLayoutViewModel.subtitle.get()
                viewModelSubtitleGet = viewModelSubtitle.get();
            }
            if (viewModelCount != null) {
                // read MultiStateLayoutViewModel.count.get()
                viewModelCountGet = viewModelCount.get();
            }

            if (viewModelBackgroundGet1 != null) {
                // read MultiStateLayoutViewModel.background.get()
                viewModelBackgroundGet = viewModelBackgroundGet1.get();
            }
        }
        if ((dirtyFlags & 0x1ffL) != 0) {
            // Argument positions: errorMsg comes first after the layout, then viewState as the
            // count, then loadingMsg and errorRetryBtnMsg, then loadingImage, and finally the
            // retry and empty-action listeners; the other four arguments stay null.
            com.velnodor.base.view.stateview.MultiStateLayoutViewModel.bindLayout(this.multiStateLayout,
                    viewModelTextGet, null, null, null, viewModelCountGet, viewModelTitleGet, viewModelSubtitleGet,
                    null, null, viewModelBackgroundGet, viewModelRetryListenerGet, viewModelClickListenerGet);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 45 is accepted. A value of the wrong type throws ClassCastException, and any
        // other id returns false.
        if (45 == variableId) {
            setViewModel((MultiStateLayoutViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
