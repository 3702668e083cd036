/*
 * Binds the product detail layout to a ProductDetailActivityViewModel. Seven observables of that
 * view model are watched through local slots 0 to 6: a change in slot n sets bit 1<<n in
 * mDirtyFlags, a new view model sets 0x80 and invalidateAll sets 0x100. executeBindings takes the
 * flags, reads only the values whose masks hit, re-registers each observable it reads so that
 * later changes come back through onFieldChange, and then writes the views. Most visibility
 * follows the integer in viewTypeLiveData, while the root's visibility depends on riskField and
 * pubStatusLiveData.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.adapters.ViewBindingAdapters;
import app.recycler.BaseListAdapter;
import app.recycler.BaseViewHolder;

import com.velnodor.app.product.view.PartView;
import com.velnodor.app.product.view.SquareImageView;
import com.velnodor.app.product.viewmodel.ProductDetailActivityViewModel;
import com.velnodor.app.view.ScoreTextView;
import com.velnodor.base.view.avatar.AvatarView;

public class ProductDetailBindingImpl3 extends ProductDetailBinding4 {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Views found by id rather than by binding tag; their slots 13 to 15 lie inside the 16-slot
     * array that mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider_bar, 13);
        sViewsWithIds.put(R.id.price_text, 14);
        sViewsWithIds.put(R.id.origin_text, 15);
    }

    /**
     * Bits 0x1 to 0x40 are the observed slots, 0x80 the view model and 0x100 a full rebind; the
     * initial -1 is replaced by 0x100 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public ProductDetailBindingImpl3(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 16, includedLayouts, sViewsWithIds));
    }

    public ProductDetailBindingImpl3(DataBindingComponent component, View root, Object[] bindings) {
        // The 7 tells the base class how many observable slots to track, matching the seven cases
        // in onFieldChange.
        super(component, root, 7
                , (AvatarView) bindings[9]
                , (AvatarView) bindings[6]
                , (SquareImageView) bindings[8]
                , (SquareImageView) bindings[5]
                , (PartView) bindings[14]
                , (PartView) bindings[15]
                , (RelativeLayout) bindings[0]
                , (RecyclerView) bindings[3]
                , (View) bindings[13]
                , (TextView) bindings[12]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[7]
                , (ScoreTextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
        );
        // Removes the tags mapBindings relied on to find these views; setRootTag then stores this
        // binding on the root.
        this.roundAvatarView.setTag(null);
        this.avatarView.setTag(null);
        this.coverImage.setTag(null);
        this.thumbImage.setTag(null);
        this.rootLayout.setTag(null);
        this.userListView.setTag(null);
        this.titleText.setTag(null);
        this.priceText.setTag(null);
        this.originText.setTag(null);
        this.countUnitText.setTag(null);
        this.countText.setTag(null);
        this.descText.setTag(null);
        this.shareText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x100 alone is enough, because every mask tested in executeBindings includes
            // it; for example 0x100 & 0x182 is nonzero, so the title value is read again.
            mDirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Only variable id 1 is recognised; any other id leaves the binding untouched and returns
        // false.
        if (1 == variableId) {
            setViewModel((ProductDetailActivityViewModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ProductDetailActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x80 is part of every view-model mask, so replacing the view model re-reads all
            // seven observables and registers them on the new instance.
            mDirtyFlags |= 128L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by slot. The slot numbers match the updateRegistration and
        // updateLiveDataRegistration calls in executeBindings, whatever the handler names say:
        // slot 0 is pubStatusLiveData and slot 2 is viewTypeLiveData. Unknown slots return false.
        switch(localFieldId) {
            case 0 :
                return onLoadStateChanged((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onKeywordChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onStatusChanged((MutableLiveData<Integer>) object, fieldId);
            case 3 :
                return onCountChanged((ObservableInt) object, fieldId);
            case 4 :
                return onTitleChanged((ObservableField<String>) object, fieldId);
            case 5 :
                return onSubtitleChanged((ObservableField<String>) object, fieldId);
            case 6 :
                return onIndexChanged((ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (BR._all) sets the bit and returns true, which makes the
     * base class schedule a rebind; notifications for a single property id are ignored. The six
     * handlers below follow the same rule, each with its own bit.
     */
    public final boolean onLoadStateChanged(MutableLiveData<Integer> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onKeywordChanged(ObservableField<String> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onStatusChanged(MutableLiveData<Integer> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCountChanged(ObservableInt observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTitleChanged(ObservableField<String> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSubtitleChanged(ObservableField<String> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onIndexChanged(ObservableInt observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing under the lock means a change that arrives while views are being
        // written sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The defaults below are what the views receive when the view model or one of its fields
        // is null: null objects, colour 0 and false flags.
        ProductDetailActivityViewModel viewModel = this.mViewModel;
        BaseListAdapter<String, BaseViewHolder> viewModelUserAdapter = null;
        LinearLayoutManager viewModelUserListLayoutManager = null;
        String viewModelTitleGet = null;
        String viewModelOriginTextGet = null;
        String viewModelShareTextGet = null;
        int viewModelTextColorGet = 0;
        Drawable thumbDrawable = null;
        Drawable coverDrawable = null;
        boolean viewTypeNotZero = false;
        boolean viewTypeIsZero = false;
        boolean viewTypeIsOne = false;
        boolean viewTypeIsTwo = false;
        boolean riskIsZero = false;
        boolean pubStatusIsOne = false;

        // 0x1ff covers all nine tracked bits; when none of them is set, the whole read phase is
        // skipped.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // The adapter and layout manager are plain fields, not observables, so they are read
            // only when the view model changes or everything is invalidated.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userAdapter
                        viewModelUserAdapter = viewModel.avatarAdapter;
                        // read viewModel.userListLayoutManager
                        viewModelUserListLayoutManager = viewModel.userListLayoutManager;
                    }
            }
            // titleText is driven by viewModel.likeCountText, registered in slot 1 so that its
            // later changes set bit 0x2.
            if ((dirtyFlags & 0x182L) != 0) {
                    ObservableField<String> viewModelTitle = null;

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.likeCountText;
                    }
                    updateRegistration(1, viewModelTitle);

                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    LiveData<Integer> viewModelViewTypeLiveData = null;

                    if (viewModel != null) {
                        // read viewModel.viewTypeLiveData
                        viewModelViewTypeLiveData = viewModel.viewTypeLiveData;
                    }
                    updateLiveDataRegistration(2, viewModelViewTypeLiveData);

                    // safeUnbox turns a missing or null LiveData value into 0, so an unset view
                    // type behaves like type 0. For example, type 2 passes true for
                    // roundAvatarView, titleText and originText and false for avatarView,
                    // priceText and countUnitText.
                    int viewType = ViewDataBinding.safeUnbox(viewModelViewTypeLiveData != null ? viewModelViewTypeLiveData.getValue() : null);
                    viewTypeNotZero = viewType != 0;
                    viewTypeIsOne = viewType == 1;
                    viewTypeIsTwo = viewType == 2;
                    viewTypeIsZero = viewType == 0;
                    if (viewTypeIsZero) {
                        dirtyFlags |= 0x400L | 0x4000L;
                    } else {
                        dirtyFlags |= 0x200L | 0x2000L;
                    }

                    // Both images switch between a none and a set drawable on the same
                    // viewTypeIsZero test, so they change together.
                    thumbDrawable = getDrawableFromResource(this.thumbImage, viewTypeIsZero ? R.drawable.product_verdict_thumb_none : R.drawable.product_verdict_thumb_set);
                    coverDrawable = getDrawableFromResource(this.coverImage, viewTypeIsZero ? R.drawable.product_verdict_cover_none : R.drawable.product_verdict_cover_set);
            }
            if ((dirtyFlags & 0x188L) != 0) {
                    ObservableInt viewModelTextColor = null;

                    if (viewModel != null) {
                        // read viewModel.textColor
                        viewModelTextColor = viewModel.wishCountColor;
                    }
                    // When wishCountColor is null the colour stays 0, which as an ARGB int is
                    // fully transparent, and that is what countText and descText receive.
                    updateRegistration(3, viewModelTextColor);

                    if (viewModelTextColor != null) {
                        // read viewModel.textColor.get()
                        viewModelTextColorGet = viewModelTextColor.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                    ObservableField<String> viewModelShareText = null;

                    if (viewModel != null) {
                        // read viewModel.shareText
                        viewModelShareText = viewModel.scoreCountText;
                    }
                    updateRegistration(4, viewModelShareText);

                    if (viewModelShareText != null) {
                        // read viewModel.shareText.get()
                        viewModelShareTextGet = viewModelShareText.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                    ObservableField<String> viewModelOriginText = null;

                    if (viewModel != null) {
                        // read viewModel.originText
                        viewModelOriginText = viewModel.unlikeCountText;
                    }
                    updateRegistration(5, viewModelOriginText);

                    if (viewModelOriginText != null) {
                        // read viewModel.originText.get()
                        viewModelOriginTextGet = viewModelOriginText.get();
                    }
            }
            // The mask includes 0x1 as well as 0x40 because the root's visibility depends on both
            // riskField and pubStatusLiveData; a pubStatus change alone therefore reruns this risk
            // test, which is the only way the 0x1000 block below is reached.
            if ((dirtyFlags & 0x1c1L) != 0) {
                    ObservableInt viewModelRisk = null;

                    if (viewModel != null) {
                        // read viewModel.risk
                        viewModelRisk = viewModel.riskField;
                    }
                    updateRegistration(6, viewModelRisk);

                    // A null riskField counts as 0.
                    riskIsZero = (viewModelRisk != null ? viewModelRisk.get() : 0) == 0;
                    // the publish status is only read when risk is zero
                    if (riskIsZero) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
            }
        }
        // Bit 0x1000 is set only in the risk block above, so pubStatusLiveData is read and
        // registered in slot 0 only while riskField is 0.
        if ((dirtyFlags & 0x1000L) != 0) {
                LiveData<Integer> viewModelPubStatusLiveData = null;

                if (viewModel != null) {
                    // read viewModel.pubStatusLiveData
                    viewModelPubStatusLiveData = viewModel.pubStatusLiveData;
                }
                updateLiveDataRegistration(0, viewModelPubStatusLiveData);

                // Only a value of exactly 1 counts; a null value unboxes to 0 and gives false.
                pubStatusIsOne = ViewDataBinding.safeUnbox(viewModelPubStatusLiveData != null ? viewModelPubStatusLiveData.getValue() : null) == 1;
        }
        // Worked cases: risk 0 with status 1 gives true, risk 0 with status 2 gives false, and
        // risk 3 gives false without reading the status at all. The result is applied only when
        // 0x1c1 was dirty.
        boolean rootVisible = ((dirtyFlags & 0x1c1L) != 0) ? (riskIsZero ? pubStatusIsOne : false) : false;

        // Views are written after all reads, each group under the same mask that guarded its read,
        // so a view is touched only when its source may have changed.
        if ((dirtyFlags & 0x184L) != 0) {
            ViewBindingAdapters.setVisibility(this.roundAvatarView, viewTypeIsTwo);
            ViewBindingAdapters.setVisibility(this.avatarView, viewTypeIsOne);
            ImageViewBindingAdapter.setImageDrawable(this.coverImage, coverDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.thumbImage, thumbDrawable);
            ViewBindingAdapters.setVisibility(this.titleText, viewTypeNotZero);
            ViewBindingAdapters.setVisibility(this.priceText, viewTypeIsZero);
            ViewBindingAdapters.setVisibility(this.originText, viewTypeNotZero);
            ViewBindingAdapters.setVisibility(this.countUnitText, viewTypeIsZero);
        }
        if ((dirtyFlags & 0x1c1L) != 0) {
            ViewBindingAdapters.setVisibility(this.rootLayout, rootVisible);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // The adapter and layout manager are set together; both are null when the view model
            // is null.
            ViewBindingAdapters.setAdapterAndLayoutManager(this.userListView, viewModelUserAdapter, viewModelUserListLayoutManager);
        }
        // titleText shows the likeCountText string, and originText below shows unlikeCountText.
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            TextViewBindingAdapter.setText(this.originText, viewModelOriginTextGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            this.countText.setTextColor(viewModelTextColorGet);
            this.descText.setTextColor(viewModelTextColorGet);
        }
        // shareText is fed from scoreCountText.
        if ((dirtyFlags & 0x190L) != 0) {
            TextViewBindingAdapter.setText(this.shareText, viewModelShareTextGet);
        }
    }
}
