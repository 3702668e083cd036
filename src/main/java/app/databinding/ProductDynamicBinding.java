/*
 * Turns a DynamicInfo's product and productPoint into view state for the dynamic-item layout.
 * setDynamicInfo stores the value, ORs bit 0x1 into mDirtyFlags and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings later takes and clears these bits under the object's
 * lock. When either bit is set, it recomputes every written view from the stored DynamicInfo. No
 * observable fields are registered, so edits inside a stored DynamicInfo reach the views only
 * after setDynamicInfo or invalidateAll runs again.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding.adapters.ViewBindingAdapters;

import com.velnodor.domain.dynamic.model.DynamicInfo;
import com.velnodor.domain.product.model.ProductSearchResultInfo;

public class ProductDynamicBinding extends DynamicItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 4 and 5 are found by resource id rather than by binding tag. The constructor
        // passes them on as countText and actionText, and executeBindings never writes to either.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_text, 4);
        sViewsWithIds.put(R.id.name_text, 5);
    }

    public ProductDynamicBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and fills a six-slot array in the order the next
        // constructor reads it; slot 0 becomes contentLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ProductDynamicBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.velnodor.app.view.roundview.RoundImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags that mapBindings used to find these views. setRootTag then links
        // the root view to this binding, and invalidateAll queues the first full bind.
        this.avatarView.setTag(null);
        this.contentLayout.setTag(null);
        this.nameText.setTag(null);
        this.contentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced by the single bit 0x2.
                // That bit is inside the 0x3 mask, so the next pass rewrites every bound view.
                mDirtyFlags = 0x2L;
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
        // 15 is the only variable id this binding accepts. Any other id returns false, so the
        // caller can tell that the variable was not applied.
        if (15 == variableId) {
            setDynamicInfo((DynamicInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDynamicInfo(DynamicInfo DynamicInfo) {
        this.mDynamicInfo = DynamicInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of property 15 are notified before the rebind request.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because the constructor passes a local field count of 0, so no observable
        // is registered to report changes.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setter running during this pass
            // sets fresh bits and triggers another pass; its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DynamicInfo dynamicInfo = mDynamicInfo;
        java.lang.String dynamicInfoProductImageUrl = null;
        boolean dynamicInfoProductPointNotEquals0 = false;
        Drawable contentTextDrawable;
        java.lang.String dynamicInfoProductName;
        int contentLayoutVisibility;
        java.lang.String contentTextString;

        // Mask 0x3 covers the setter bit 0x1 and the invalidateAll bit 0x2. With neither set, the
        // else branch fills in placeholders that the second block never reads, because it tests
        // the same mask.
        if ((dirtyFlags & 0x3L) != 0) {
                ProductSearchResultInfo dynamicInfoProduct;
                java.lang.String dynamicInfoProductPoint;
                // A null DynamicInfo is treated like one with no product and no point.
                if (dynamicInfo != null) {
                    dynamicInfoProduct = dynamicInfo.product;
                    dynamicInfoProductPoint = dynamicInfo.productPoint;
                }
                else {
                    dynamicInfoProductPoint = null;
                    dynamicInfoProduct = null;
                }
                boolean dynamicInfoProductNull = dynamicInfoProduct == null;
                dirtyFlags |= dynamicInfoProductNull ? 0x80L : 0x40L;

                if (dynamicInfoProduct != null) {
                    dynamicInfoProductImageUrl = dynamicInfoProduct.imageUrl;
                    dynamicInfoProductName = dynamicInfoProduct.name;
                }
                else {
                    dynamicInfoProductName = null;
                }
                boolean dynamicInfoProductPointEquals0;
                boolean dynamicInfoProductPointEquals1;
                // Only the exact strings "0" and "1" are recognised; a null point counts as
                // neither.
                if (dynamicInfoProductPoint != null) {
                    dynamicInfoProductPointEquals0 = dynamicInfoProductPoint.equals("0");
                    dynamicInfoProductPointEquals1 = dynamicInfoProductPoint.equals("1");
                }
                else {
                    dynamicInfoProductPointEquals1 = false;
                    dynamicInfoProductPointEquals0 = false;
                }
                if (dynamicInfoProductPointEquals1) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
                // Worked cases: point "1" gives the first fixed text with product_point_good.
                // Point "0" gives the second text with product_point_bad and a false visibility
                // flag for contentText. Null or any other value, such as "2", gives the second
                // text, product_point_bad and a true flag. contentLayout is GONE exactly when
                // product is null.
                contentLayoutVisibility = dynamicInfoProductNull ? View.GONE : View.VISIBLE;
                dynamicInfoProductPointNotEquals0 = !dynamicInfoProductPointEquals0;
                contentTextString = dynamicInfoProductPointEquals1 ? "ta认为好看" : "ta认为不好看";
                contentTextDrawable = getDrawableFromResource(this.contentText,
                        dynamicInfoProductPointEquals1 ? R.drawable.product_point_good : R.drawable.product_point_bad);
        }
        else {
                contentTextString = null;
                dynamicInfoProductName = null;
                contentTextDrawable = null;
                contentLayoutVisibility = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The image URL stays null when product is null, and loadImage is then called with
            // null.
            ViewBindingAdapters.loadImage(this.avatarView, dynamicInfoProductImageUrl, 0, false, 0, 0);
            this.contentLayout.setVisibility(contentLayoutVisibility);
            TextViewBindingAdapter.setText(this.nameText, dynamicInfoProductName);
            TextViewBindingAdapter.setDrawableStart(this.contentText, contentTextDrawable);
            TextViewBindingAdapter.setText(this.contentText, contentTextString);
            ViewBindingAdapters.setVisibility(this.contentText, dynamicInfoProductPointNotEquals0);
        }
    }
    // bit flags marking which bindings must be re-evaluated
    public long mDirtyFlags = 0xffffffffffffffffL;
}
