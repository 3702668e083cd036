/*
 * Drives a product banner from a ProductBannerViewModel. setViewModel and observable changes set
 * bits in mDirtyFlags and request a rebind; executeBindings later reads the view model and pushes
 * values into the banner views. Five observables occupy local slots 0 to 4 (indicatorColor,
 * subtitleText, currentIndex, descText, titleText), and each slot sets its own dirty bit through
 * onFieldChange. Every view update sits under a mask that joins its source bits with 0x20 (view
 * model replaced) and 0x40 (invalidate all), so a change recomputes only the views that depend on
 * it.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.adapters.ViewBindingAdapters;
import app.push.TextFormatUtils;

import com.velnodor.app.product.adapter.ProductBannerAdapter;
import com.velnodor.app.product.adapter.ProductBannerDynamicAdapter;
import com.velnodor.app.product.view.BannerRecyclerView;
import com.velnodor.app.product.viewmodel.ProductBannerViewModel;
import com.velnodor.app.view.ScoreTextView;
import com.velnodor.app.view.roundview.RoundLinearLayout;

public class ProductBannerBindingImpl extends ProductBannerBinding  {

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
    public final RelativeLayout bannerRoot2;

    public ProductBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the seven tagged views; the index each view lands at is fixed by the
        // layout, and the casts in the next constructor rely on it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ProductBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 reserves observable slots 0 to 4, matching the ids used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 5
            , (RoundLinearLayout) bindings[2]
            , (BannerRecyclerView) bindings[1]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (ScoreTextView) bindings[3]
            );
        this.bannerRoot.setTag(null);
        // The outer RelativeLayout at index 0 is held only by this subclass; the other six views
        // are passed to the superclass constructor.
        this.bannerRoot2 = (RelativeLayout) bindings[0];
        this.bannerRoot2.setTag(null);
        this.bannerList.setTag(null);
        this.indicatorList.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        // Schedules the first full pass and replaces the all-ones initial flag value with just the
        // invalidate bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every group mask in executeBindings, so one pass rebinds every
                // view.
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
        // Id 1 is the same property id this binding reports through notifyPropertyChanged; any
        // other id is rejected with false.
        if (1 == variableId) {
            setViewModel((ProductBannerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ProductBannerViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x20 is part of every group mask, so replacing the view model re-registers all
            // observables and recomputes all views on the next pass.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateRegistration calls in executeBindings: 0 holds indicatorColor, 1
        // subtitleText, 2 currentIndex, 3 descText and 4 titleText; each handler sets bit 1 <<
        // slot.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPageIndex((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelProgress((ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelSubtitle((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelNote((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelPageIndex(ObservableInt ViewModelPageIndex, int fieldId) {
        // fieldId 0 means the observable's whole value changed; only then is the bit set and true
        // returned, which makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelProgress(ObservableInt ViewModelProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSubtitle(ObservableField<String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelNote(ObservableField<String> ViewModelNote, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means changes that arrive while views are being
            // set are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelTitleGet = null;
        boolean viewModelTitleNotEmpty = false;
        int viewModelProgressGet = 0;
        String viewModelSubtitleTextGet = null;
        String viewModelDescTextGet = null;
        String viewModelSubtitleTextSpace = null;
        String viewModelSubtitleTextDescText = null;
        boolean viewModelSubtitleTextNotEmpty = false;
        boolean viewModelDescTextNotEmpty = false;
        boolean titleTextVisible = false;
        int viewModelPageIndexGet = 0;
        String viewModelPageIndexPercent = null;
        boolean viewModelPageIndexInRange = false;
        ObservableInt viewModelProgress = null;
        ObservableField<String> viewModelSubtitleText = null;
        ObservableField<String> viewModelDescText = null;
        ObservableInt viewModelPageIndex = null;
        ObservableField<String> viewModelTitle = null;
        ProductBannerAdapter viewModelBannerAdapter = null;
        LinearLayoutManager viewModelBannerLayoutManager = null;
        ProductBannerDynamicAdapter viewModelDynamicAdapter = null;
        LinearLayoutManager viewModelDynamicLayoutManager = null;
        ProductBannerViewModel viewModel = this.viewModel;

        // 0x7f covers the source bits 0 to 6; the branch bits 0x80 and 0x100 are only ever set
        // during this pass.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Group 0x61: the indicatorColor observable (slot 0) feeds the banner background.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progress
                        viewModelProgress = viewModel.indicatorColor;
                    }
                    // Also called with null, so the previous view model's observable is
                    // unregistered from this slot when there is none now.
                    updateRegistration(0, viewModelProgress);


                    // With no view model or observable, the colour stays 0 and the background
                    // becomes a ColorDrawable of 0.
                    if (viewModelProgress != null) {
                        // read viewModel.progress.get()
                        viewModelProgressGet = viewModelProgress.get();
                    }
            }
            // Group 0x6a: subtitleText (slot 1) and descText (slot 3) build the titleText view's
            // content and visibility.
            if ((dirtyFlags & 0x6aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtitleText
                        viewModelSubtitleText = viewModel.subtitleText;
                        // read viewModel.descText
                        viewModelDescText = viewModel.descText;
                    }
                    updateRegistration(1, viewModelSubtitleText);
                    updateRegistration(3, viewModelDescText);


                    if (viewModelSubtitleText != null) {
                        // read viewModel.subtitleText.get()
                        viewModelSubtitleTextGet = viewModelSubtitleText.get();
                    }
                    if (viewModelDescText != null) {
                        // read viewModel.descText.get()
                        viewModelDescTextGet = viewModelDescText.get();
                    }


                    // read (viewModel.subtitleText.get()) + (" ")
                    viewModelSubtitleTextSpace = (viewModelSubtitleTextGet) + (" ");


                    // read !TextUtils.isEmpty(viewModel.subtitleText.get())
                    viewModelSubtitleTextNotEmpty = !TextUtils.isEmpty(viewModelSubtitleTextGet);
                    // read (viewModel.subtitleText.get() + " ") + (viewModel.descText.get())
                    viewModelSubtitleTextDescText = (viewModelSubtitleTextSpace) + (viewModelDescTextGet);
                // Picks the branch of the visibility ternary: 0x100 when the subtitle has text, so
                // descText needs no test, otherwise 0x80, which requests the descText check below;
                // for example subtitle "Red" and desc "Large" gives text "Red Large" and takes
                // 0x100.
                if((dirtyFlags & 0x6aL) != 0) {
                    if(viewModelSubtitleTextNotEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            // Group 0x64: currentIndex (slot 2) drives the percent label and the banner root's
            // visibility; for example 42 yields "42%" and whatever
            // TextFormatUtils.isPercentInRange(42) returns.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pageIndex
                        viewModelPageIndex = viewModel.currentIndex;
                    }
                    updateRegistration(2, viewModelPageIndex);


                    if (viewModelPageIndex != null) {
                        // read viewModel.pageIndex.get()
                        viewModelPageIndexGet = viewModelPageIndex.get();
                    }


                    // read TextFormatUtils.isPercentInRange(viewModel.pageIndex.get())
                    viewModelPageIndexInRange = TextFormatUtils.isPercentInRange(viewModelPageIndexGet);
                    // read viewModel.pageIndex.get() + "%"
                    viewModelPageIndexPercent = String.valueOf(viewModelPageIndexGet) + "%";
            }
            // Adapters and layout managers are read only when the view model was replaced or
            // everything was invalidated; with a null view model they stay null and are passed on
            // as null.
            if (((dirtyFlags & 0x60L) != 0) && (viewModel != null)) {
                    // read the adapters and layout managers of both lists
                    viewModelDynamicAdapter = viewModel.dynamicAdapter;
                    viewModelDynamicLayoutManager = viewModel.dynamicLayoutManager;
                    viewModelBannerAdapter = viewModel.bannerAdapter;
                    viewModelBannerLayoutManager = viewModel.bannerLayoutManager;
            }
            // Group 0x70: the titleText observable (slot 4) goes to the view named subtitleText,
            // which is visible only when that text is non-empty.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.titleText;
                    }
                    updateRegistration(4, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }


                    // read !TextUtils.isEmpty(viewModel.title.get())
                    viewModelTitleNotEmpty = !TextUtils.isEmpty(viewModelTitleGet);
            }
        }

        // Evaluated only on the false branch of the subtitle test; when the subtitle has text this
        // value stays false and is not consulted.
        if((dirtyFlags & 0x80L) != 0) {

                // read !TextUtils.isEmpty(viewModel.descText.get())
                viewModelDescTextNotEmpty = !TextUtils.isEmpty(viewModelDescTextGet);
        }

        // The row is visible when either part has text; for example an empty subtitle with desc
        // "Large" takes 0x80, finds desc non-empty and yields true.
        if((dirtyFlags & 0x6aL) != 0) {

                // read !TextUtils.isEmpty(viewModel.subtitleText.get()) ? true : !TextUtils.isEmpty(viewModel.descText.get())
                titleTextVisible = ((viewModelSubtitleTextNotEmpty) ? (true) : (viewModelDescTextNotEmpty));
        }
        // bannerRoot's background here and its visibility below are in separate groups, so a
        // colour change does not recompute visibility, and the reverse holds too.
        if ((dirtyFlags & 0x61L) != 0) {

            ViewBindingAdapter.setBackground(this.bannerRoot, Converters.convertColorToDrawable(viewModelProgressGet));
        }
        // priceText always shows the index with a percent sign; the range check affects only
        // bannerRoot's visibility.
        if ((dirtyFlags & 0x64L) != 0) {

            ViewBindingAdapters.setVisibility(this.bannerRoot, viewModelPageIndexInRange);
            TextViewBindingAdapter.setText(this.priceText, viewModelPageIndexPercent);
        }
        // Each RecyclerView receives its adapter and layout manager together through the project
        // adapter.
        if ((dirtyFlags & 0x60L) != 0) {

            ViewBindingAdapters.setAdapterAndLayoutManager(this.bannerList, viewModelBannerAdapter, viewModelBannerLayoutManager);
            ViewBindingAdapters.setAdapterAndLayoutManager(this.indicatorList, viewModelDynamicAdapter, viewModelDynamicLayoutManager);
        }
        // The titleText view shows the subtitle and descText joined by a single space.
        if ((dirtyFlags & 0x6aL) != 0) {

            TextViewBindingAdapter.setText(this.titleText, viewModelSubtitleTextDescText);
            ViewBindingAdapters.setVisibility(this.titleText, titleTextVisible);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleText, viewModelTitleGet);
            ViewBindingAdapters.setVisibility(this.subtitleText, viewModelTitleNotEmpty);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.progress
        flag 1 (0x2L): viewModel.subtitleText
        flag 2 (0x4L): viewModel.pageIndex
        flag 3 (0x8L): viewModel.descText
        flag 4 (0x10L): viewModel.title
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): !TextUtils.isEmpty(viewModel.subtitleText.get()) ? true : !TextUtils.isEmpty(viewModel.descText.get()) (false branch)
        flag 8 (0x100L): !TextUtils.isEmpty(viewModel.subtitleText.get()) ? true : !TextUtils.isEmpty(viewModel.descText.get()) (true branch)
    flag mapping end*/
}
