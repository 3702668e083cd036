/*
 * Binds a list row made of an image, a mark container and type, mark, name and details texts.
 * setProductHotInfo stores the item, sets dirty bit 0x2 and requests a rebind, while invalidateAll
 * sets 0x4. When either bit is set, executeBindings reads the item's fields and turns markType
 * into a yes/no value. That value either shows the mark container and mark text and hides the
 * details text, or does the reverse. The view model passed with variable id 1 is only stored.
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

import com.velnodor.app.publish.bottomsearch.viewmodel.SFilmViewModel;
import com.velnodor.domain.product.model.ProductHotListInfo;

public class ProductHotItemBinding extends FilmItem {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    public final LinearLayout root;
    public final ImageView productImage;
    public final View markContainer;
    public final TextView typeText;
    public final TextView markText;
    public final TextView nameText;
    public final TextView detailsText;

    public ProductHotItemBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots, found by mapBindings without a key map: 0 the root, then 1 to 6 the image,
        // mark container and four texts in field order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ProductHotItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.productImage = (ImageView) bindings[1];
        this.productImage.setTag(null);
        this.markContainer = (View) bindings[2];
        this.markContainer.setTag(null);
        this.typeText = (TextView) bindings[3];
        this.typeText.setTag(null);
        this.markText = (TextView) bindings[4];
        this.markText.setTag(null);
        this.nameText = (TextView) bindings[5];
        this.nameText.setTag(null);
        this.detailsText = (TextView) bindings[6];
        this.detailsText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value with the single 0x4 bit when the
                // constructor calls it.
                mDirtyFlags = 0x4L;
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
        if (1 == variableId) {
            setFilmViewModel((SFilmViewModel) variable);
        }
        else if (5 == variableId) {
            // Id 5 matches the property id that setProductHotInfo passes to notifyPropertyChanged.
            setProductHotInfo((ProductHotListInfo.ProductHotInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFilmViewModel(SFilmViewModel FilmViewModel) {
        this.mFilmViewModel = FilmViewModel;
    }
    @Override
    public void setProductHotInfo(ProductHotListInfo.ProductHotInfo ProductHotInfo) {
        this.mProductHotInfo = ProductHotInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        // The rebind is requested only after bit 0x2 is set, so the pass it schedules sees the new
        // item.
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
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under the lock keeps bits from a concurrent setter for
            // the next pass.
            mDirtyFlags = 0;
        }
        String type = null;
        int drawableRes = 0;
        boolean isInfo = false;
        String imageUrl = null;
        String markText = null;
        // The item is read into a local once, so the whole pass works on one reference even if the
        // setter runs meanwhile.
        ProductHotListInfo.ProductHotInfo productHotInfo = mProductHotInfo;
        String details = null;
        String nameText = null;
        int isInfoViewGONEViewVISIBLE = 0;
        int isInfoViewVISIBLEViewGONE = 0;

        // 0x6 joins the item bit and the invalidate bit, so either one re-reads every field.
        if ((dirtyFlags & 0x6L) != 0) {
            // markType stays 0 when the item is null, so an empty row counts as isInfo and shows
            // the mark views with null texts.
            int markType = 0;

            if (productHotInfo != null) {
                markText = productHotInfo.getMark();
                markType = productHotInfo.markType;
                nameText = productHotInfo.name;
                type = productHotInfo.getType();
                imageUrl = productHotInfo.imageUrl;
                details = productHotInfo.getDisplayDetails();
                drawableRes = productHotInfo.getDrawableRes();
            }

                // read markType >= 0
                isInfo = markType >= 0;
            if((dirtyFlags & 0x6L) != 0) {
                if(isInfo) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

                // read isInfo? View.GONE : View.VISIBLE
                isInfoViewGONEViewVISIBLE = ((isInfo)?(View.GONE):(View.VISIBLE));
                // read isInfo? View.VISIBLE : View.GONE
                isInfoViewVISIBLEViewGONE = ((isInfo)?(View.VISIBLE):(View.GONE));
        }
        // For example, markType 2 makes isInfo true, so markContainer and markText are VISIBLE and
        // detailsText is GONE; markType -1 flips all three.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingAdapters.loadImage(this.productImage, imageUrl, 0, false, 0, 0);
            this.markContainer.setVisibility(isInfoViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.typeText, type);
            ViewBindingAdapters.setDrawableLeft(this.markText, drawableRes);
            TextViewBindingAdapter.setText(this.markText, markText);
            this.markText.setVisibility(isInfoViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.nameText, nameText);
            TextViewBindingAdapter.setText(this.detailsText, details);
            // detailsText gets the inverse of the mark views' visibility, so exactly one of the
            // two groups is shown.
            this.detailsText.setVisibility(isInfoViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): productHotInfo
        flag 2 (0x4L): null
        flag 3 (0x8L): markType < 0
        flag 4 (0x10L): markType >= 0
        flag 5 (0x20L): markType < 0
        flag 6 (0x40L): markType >= 0
    flag mapping end*/
}
