/*
 * Binds a BannerProductModel to a banner layout. The model's coverUrl goes to an image view
 * through ViewBindingAdapters.loadImage, and its productType goes to a title TextView. setProduct,
 * or setVariable with id 2, stores the model and sets dirty bit 0x1, while invalidateAll sets bit
 * 0x2. The rebind they request later runs executeBindings, which reads and clears the flags under
 * the object's lock and writes both values whenever either bit is set. No observable fields are
 * registered, so changes inside the model show only after setProduct is called again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding.adapters.ViewBindingAdapters;

import com.velnodor.app.product.adapter.ProductBannerAdapter;

public class ProductBannerBinding3 extends ProductBannerBinding2  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the view in array slot 3 is looked up by id. mapBindings fills the rest of the
        // four-slot array from the three tagged views.
        sViewsWithIds.put(2131296543, 3);
    }
    public final FrameLayout mboundView0;
    public final ImageView productBannerImage;
    public final TextView productBannerTitle;
    /**
     * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll narrows it to
     * 0x2.
     */
    public long mDirtyFlags = -1L;

    public ProductBannerBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ProductBannerBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The view found by id in slot 3 goes to the parent class. Slots 0 to 2 are kept here, and
        // their tags are cleared once mapBindings has used them.
        super(bindingComponent, root, 0
                ,(ImageView) bindings[3]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.productBannerImage = (ImageView) bindings[1];
        this.productBannerImage.setTag(null);
        this.productBannerTitle = (TextView) bindings[2];
        this.productBannerTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other id returns false, so the caller can tell that the variable does not belong to
        // this layout.
        if (2 == variableId) {
            setProduct((ProductBannerAdapter.BannerProductModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(ProductBannerAdapter.BannerProductModel Product) {
        this.mProduct = Product;
        synchronized(this) {
            // The flag is changed under the lock because executeBindings reads and zeroes it under
            // the same lock. A set arriving mid-pass therefore leaves a fresh bit for the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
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
            mDirtyFlags = 0;
        }
        String productProductType = null;
        ProductBannerAdapter.BannerProductModel product = mProduct;
        String productCoverUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {


                    // A null product leaves both strings null, so the image loader and the title
                    // receive null rather than the previous values.
                    if (product != null) {
                            // read product.productType
                            productProductType = product.productType;
                            // read product.coverUrl
                            productCoverUrl = product.coverUrl;
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                ViewBindingAdapters.loadImage(this.productBannerImage, productCoverUrl, 0, false, 0, 0);
                TextViewBindingAdapter.setText(this.productBannerTitle, productProductType);
        }
    }
}
