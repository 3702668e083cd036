/*
 * Binds one DynamicInfo item to a card that holds an approve view and an image view. Setting the
 * item marks a dirty bit and asks for a rebind. executeBindings later reads those bits, takes the
 * video cover and cover GIF out of the item, and hands them to the two views' static binding
 * helpers. The dirty-flag field is the only state that the setter, invalidateAll,
 * hasPendingBindings and executeBindings share, and each of them reads or writes it under the
 * object's lock.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DynamicItemBindingImpl extends DynamicItemBinding7  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both tables are null, so mapBindings has no included layouts and no id-based lookups,
        // and it finds all three views by their layout tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;

    public DynamicItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three binding slots: slot 0 is the root card, slot 1 the image view and slot 2 the
        // approve view, matching the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public DynamicItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.velnodor.app.user.view.approveview.ApproveView) bindings[2]
            , (com.velnodor.app.view.DynamicImageView) bindings[1]
            );
        // Clears the tags that mapBindings matched, so the views are not picked up as binding
        // targets again.
        this.approveView.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.dynamicImage.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the views are filled before any setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing. Bit 0x2 on its own means a full refresh, and the
                // 0x3 mask in executeBindings treats it the same as a changed item.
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
        // Only variable id 15 is accepted. Any other id changes nothing and returns false.
        if (15 == variableId) {
            setDynamicInfo((com.velnodor.domain.dynamic.model.DynamicInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDynamicInfo(@Nullable com.velnodor.domain.dynamic.model.DynamicInfo DynamicInfo) {
        this.mDynamicInfo = DynamicInfo;
        synchronized(this) {
            // ORing keeps a pending 0x2 full-refresh bit, so a setter call between invalidateAll
            // and the bind does not lose it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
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
            // Copying and clearing the flags under one lock means a setter that runs during
            // binding sets a new bit and gets its own pass, instead of being wiped out with this
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velnodor.domain.dynamic.model.DynamicInfo dynamicInfo = mDynamicInfo;
        // field DynamicInfo.video
        com.velnodor.domain.dynamic.model.DynamicInfo.DynamicVideo dynamicInfoVideo = null;
        // field DynamicVideo.coverGif
        java.lang.String dynamicInfoVideoCoverGif = null;
        // field DynamicVideo.cover
        java.lang.String dynamicInfoVideoCover = null;

        if ((dirtyFlags & 0x3L) != 0) {



                    // read dynamicInfo.video
                    dynamicInfoVideo = (dynamicInfo != null) ? dynamicInfo.video : null;


                if((dirtyFlags & 0x3L) != 0) {
                    if(dynamicInfoVideo != null) {
                        // read dynamicInfo.video.coverGif
                        dynamicInfoVideoCoverGif = dynamicInfoVideo.coverGif;
                        // read dynamicInfo.video.cover
                        dynamicInfoVideoCover = dynamicInfoVideo.cover;
                    }
                }
        }
        // Both helpers run on either bit, for example 0x1 after setDynamicInfo or 0x2 after
        // invalidateAll. With no bits set, the views are left as they are.
        if ((dirtyFlags & 0x3L) != 0) {

            com.velnodor.app.user.view.approveview.ApproveView.bindData(this.approveView, dynamicInfo);
            com.velnodor.app.view.DynamicImageView.loadImage(this.dynamicImage, dynamicInfoVideoCover, dynamicInfoVideoCoverGif);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dynamicInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
