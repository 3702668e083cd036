/*
 * Binds a ProductDetailActivityViewModel to a small wish row: the wish button (scoreFirst), the
 * counter (scoreSecond), a unit label (priceText) and the row root. setViewModel and observable
 * changes set bits in mDirtyFlags and request a rebind, and executeBindings recomputes only the
 * groups whose mask matches. Four observables and one LiveData occupy slots 0 to 4; the LiveData
 * is read only when riskField is 0, since only that branch needs it. One ClickListener is created
 * lazily and reused, pointing at the current view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.databinding.adapters.ViewBindingAdapters;

import com.velnodor.app.product.viewmodel.ProductDetailActivityViewModel;
import com.velnodor.app.view.ScoreTextView;

public class ProductDetailBindingImpl2 extends ProductDetailBinding3  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final TextView priceText;
    // variables
    public ProductDetailBindingImpl2.ClickListener clickListener;

    public ProductDetailBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the four tagged views; indices 0, 1 and 3 go to the superclass, and
        // index 2 becomes the priceText kept here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ProductDetailBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 reserves observable slots 0 to 4, matching updateRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (RelativeLayout) bindings[0]
            , (ScoreTextView) bindings[3]
            , (ScoreTextView) bindings[1]
            );
        this.root.setTag(null);
        this.priceText = (TextView) bindings[2];
        this.priceText.setTag(null);
        this.scoreFirst.setTag(null);
        this.scoreSecond.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every group mask, so a full invalidation rebinds all views,
                // including the click listener.
                mDirtyFlags = 0x40L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 matches the id sent by notifyPropertyChanged in setViewModel; other ids return
        // false.
        if (1 == variableId) {
            setViewModel((ProductDetailActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ProductDetailActivityViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x20 is part of every group mask, so a new view model re-registers all observables
            // and rebinds every view.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the registrations in executeBindings: 0 wishCountText, 1 pubStatusLiveData,
        // 2 wishCountUnit, 3 riskField, 4 wished; each handler sets bit 1 << slot.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWishCountText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelPubStatusLiveData((MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelWishCountUnit((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelRiskField((ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelWished((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelWishCountText(ObservableField<String> ViewModelWishCountText, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the field dirty; returning true makes
        // the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPubStatusLiveData(MutableLiveData<Integer> ViewModelPubStatusLiveData, int fieldId) {
        // Bit 0x2 lies only in the 0x6a mask, so a status change recomputes just the root's
        // visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelWished(ObservableBoolean ViewModelWished, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelWishCountUnit(ObservableField<String> ViewModelWishCountUnit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelRiskField(ObservableInt ViewModelRiskField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps changes that arrive mid-pass for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelRiskFieldBooleanGetViewModelRiskFieldGetZero0 = false;
        int viewModelPubStatusLiveDataIntegerGetValue = 0;
        boolean viewModelWishedGetNot = false;
        boolean viewModelPubStatusLiveGetValueGetZero = false;
        String viewModelWishCountUnitGet = null;
        ObservableField<String> viewModelWishCountUnit = null;
        boolean viewModelRiskFieldGetZero = false;
        int viewModelRiskFieldGet = 0;
        String viewModelWishCountTextGet = null;
        ProductDetailActivityViewModel viewModel = this.viewModel;
        LiveData<Integer> viewModelPubStatusLiveData = null;
        boolean viewModelWishedGet = false;
        Integer viewModelPubStatusLiveDataGetValue = null;
        String viewModelWishedText = null;
        ObservableField<String> viewModelWishCountText = null;
        ObservableInt viewModelRiskField = null;
        ObservableBoolean viewModelWished = null;
        ProductDetailBindingImpl2.ClickListener clickListenerSetViewModelViewModel = null;

        if ((dirtyFlags & 0x7fL) != 0) {


            // Group 0x61: wishCountText feeds scoreSecond.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.wishCountText
                        viewModelWishCountText = viewModel.wishCountText;
                    }
                    // Passing null unregisters whatever observable previously held this slot.
                    updateRegistration(0, viewModelWishCountText);


                    if (viewModelWishCountText != null) {
                        // read viewModel.wishCountText.get()
                        viewModelWishCountTextGet = viewModelWishCountText.get();
                    }
            }
            // Group 0x64: wishCountUnit feeds the priceText label.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.wishCountUnit
                        viewModelWishCountUnit = viewModel.wishCountUnit;
                    }
                    updateRegistration(2, viewModelWishCountUnit);


                    if (viewModelWishCountUnit != null) {
                        // read viewModel.wishCountUnit.get()
                        viewModelWishCountUnitGet = viewModelWishCountUnit.get();
                    }
            }
            // Group 0x6a: riskField, together with the LiveData through bit 0x2, decides the
            // root's visibility.
            if ((dirtyFlags & 0x6aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.riskField
                        viewModelRiskField = viewModel.riskField;
                    }
                    updateRegistration(3, viewModelRiskField);


                    if (viewModelRiskField != null) {
                        // read viewModel.riskField.get()
                        viewModelRiskFieldGet = viewModelRiskField.get();
                    }


                    // read viewModel.riskField.get() == 0
                    viewModelRiskFieldGetZero = (viewModelRiskFieldGet) == (0);
                // Chooses the ternary branch: 0x100 when riskField is 0, so the LiveData must be
                // read below, otherwise 0x80, and the result is false without reading it.
                if((dirtyFlags & 0x6aL) != 0) {
                    if(viewModelRiskFieldGetZero) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            // Group 0x70: wished sets scoreFirst's text and selected state; with no view model it
            // reads as false.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.wished
                        viewModelWished = viewModel.wished;
                    }
                    updateRegistration(4, viewModelWished);


                    if (viewModelWished != null) {
                        // read viewModel.wished.get()
                        viewModelWishedGet = viewModelWished.get();
                    }
                if((dirtyFlags & 0x70L) != 0) {
                    if(viewModelWishedGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read !viewModel.wished.get()
                    viewModelWishedGetNot = !viewModelWishedGet;
                    // read viewModel.wished.get() ? (string 2131689606) : (string 2131689605)
                    viewModelWishedText = ((viewModelWishedGet) ? (scoreFirst.getResources().getString(R.string.product_wished)) : (scoreFirst.getResources().getString(R.string.product_wish_add)));
            }
                // Group 0x60: the click listener is rebound only when the view model is replaced
                // or everything is invalidated.
                if ((dirtyFlags & 0x60L) != 0) {



                        // With a null view model the local stays null, and the button's listener
                        // is cleared further down.
                        if (((dirtyFlags & 0x60L) != 0) && (viewModel != null)) {
                            // read viewModel::clickListener
                            if (clickListener == null) {
                                // Created once and reused on later passes; only its view model
                                // reference changes.
                                clickListener = new ProductDetailBindingImpl2.ClickListener();
                            }
                            clickListenerSetViewModelViewModel = clickListener.setViewModel(viewModel);
                        }
                }
        }
        // Reached only on the riskField == 0 branch, so the LiveData is registered and read only
        // then.
        if ((dirtyFlags & 0x100L) != 0) {

                if (viewModel != null) {
                    // read viewModel.pubStatusLiveData
                    viewModelPubStatusLiveData = viewModel.pubStatusLiveData;
                }
                // A LiveData is observed only once a lifecycle owner has been set on the binding.
                updateLiveDataRegistration(1, viewModelPubStatusLiveData);

            // A null LiveData or null value leaves the boxed value null, and safeUnbox below turns
            // that into 0, so an unset status counts as 0.
            if (viewModelPubStatusLiveData != null) {
                // read viewModel.pubStatusLiveData.getValue()
                viewModelPubStatusLiveDataGetValue = viewModelPubStatusLiveData.getValue();
            }


                // read ViewDataBinding.safeUnbox(viewModel.pubStatusLiveData.getValue())
                viewModelPubStatusLiveDataIntegerGetValue = ViewDataBinding.safeUnbox(viewModelPubStatusLiveDataGetValue);


                // read (ViewDataBinding.safeUnbox(viewModel.pubStatusLiveData.getValue())) == (0)
                viewModelPubStatusLiveGetValueGetZero = (viewModelPubStatusLiveDataIntegerGetValue) == (0);
        }

        // Worked cases: riskField 0 with a null status unboxes to 0 and gives true; riskField 0
        // with status 2 gives false; riskField 3 gives false without reading the status.
        if((dirtyFlags & 0x6aL) != 0) {

                // read viewModel.riskField.get() == 0 ? ViewDataBinding.safeUnbox(viewModel.pubStatusLiveData.getValue()) == 0 : false
                viewModelRiskFieldBooleanGetViewModelRiskFieldGetZero0 = ((viewModelRiskFieldGetZero) ? (viewModelPubStatusLiveGetValueGetZero) : (false));
        }
        if ((dirtyFlags & 0x6aL) != 0) {

            // The root row's visibility follows that boolean through the project adapter.
            ViewBindingAdapters.setVisibility(this.root, viewModelRiskFieldBooleanGetViewModelRiskFieldGetZero0);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            TextViewBindingAdapter.setText(this.priceText, viewModelWishCountUnitGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Also applied when the value is null, which removes any earlier listener.
            this.scoreFirst.setOnClickListener(clickListenerSetViewModelViewModel);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Selected state is the inverse of wished, and the text switches between the
            // product_wished and product_wish_add strings, read through scoreFirst's resources.
            ViewBindingAdapters.setSelectedState(this.scoreFirst, viewModelWishedGetNot);
            TextViewBindingAdapter.setText(this.scoreFirst, viewModelWishedText);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // scoreSecond shows the raw wishCountText, which is null when there is no view model.
            TextViewBindingAdapter.setText(this.scoreSecond, viewModelWishCountTextGet);
        }
    }
    // Listener Stub Implementations
    public static class ClickListener implements View.OnClickListener{
        /**
         * Replaced on each 0x60 pass; onClick always uses the model set last.
         */
        public ProductDetailActivityViewModel value;
        public ClickListener setViewModel(ProductDetailActivityViewModel value) {
            this.value = value;
            // Returning null for a null model lets executeBindings clear the view's listener
            // instead of installing one whose value is null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view to the view model's onLikeClick.
            this.value.onLikeClick(arg0); 
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.wishCountText
        flag 1 (0x2L): viewModel.pubStatusLiveData
        flag 2 (0x4L): viewModel.wishCountUnit
        flag 3 (0x8L): viewModel.riskField
        flag 4 (0x10L): viewModel.wished
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.riskField.get() == 0 ? ... : false (false branch)
        flag 8 (0x100L): viewModel.riskField.get() == 0 ? ... : false (true branch)
        flag 9 (0x200L): viewModel.wished.get() (false branch)
        flag 10 (0x400L): viewModel.wished.get() (true branch)
    flag mapping end*/
}
