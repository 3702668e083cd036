/*
 * Binds the product detail screen's views to a product view model, a title bar view model and a
 * shared click listener. The setters and the per-observable onChange handlers only set bits in
 * mDirtyFlags and request a rebind. Later, executeBindings takes a snapshot of those bits and
 * clears them, reads only the view model fields whose bits are set, re-registers listeners on them
 * through updateRegistration, and pushes the values into the views. Each observable's local field
 * id is also its bit position, so onFieldChange sends id 16 to the handler that sets 0x10000.
 * Three included layouts receive the view model, the lifecycle owner and invalidation together
 * with this binding.
 */
package app.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.velnodor.app.product.view.ProductDetailHeaderRoundView;
import com.velnodor.app.product.view.ProductDetailPagerIndicator;
import com.velnodor.app.product.viewmodel.ProductDetailActivityViewModel;
import com.velnodor.app.view.roundview.RoundImageView;
import com.velnodor.app.view.title.TitleBarLayout;
import com.velnodor.app.viewmodel.TitleBarViewModel;
import com.velnodor.base.view.stateview.MultiStateLayout;
import com.velnodor.base.view.stateview.MultiStateLayoutViewModel;
import com.velnodor.base.view.viewPager.SafeViewPager;

import app.databinding.adapters.ViewBindingAdapters;

/**
 * The bits above the sixteen observable bits mark non-observable inputs. 0x20000 is the view
 * model, 0x40000 the title bar view model, 0x80000 the click listener, and 0x100000 a full
 * invalidation.
 */
public class ActivityProductDetailBinding extends ProductDetailActivityBinding {

    /**
     * Describes 23 view slots. Slot 3 hosts three included layouts, placed in slots 16, 17 and 18,
     * so mapBindings inflates and binds them as child bindings inside that container.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(3, 
            new String[] {"activity_product_detail_header", "activity_product_detail_title_publish_yes", "activity_product_detail_title_publish_no"},
            new int[] {16, 17, 18},
            new int[] {R.layout.activity_product_detail_header, R.layout.activity_product_detail_title_publish_yes, R.layout.product_detail});
        // Lists views that carry an id but no binding expression, mapped to slots 15 and 19 to 22,
        // so the constructor can pass them to the superclass by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296714, 15);
        sViewsWithIds.put(2131296332, 19);
        sViewsWithIds.put(2131296899, 20);
        sViewsWithIds.put(2131296853, 21);
        sViewsWithIds.put(2131297026, 22);
    }
    /**
     * Holds one pending-update bit per input. It starts as all ones, but the constructor's
     * invalidateAll replaces that with 0x100000 before any pass runs.
     */
    public long mDirtyFlags = -1L;
    /**
     * Comes from slot 1 and is kept here because it only needs its tag cleared. Nothing in
     * executeBindings updates it.
     */
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    /**
     * Comes from slot 2 and receives the header color as a background drawable in executeBindings.
     */
    public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbarLayout;

