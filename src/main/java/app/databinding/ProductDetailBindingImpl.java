/*
 * Concrete binding for the product detail header. It maps ten views out of the inflated layout,
 * records which inputs changed in a nine-bit dirty mask, and in executeBindings re-reads only the
 * view-model fields whose bits are set. Setting the view model or the click listener, or a change
 * in one of six observable fields, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings then snapshots and clears the mask, re-registers the six observables in slots 0
 * to 5, and pushes their values into the avatar, the tag row and four text views. The click
 * listener has its own bit and its own block.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ProductDetailBindingImpl extends ProductDetailBinding2  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The barriers carry no binding tag, so they are found by id and placed in slots 8 and 9.
        // The other eight views fill slots 0 to 7 from their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.velnodor.app.R.id.barrierEnd, 8);
        sViewsWithIds.put(com.velnodor.app.R.id.barrierStart, 9);
    }

    public ProductDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ProductDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local field slots, matching the six updateRegistration calls in executeBindings.
        // Slot 0 of the bindings array is the root constraint layout, stored as infoContainer.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (com.velnodor.app.view.roundview.RoundImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.avatarImage.setTag(null);
        this.favoriteButton.setTag(null);
        this.tagsLayout.setTag(null);
        this.infoContainer.setTag(null);
        this.titleText.setTag(null);
        this.priceText.setTag(null);
        this.subtitleText.setTag(null);
        this.descText.setTag(null);
        setRootTag(root);
        // The field initializer has already run at this point and set every bit. invalidateAll
        // replaces that with the single 0x100 refresh bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is in every view-model mask from 0x141 to 0x160 and also in 0x180, so a
                // full refresh re-reads every field and re-applies the click listener.
                mDirtyFlags = 0x100L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1 and 25 go to the two setters. Any other id returns false without changing state.
        if (1 == variableId) {
            setViewModel((com.velnodor.app.product.viewmodel.ProductDetailActivityViewModel) variable);
        }
        else if (25 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.velnodor.app.product.viewmodel.ProductDetailActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every view-model mask but not in 0x180, so a new view model re-reads
            // and re-registers all six fields and leaves the listener alone.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x80 lies outside 0x17f, so setting only the listener skips every view-model
            // read and runs just the favoriteButton block.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 imageUrl, 1 enName, 2 tags, 3
        // productName, 4 actors, 5 pubDate. The handlers set 0x1, 0x2, 0x4, 0x8, 0x10 and 0x20 for
        // those slots, which refresh the avatar, subtitleText, the tag row, titleText, priceText
        // and descText.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTags((androidx.databinding.ObservableArrayList<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind is requested.
        return false;
    }
    public final boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // Only field id 0 marks the bit. Any other id is ignored and returns false, which requests
        // no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTags(androidx.databinding.ObservableArrayList<java.lang.String> ViewModelTags, int fieldId) {
        // The tag list follows the same rule: a change reported with field id 0 marks 0x4 so
        // bindTags runs again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPrice(androidx.databinding.ObservableField<java.lang.String> ViewModelPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSubtitle(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelDesc(androidx.databinding.ObservableField<java.lang.String> ViewModelDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a field change that lands while binding runs
            // sets a new bit for the next pass instead of being cleared with this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        com.velnodor.app.product.viewmodel.ProductDetailActivityViewModel viewModel = mViewModel;
        // field ProductDetailActivityViewModel.desc
        androidx.databinding.ObservableField<java.lang.String> viewModelDesc = null;
        // field ProductDetailActivityViewModel.tags
        androidx.databinding.ObservableArrayList<java.lang.String> viewModelTags = null;
        // field ProductDetailActivityViewModel.name
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        android.view.View.OnClickListener clickListener = mClickListener;
        // field ProductDetailActivityViewModel.token
        androidx.databinding.ObservableField<java.lang.String> viewModelToken = null;
        java.lang.String viewModelTokenGet = null;
        // field ProductDetailActivityViewModel.price
        androidx.databinding.ObservableField<java.lang.String> viewModelPrice = null;
        // field ProductDetailActivityViewModel.title
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String descGet = null;
        java.lang.String viewModelNameGet = null;
        java.lang.String priceGet = null;

        // 0x17f is every bit except 0x80, so a change limited to the click listener skips this
        // whole section.
        if ((dirtyFlags & 0x17fL) != 0) {


            // Each block re-reads one field when its own bit, 0x40 (new view model) or 0x100 (full
            // refresh) is set. Example: a price change sets 0x10; 0x10 & 0x150 is nonzero while
            // every other mask gives zero, so only actors is read and only priceText is updated.
            if ((dirtyFlags & 0x141L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.token
                        viewModelToken = viewModel.imageUrl;
                    }
                    // Registration runs even when the value is null. A removed view model or field
                    // therefore replaces the earlier observable in slot 0 instead of leaving it
                    // registered.
                    updateRegistration(0, viewModelToken);


                    if (viewModelToken != null) {
                        // read viewModel.token.get()
                        viewModelTokenGet = viewModelToken.get();
                    }
            }
            if ((dirtyFlags & 0x142L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.enName;
                    }
                    updateRegistration(1, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x144L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.tags
                        viewModelTags = viewModel.tags;
                    }
                    // The tag list is registered but not unwrapped; bindTags receives the list
                    // object itself, which may be null.
                    updateRegistration(2, viewModelTags);
            }
            if ((dirtyFlags & 0x148L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.productName;
                    }
                    updateRegistration(3, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
            if ((dirtyFlags & 0x150L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.price
                        viewModelPrice = viewModel.actors;
                    }
                    updateRegistration(4, viewModelPrice);


                    if (viewModelPrice != null) {
                        // read viewModel.price.get()
                        priceGet = viewModelPrice.get();
                    }
            }
            if ((dirtyFlags & 0x160L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.desc
                        viewModelDesc = viewModel.pubDate;
                    }
                    updateRegistration(5, viewModelDesc);


                    if (viewModelDesc != null) {
                        // read viewModel.desc.get()
                        descGet = viewModelDesc.get();
                    }
            }
        }
        if ((dirtyFlags & 0x141L) != 0) {

            // A null view model or a null field gives a null URL here. The four trailing arguments
            // are fixed.
            app.databinding.adapters.ViewBindingAdapters.loadImage(this.avatarImage, viewModelTokenGet, 0, false, 0, 0);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // Runs on bit 0x80 or 0x100. A null listener is passed through as null.
            this.favoriteButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x144L) != 0) {

            com.velnodor.app.product.activity.ProductDetailActivity.bindTags(this.tagsLayout, viewModelTags);
        }
        if ((dirtyFlags & 0x148L) != 0) {

            // titleText shows productName, tracked by bit 0x8. A null view model sets null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelNameGet);
        }
        if ((dirtyFlags & 0x150L) != 0) {

            // priceText shows the actors field, tracked by bit 0x10.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, priceGet);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            // subtitleText shows enName, tracked by bit 0x2.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x160L) != 0) {

            // descText shows pubDate, tracked by bit 0x20.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descText, descGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.token
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.tags
        flag 3 (0x8L): viewModel.name
        flag 4 (0x10L): viewModel.price
        flag 5 (0x20L): viewModel.desc
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): clickListener
        flag 8 (0x100L): null
    flag mapping end*/
}
