/*
 * Binds a banner item layout (a card, a cover image and a like-count label) to one banner model.
 * Setting the model through setBannerModel or setVariable stores it, sets a dirty bit and requests
 * a rebind. executeBindings later snapshots and clears the dirty bits under the object's lock.
 * When the model bit or the full-invalidate bit is set, it sends the model's coverUrl to the image
 * loader and its likeNum to the label. The setters, invalidateAll and executeBindings all share
 * mDirtyFlags, which is guarded by synchronizing on the binding itself.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class BannerDynamicItemBinding extends BannerDynamicBinding  {

    /**
     * There are no included layouts and no extra id-mapped views, so mapBindings fills only the
     * three tagged slots.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final android.widget.ImageView coverImage;
    @NonNull
    public final android.widget.TextView likeCountView;

    public BannerDynamicItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root for tagged views and returns a 3-slot array, which the
        // three-argument constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public BannerDynamicItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the tag mapBindings used to find this view; the same is done for the other two
        // views below.
        this.cardView.setTag(null);
        this.coverImage = (android.widget.ImageView) bindings[1];
        this.coverImage.setTag(null);
        this.likeCountView = (android.widget.TextView) bindings[2];
        this.likeCountView.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(root);
        // This runs after the field initializer has set mDirtyFlags to all ones, so the first
        // rebind sees exactly the 0x2 full-invalidate bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped; the 0x3 mask in
                // executeBindings still matches 0x2, so every view is rebound anyway.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 27 is the binding variable id of the banner model
        if (27 == variableId) {
            setBannerModel((com.velnodor.app.product.adapter.ProductBannerDynamicAdapter.BannerDynamicModel) variable);
        }
        else {
            // An unknown id leaves the binding untouched and returns false, so the caller can tell
            // the variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBannerModel(@Nullable com.velnodor.app.product.adapter.ProductBannerDynamicAdapter.BannerDynamicModel BannerModel) {
        this.mBannerModel = BannerModel;
        synchronized(this) {
            // ORed in, so a pending 0x2 from invalidateAll survives alongside the model bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String bannerModelLikeNum = null;
        String bannerModelCoverUrl = null;

        synchronized(this) {
            // Reading and clearing in one locked step means a setter that runs after this point
            // sets its bit again and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velnodor.app.product.adapter.ProductBannerDynamicAdapter.BannerDynamicModel bannerModel = mBannerModel;
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model both strings stay null and are still written to the views. For
                // example, after setBannerModel(null) dirtyFlags is 0x1, the branch below runs and
                // setText receives null.
                if (bannerModel != null) {
                    // read bannerModel.likeNum
                    bannerModelLikeNum = bannerModel.likeNum;
                    // read bannerModel.coverUrl
                    bannerModelCoverUrl = bannerModel.coverUrl;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            app.databinding.adapters.ViewBindingAdapters.loadImage(this.coverImage, bannerModelCoverUrl, 0, false, 0, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeCountView, bannerModelLikeNum);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bannerModel
        flag 1 (0x2L): null
        flag mapping end*/
}
