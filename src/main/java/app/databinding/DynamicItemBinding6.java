/*
 * Binds a card that shows a DynamicInfo. Setting the item marks it dirty, and executeBindings then
 * hands the item to the approve view and passes the video's cover and cover GIF to the image view.
 * No observables are registered, so changes inside the DynamicInfo do not rebind; a new pass needs
 * setDynamicInfo or invalidateAll. Bit 0x1 marks a new item, 0x2 marks a full invalidation, and
 * executeBindings acts when either is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.velnodor.app.user.view.approveview.ApproveView;
import com.velnodor.app.view.DynamicImageView;
import com.velnodor.domain.dynamic.model.DynamicInfo;

public class DynamicItemBinding6 extends DynamicHeaderBinding {
    /**
     * No includes and no untagged ids, so all three views are found through their layout tags.
     */
    public static final IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = null;
    /**
     * Starts as all ones; the constructor's invalidateAll then sets it to 2.
     */
    public long mDirtyFlags = -1;
    public final CardView cardView;

    public DynamicItemBinding6(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills a three-slot array: 0 is the card view, 1 the image and 2 the approve
        // view.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, includes, viewsWithIds));
    }

    /**
     * Variable id 15, the same id setVariable accepts.
     */
    @Override
    public void setDynamicInfo(DynamicInfo dynamicInfo) {
        this.mDynamicInfo = dynamicInfo;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    public DynamicItemBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since this binding registers no observables.
        super(bindingComponent, root, 0, (ApproveView) bindings[2],
                (DynamicImageView) bindings[1]);
        this.approveView.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.dynamicImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dynamicInfoVideoCoverGif = null;
        java.lang.String dynamicInfoVideoCover = null;
        com.velnodor.domain.dynamic.model.DynamicInfo.DynamicVideo dynamicInfoVideo1 = null;
        com.velnodor.domain.dynamic.model.DynamicInfo dynamicInfo = this.mDynamicInfo;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null item or a null video leaves both cover strings null, and those nulls are
            // still passed to loadImage.
            if (dynamicInfo != null) {
                // read DynamicInfo.video
                dynamicInfoVideo1 = dynamicInfo.video;
            }
            if (dynamicInfoVideo1 != null) {
                // read DynamicInfo.video.coverGif
                dynamicInfoVideoCoverGif = dynamicInfoVideo1.coverGif;
                // read DynamicInfo.video.cover
                dynamicInfoVideoCover = dynamicInfoVideo1.cover;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The approve view receives the whole item, which may be null.
            com.velnodor.app.user.view.approveview.ApproveView.bindData(this.approveView, dynamicInfo);
            com.velnodor.app.view.DynamicImageView.loadImage(this.dynamicImage, dynamicInfoVideoCover, dynamicInfoVideoCoverGif);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (15 == variableId) {
            setDynamicInfo((DynamicInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