    /**
     * mapBindings walks the inflated tree and returns a 23-entry array indexed by the slot numbers
     * used in the static tables. The other constructor then unpacks that array.
     */
    public ActivityProductDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    /**
     * Sets bit 0x20000, which appears in every view-model mask in executeBindings. Swapping the
     * view model therefore re-reads and re-registers all of its fields on the next pass. The id
     * passed to notifyPropertyChanged matches the id that setVariable routes here.
     */
    public void setViewModel(com.velnodor.app.product.viewmodel.ProductDetailActivityViewModel viewModel) {
        this.mProductViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Field id 0 means the whole observable changed. Only that id marks bit 0x4000 for the share
     * count text and returns true, so the base class schedules a rebind. Any other id returns
     * false and triggers nothing.
     */
    public final boolean onChangeViewModelDescription(androidx.databinding.ObservableField<java.lang.String> ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x400 on a whole-object change of the product name field, the same way as the
     * other observable handlers.
     */
    public final boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x10, which is part of the multi-state mask 0x130a38. A change to the view state
     * alone re-runs the whole bindLayout call.
     */
    public final boolean onChangeMultiStateState(androidx.databinding.ObservableInt MultiStateState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x800, which is also inside the multi-state mask, so the state layout is rebound.
     */
    public final boolean onChangeMultiStateLoadingText(androidx.databinding.ObservableField<java.lang.String> MultiStateLoadingText, int fieldId) {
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
        // The bits are copied and zeroed under the lock. A change that arrives while the views are
        // being updated sets fresh bits and causes another pass instead of being cleared by this
        // one.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Reads each variable once, so the whole pass works from one consistent set of references
        // even if a setter runs meanwhile.
        com.velnodor.app.product.viewmodel.ProductDetailActivityViewModel viewModel = this.mProductViewModel;
        com.velnodor.app.viewmodel.TitleBarViewModel titleBarViewModel = this.mTitleBarViewModel;
        android.view.View.OnClickListener clickListener = this.mClickListener;
        boolean priceVisible;
        boolean secondRoundVisible;
        android.view.View.OnClickListener stateClickListener;
        int headerColor;
        java.lang.String title;
        java.lang.String emptyText;
        android.graphics.drawable.Drawable stateImage;
        java.lang.String loadingText;
        int state;
        java.lang.String price;
        java.lang.String errorText;
        boolean headerVisible;
        java.lang.String avatarUrl;
        java.lang.String description;
        java.lang.String statusString;
        // 0x13ff79 covers every view-model field bit plus the view model and invalidation bits. It
        // leaves out bits 1, 2 and 7 of the included bindings, the title bar bit and the click
        // listener bit. When only those changed, the branch skips reading the model.
        if ((dirtyFlags & 0x13ff79L) != 0L) {
            // 0x120001 is invalidation, view model replacement, or the avatar field itself
            // changing.
            if ((dirtyFlags & 0x120001L) != 0L) {
                ObservableField<String> avatarUrlField = viewModel != null ? viewModel.avatarUrl : null;
                // Moves the id-0 listener onto the current field. A null field removes the old
                // registration, so a replaced view model stops triggering rebinds through its old
                // fields.
                updateRegistration(0, avatarUrlField);
                avatarUrl = avatarUrlField != null ? avatarUrlField.get() : null;
            } else {
                avatarUrl = null;
            }
            // When the model or field is null the header color falls back to 0, and that value is
            // still applied to the header views below.
            if ((dirtyFlags & 0x120040L) != 0L) {
                ObservableInt headerColorField = viewModel != null ? viewModel.backgroundColor : null;
                updateRegistration(6, headerColorField);
                headerColor = headerColorField != null ? headerColorField.get() : 0;
            } else {
                headerColor = 0;
            }
            // The model's stateEnabled flag decides whether the header layout is shown. A null
            // model or field gives false.
            if ((dirtyFlags & 0x120100L) != 0L) {
                ObservableBoolean headerVisibleField = viewModel != null ? viewModel.stateEnabled : null;
                updateRegistration(8, headerVisibleField);
                headerVisible = headerVisibleField != null ? headerVisibleField.get() : false;
            } else {
                headerVisible = false;
            }
            // The product name becomes the title text.
            if ((dirtyFlags & 0x120400L) != 0L) {
                ObservableField<String> titleField = viewModel != null ? viewModel.productName : null;
                updateRegistration(10, titleField);
                title = titleField != null ? titleField.get() : null;
            } else {
                title = null;
            }
            // 0x130a38 is the view model and invalidation bits plus ids 3, 4, 5, 9, 11 and 16.
            // These are the six multi-state fields, so any of them changing re-reads all six.
            if ((dirtyFlags & 0x130a38L) != 0L) {
                // With no nested state view model, every field reference is null. The
                // registrations below then drop all six listeners and the values fall back to null
                // and 0.
                MultiStateLayoutViewModel multiStateViewModel = viewModel != null ? viewModel.stateViewModel : null;
                ObservableField<View.OnClickListener> retryListenerField;
                ObservableInt stateField;
                ObservableField<String> errorTextField;
                ObservableField<Drawable> stateImageField;
                ObservableField<String> loadingTextField;
                ObservableField<String> emptyTextField;
                if (multiStateViewModel != null) {
                    retryListenerField = multiStateViewModel.errorRetryClick;
                    stateField = multiStateViewModel.viewState;
                    errorTextField = multiStateViewModel.loadingMsg;
                    stateImageField = multiStateViewModel.loadingImage;
                    loadingTextField = multiStateViewModel.errorMsg;
                    emptyTextField = multiStateViewModel.errorRetryBtnMsg;
                } else {
                    stateField = null;
                    errorTextField = null;
                    emptyTextField = null;
                    retryListenerField = null;
                    stateImageField = null;
                    loadingTextField = null;
                }
                // Each registration id matches the case in onFieldChange that casts back to the
                // same observable type.
                updateRegistration(3, retryListenerField);
                updateRegistration(4, stateField);
                updateRegistration(5, errorTextField);
                updateRegistration(9, stateImageField);
                updateRegistration(11, loadingTextField);
                updateRegistration(16, emptyTextField);
                stateClickListener = retryListenerField != null ? retryListenerField.get() : null;
                state = stateField != null ? stateField.get() : 0;
                errorText = errorTextField != null ? errorTextField.get() : null;
                stateImage = stateImageField != null ? stateImageField.get() : null;
                loadingText = loadingTextField != null ? loadingTextField.get() : null;
                emptyText = emptyTextField != null ? emptyTextField.get() : null;
            } else {
                state = 0;
                errorText = null;
                stateClickListener = null;
                emptyText = null;
                stateImage = null;
                loadingText = null;
            }
            // The price text is shown only when the score text is non-empty. For example, "12" is
            // shown, while "" or null hides the view.
            if ((dirtyFlags & 0x121000L) != 0L) {
                ObservableField<String> priceField = viewModel != null ? viewModel.scoreText : null;
                updateRegistration(12, priceField);
                price = priceField != null ? priceField.get() : null;
                priceVisible = !TextUtils.isEmpty(price);
            } else {
                price = null;
                priceVisible = false;
            }
            // Bits 0x100000, 0x20000 and 0x2000 select the status label refresh.
            long statusFlags = dirtyFlags & 0x122000L;
            if (statusFlags != 0L) {
                ObservableInt statusField = viewModel != null ? viewModel.viewTypeValue : null;
                updateRegistration(13, statusField);
                // a status of 0 selects the first label, any other value the second
                boolean statusIsZero = (statusField != null ? statusField.get() : 0) == 0;
                if (statusFlags != 0L) {
                    dirtyFlags |= statusIsZero ? 4194304L : 2097152L;
                }
                Resources resources;
                int labelResId;
                if (statusIsZero) {
                    resources = statusText.getResources();
                    labelResId = R.string.sort_label_hot;
                } else {
                    resources = statusText.getResources();
                    labelResId = R.string.sort_label_new;
                }
                statusString = resources.getString(labelResId);
            } else {
                statusString = null;
            }
            // The share count text fills the description view.
            if ((dirtyFlags & 0x124000L) != 0L) {
                ObservableField<String> descriptionField = viewModel != null ? viewModel.shareCountText : null;
                updateRegistration(14, descriptionField);
                description = descriptionField != null ? descriptionField.get() : null;
            } else {
                description = null;
            }
            // 0x8000 is the risk field.
            if ((dirtyFlags & 0x128000L) != 0L) {
                ObservableInt headerTypeField = viewModel != null ? viewModel.riskField : null;
                updateRegistration(15, headerTypeField);
                int headerType = headerTypeField != null ? headerTypeField.get() : 0;
                // Only a value of exactly 1 shows the second round header view. A value of 0, 2 or
                // null leaves it hidden.
                secondRoundVisible = headerType == 1;
            } else {
                secondRoundVisible = false;
            }
        } else {
            // These defaults are never written to views in this case, because each apply step
            // below is gated by a mask that includes at least one view-model-related bit.
            headerColor = 0;
            secondRoundVisible = false;
            headerVisible = false;
            title = null;
            avatarUrl = null;
            description = null;
            statusString = null;
            price = null;
            priceVisible = false;
            loadingText = null;
            state = 0;
            errorText = null;
            emptyText = null;
            stateImage = null;
            stateClickListener = null;
        }
        // 0x140000 is title bar view model replacement or invalidation. Only coverImage depends on
        // it, and it gets the title bar model's listener or null.
        long titleBarFlags = dirtyFlags & 0x140000L;
        View.OnClickListener rightImageClickListener = titleBarFlags != 0L && titleBarViewModel != null ? titleBarViewModel.clickListener : null;
        // 0x180000 is click listener replacement or invalidation.
        long clickListenerFlags = dirtyFlags & 0x180000L;
        if (titleBarFlags != 0L) {
            this.coverImage.setOnClickListener(rightImageClickListener);
        }
        if ((dirtyFlags & 0x120001L) != 0L) {
            // Loads the avatar URL into the round cover image only when the avatar-related bits
            // are set, so unrelated changes do not reload the image.
            ViewBindingAdapters.loadImage(this.coverRoundImage, avatarUrl, 0, false, 0, 0);
        }
        if ((dirtyFlags & 0x120040L) != 0L) {
            // One header color feeds both round header views and, through a ColorDrawable, the
            // collapsing toolbar layout and title bar backgrounds, so they stay the same color.
            ProductDetailHeaderRoundView.bindBgColor(this.headerRoundViewFirst, headerColor);
            ProductDetailHeaderRoundView.bindBgColor(this.headerRoundViewSecond, headerColor);
            ViewBindingAdapter.setBackground(this.collapsingToolbarLayout, Converters.convertColorToDrawable(headerColor));
            ViewBindingAdapter.setBackground(this.titleBar, Converters.convertColorToDrawable(headerColor));
        }
        if ((dirtyFlags & 0x128000L) != 0L) {
            ViewBindingAdapters.setVisibility(this.headerRoundViewSecond, secondRoundVisible);
        }
        if (clickListenerFlags != 0L) {
            this.shareImage.setOnClickListener(clickListener);
            // The same listener is passed into one included binding, which applies it to that
            // include's own views.
            this.productInfoBinding.setClickListener(clickListener);
            this.divider.setOnClickListener(clickListener);
            this.priceText.setOnClickListener(clickListener);
            this.statusText.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x130a38L) != 0L) {
            // Passes the six multi-state values into their positions of bindLayout. The remaining
            // positions are given null.
            MultiStateLayoutViewModel.bindLayout(this.stateLayout, loadingText, null, null, null, state, errorText, emptyText, null, null, stateImage, stateClickListener, null);
        }
        // Replacing the view model, or invalidating, hands the same model to all three included
        // bindings.
        if ((dirtyFlags & 0x120000L) != 0L) {
            this.productInfoBinding.setViewModel(viewModel);
            this.bannerBinding.setViewModel(viewModel);
            this.actionBinding.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x120100L) != 0L) {
            ViewBindingAdapters.setVisibility(this.headerLayout, headerVisible);
        }
        if ((dirtyFlags & 0x120400L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((dirtyFlags & 0x121000L) != 0L) {
            TextViewBindingAdapter.setText(this.priceText, price);
            ViewBindingAdapters.setVisibility(this.priceText, priceVisible);
        }
        if ((dirtyFlags & 0x122000L) != 0L) {
            TextViewBindingAdapter.setText(this.statusText, statusString);
        }
        if ((dirtyFlags & 0x124000L) != 0L) {
            TextViewBindingAdapter.setText(this.descriptionText, description);
        }
        // These calls run on every pass regardless of this binding's flags. Each included binding
        // applies its own pending changes after this layout's views.
        ViewDataBinding.executeBindingsOn(productInfoBinding);
        ViewDataBinding.executeBindingsOn(actionBinding);
        ViewDataBinding.executeBindingsOn(bannerBinding);
    }

    public final boolean onChangeMultiStateEmptyText(androidx.databinding.ObservableField<java.lang.String> MultiStateEmptyText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMultiStateImage(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> MultiStateImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMultiStateErrorText(androidx.databinding.ObservableField<java.lang.String> MultiStateErrorText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reports pending work if this binding has any dirty bit or any included binding has pending
     * work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (productInfoBinding.hasPendingBindings()) {
            return true;
        }
        if (actionBinding.hasPendingBindings()) {
            return true;
        }
        if (bannerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public final boolean onChangeMultiStateRetryListener(androidx.databinding.ObservableField<android.view.View.OnClickListener> MultiStateRetryListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, replacing earlier bits. This is enough because 0x100000 is
            // inside every mask that executeBindings checks, so every view is refreshed.
            mDirtyFlags = 0x100000L;
        }
        // Included bindings are invalidated too, so a full refresh also covers their views.
        productInfoBinding.invalidateAll();
        actionBinding.invalidateAll();
        bannerBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Sends each registered observable to its handler by local field id. The casts rely on the
     * registration at that id in executeBindings, or on the include passed in the superclass
     * constructor. Unknown ids return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAvatarUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeHeaderBinding((ProductDetailBinding2) object, fieldId);
            case 2 :
                return onChangeTitleBarBinding((ProductDetailBinding4) object, fieldId);
            case 3 :
                return onChangeMultiStateRetryListener((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 4 :
                return onChangeMultiStateState((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeMultiStateErrorText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelHeaderColor((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangePublishBinding((ProductDetailBinding3) object, fieldId);
            case 8 :
                return onChangeViewModelHeaderVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeMultiStateImage((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 10 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeMultiStateLoadingText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 14 :
                return onChangeViewModelDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelHeaderType((androidx.databinding.ObservableInt) object, fieldId);
            case 16 :
                return onChangeMultiStateEmptyText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the same owner to the included bindings so they observe with the same lifecycle
        // as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        productInfoBinding.setLifecycleOwner(lifecycleOwner);
        actionBinding.setLifecycleOwner(lifecycleOwner);
        bannerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((ProductDetailActivityViewModel) variable);
        } else if (52 == variableId) {
            setTitleBarViewModel((TitleBarViewModel) variable);
        } else if (25 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public ActivityProductDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 17 is the number of local observable ids, 0 through 16. Each slot index matches an entry
        // in sIncludes or sViewsWithIds, or a tagged view in the layout, such as 0 for the state
        // layout and 16 to 18 for the includes.
        super(bindingComponent, root, 17, (AppBarLayout) bindings[19], (ImageView) bindings[5], (RoundImageView) bindings[9],
                (ProductDetailHeaderRoundView) bindings[14], (ProductDetailHeaderRoundView) bindings[12], (ImageView) bindings[7],
                (MultiStateLayout) bindings[0], (ProductDetailBinding2) bindings[16], (LinearLayout) bindings[3],
                (ProductDetailBinding3) bindings[18], (ProductDetailBinding4) bindings[17], (View) bindings[15],
                (RelativeLayout) bindings[8], (ProductDetailPagerIndicator) bindings[21], (TitleBarLayout) bindings[4],
                (Toolbar) bindings[20], (TextView) bindings[11], (TextView) bindings[6], (TextView) bindings[13],
                (TextView) bindings[10], (SafeViewPager) bindings[22]);
        // Clears the tags that mapBindings used to find these views, so the views no longer carry
        // binding markers.
        coverImage.setTag(null);
        coverRoundImage.setTag(null);
        headerRoundViewFirst.setTag(null);
        headerRoundViewSecond.setTag(null);
        shareImage.setTag(null);
        stateLayout.setTag(null);
        contentLayout.setTag(null);
        coordinatorLayout = (CoordinatorLayout) bindings[1];
        coordinatorLayout.setTag(null);
        collapsingToolbarLayout = (CollapsingToolbarLayout) bindings[2];
        collapsingToolbarLayout.setTag(null);
        headerLayout.setTag(null);
        titleBar.setTag(null);
        titleText.setTag(null);
        priceText.setTag(null);
        statusText.setTag(null);
        descriptionText.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the views show the initial
        // values once variables are set.
        invalidateAll();
    }

    public final boolean onChangeViewModelHeaderType(androidx.databinding.ObservableInt ViewModelHeaderType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelStatus(androidx.databinding.ObservableInt ViewModelStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPrice(androidx.databinding.ObservableField<java.lang.String> ViewModelPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setTitleBarViewModel(com.velnodor.app.viewmodel.TitleBarViewModel titleBarViewModel) {
        this.mTitleBarViewModel = titleBarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    /**
     * Marks bit 0x1, which reloads the cover round image.
     */
    public final boolean onChangeViewModelAvatarUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelAvatarUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeHeaderBinding(ProductDetailBinding2 HeaderBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTitleBarBinding(ProductDetailBinding4 TitleBarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x40, which repaints both round header views and the two background drawables.
     */
    public final boolean onChangeViewModelHeaderColor(androidx.databinding.ObservableInt ViewModelHeaderColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePublishBinding(ProductDetailBinding3 PublishBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x100, which re-applies header layout visibility.
     */
    public final boolean onChangeViewModelHeaderVisible(androidx.databinding.ObservableBoolean ViewModelHeaderVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
}
