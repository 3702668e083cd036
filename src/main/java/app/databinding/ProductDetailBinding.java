/*
 * Binds four variables to a product detail layout. A GengInfoModel fills most views from its
 * title, its description and an optional product with a name, a publish date and an image, and
 * three plain strings are shown as they are. Each setter stores its value, sets its own dirty bit
 * (gengInfo 0x1, infoExtra 0x2, caption 0x4, infoValue 0x8) and requests a rebind, while
 * invalidateAll sets 0x10. executeBindings takes the flags once and runs only the groups whose
 * bit, or the 0x10 bit, is set, so changing one string touches one text view. No observable is
 * registered, so edits inside the model need setGengInfo again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding.adapters.ViewBindingAdapters;

import com.velnodor.app.view.ScoreTextView;
import com.velnodor.domain.dynamic.model.GengInfoModel;
import com.velnodor.domain.product.model.ProductDetailInfo;

public class ProductDetailBinding extends GengInfoBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Six views are located by id alone and land in slots 10 to 15 of the sixteen-slot bindings
     * array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131296658, 10);
        sViewsWithIds.put(2131296471, 11);
        sViewsWithIds.put(2131296936, 12);
        sViewsWithIds.put(2131296477, 13);
        sViewsWithIds.put(2131296382, 14);
        sViewsWithIds.put(2131296478, 15);
    }
    public final LinearLayout rootLayout;
    public final ImageView coverImage;
    /**
     * This is -1 at construction, and the invalidateAll call in the constructor replaces it with
     * 0x10.
     */
    public long mDirtyFlags = -1L;

    public ProductDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ProductDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means this binding registers no observable local fields, which fits onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (TextView) bindings[14]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[11]
            , (ScoreTextView) bindings[8]
            , (LinearLayout) bindings[13]
            , (ImageView) bindings[15]
            , (TextView) bindings[10]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[12]
            , (TextView) bindings[5]
            );
        this.timeText.setTag(null);
        this.scoreView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.coverImage = (ImageView) bindings[4];
        this.coverImage.setTag(null);
        this.commentCountText.setTag(null);
        this.forwardCountText.setTag(null);
        this.sourceText.setTag(null);
        this.extraRow.setTag(null);
        this.detailText.setTag(null);
        this.dateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
            // Ids 13, 14, 36 and 6 route to the four setters; any other id returns false, and a
            // value of the wrong type throws ClassCastException.
            if (13 == variableId) {
                setGengInfo((GengInfoModel) variable);
            }
            else if (14 == variableId) {
                setInfoExtra((String) variable);
            }
            else if (36 == variableId) {
                setCaption((String) variable);
            }
            else if (6 == variableId) {
                setInfoValue((String) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setGengInfo(GengInfoModel GengInfo) {
        this.gengInfo = GengInfo;
        // Setters do not compare with the old value, so setting the same model again still rebinds
        // all six of its views.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setInfoExtra(String InfoExtra) {
        this.infoExtra = InfoExtra;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    /**
     * Stores the caption in infoLabel, which executeBindings shows in scoreView.
     */
    public void setCaption(String Caption) {
        this.infoLabel = Caption;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setInfoValue(String InfoValue) {
        this.infoValue = InfoValue;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a setter that races with this
            // pass is not lost; it simply schedules the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GengInfoModel gengInfo = this.gengInfo;
        String infoExtra = this.infoExtra;
        String caption = infoLabel;
        String infoValue = this.infoValue;
        String gengInfoProductInfoPubDate = null;
        String gengInfoTitle = null;
        ProductDetailInfo.ProductBean gengInfoProductInfo = null;
        String gengInfoProductInfoName = null;
        boolean gengInfoProductInfoNull = false;
        String gengInfoProductInfoImageUrl = null;
        String gengInfoDescription = null;
        int extraRowVisibility = 0;

        // Mask 0x11 means the model changed or everything was invalidated. All reads are
        // null-guarded, so a null model or product leaves the corresponding strings null.
        if ((dirtyFlags & 0x11L) != 0) {

                    gengInfoDescription = (gengInfo != null) ? gengInfo.getDescription() : null;
                    gengInfoTitle = (gengInfo != null) ? gengInfo.getTitle() : null;
                    gengInfoProductInfo = (gengInfo != null) ? gengInfo.getProductInfo() : null;
                    gengInfoProductInfoPubDate = (gengInfoProductInfo != null) ? gengInfoProductInfo.pubDate : null;
                    gengInfoProductInfoImageUrl = (gengInfoProductInfo != null) ? gengInfoProductInfo.imageUrl : null;
                    gengInfoProductInfoName = (gengInfoProductInfo != null) ? gengInfoProductInfo.name : null;
                    // Example: a model with no product info gives true here, so extraRow becomes
                    // GONE while the title and description still bind; with a product, extraRow is
                    // VISIBLE.
                    gengInfoProductInfoNull = (gengInfoProductInfo) == (null);
                if((dirtyFlags & 0x11L) != 0) {
                    if(gengInfoProductInfoNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    extraRowVisibility = gengInfoProductInfoNull ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.timeText, gengInfoDescription);
            ViewBindingAdapters.loadImage(this.coverImage, gengInfoProductInfoImageUrl, 0, false, 0, 0);
            TextViewBindingAdapter.setText(this.commentCountText, gengInfoProductInfoName);
            TextViewBindingAdapter.setText(this.forwardCountText, gengInfoProductInfoPubDate);
            this.extraRow.setVisibility(extraRowVisibility);
            TextViewBindingAdapter.setText(this.detailText, gengInfoTitle);
        }
        // Example: setCaption alone leaves only bit 0x4 set, so only this block runs and only
        // scoreView's text changes.
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.scoreView, caption);
        }
        // Mask 0x18 ties sourceText to setInfoValue and to invalidation only.
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.sourceText, infoValue);
        }
        // dateText shows infoExtra and reacts to bit 0x2.
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.dateText, infoExtra);
        }
    }
}
