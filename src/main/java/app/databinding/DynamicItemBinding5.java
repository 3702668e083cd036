/*
 * Binds one DynamicInfo to a card showing its content text, video cover, author avatar with
 * verified badge, approve control and author nickname. setDynamicInfo stores the value and sets
 * dirty bit 0x1, invalidateAll sets 0x2, and both ask for a rebind. executeBindings later takes
 * the flags under the lock and, if either bit is set, recomputes every view value from the current
 * DynamicInfo. onFieldChange always returns false because nothing observable is registered, so
 * edits inside a DynamicInfo show only after setDynamicInfo or invalidateAll is called again.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velnodor.app.user.view.approveview.ApproveView;
import com.velnodor.app.view.DynamicImageView;
import com.velnodor.base.view.avatar.AvatarView;
import com.velnodor.domain.dynamic.model.DynamicInfo;

public class DynamicItemBinding5 extends DynamicItemBinding4  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps one view id to slot 6 so mapBindings also collects that view by id; it reaches the base
     * class as the third TextView but is given no value in executeBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131296888, 6);
    }
    public final CardView cardView;
    public final ApproveView approveView;
    public final AvatarView avatarView;
    /**
     * Starts with every bit set, but the invalidateAll call at the end of the constructor narrows
     * it to 0x2.
     */
    public long mDirtyFlags = -1L;

    public DynamicItemBinding5(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree into a seven-slot array, and slot 0 is the root
        // CardView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public DynamicItemBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (DynamicImageView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            );
        // Each bound view has its tag cleared once mapBindings has collected it into the array.
        this.titleText.setTag(null);
        this.imageView.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.avatarView = (AvatarView) bindings[3];
        this.avatarView.setTag(null);
        this.approveView = (ApproveView) bindings[5];
        this.approveView.setTag(null);
        this.sourceText.setTag(null);
        setRootTag(root);
        // Queues the first pass through executeBindings, so the views reflect the current state
        // without waiting for setDynamicInfo.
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
            // Only variable id 13 is accepted, and any other id returns false so the caller knows
            // that variable does not belong to this layout; a non-DynamicInfo value for id 13
            // throws ClassCastException.
            if (13 == variableId) {
                setDynamicInfo((DynamicInfo) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setDynamicInfo(DynamicInfo DynamicInfo) {
        this.dynamicInfo = DynamicInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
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
            // The flags are read and zeroed together under the lock, so a setter that runs during
            // this pass sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DynamicInfo dynamicInfo = this.dynamicInfo;
        String dynamicInfoUserNickName = null;
        boolean dynamicInfoUserAuthStatusEqual1 = false;
        DynamicInfo.DynamicVideo dynamicInfoVideo = null;
        DynamicInfo.DynamicUser dynamicInfoUser = null;
        String dynamicInfoContent = null;
        boolean dynamicInfoContentEmpty = false;
        String dynamicInfoUserAvatarUrl = null;
        String dynamicInfoVideoCover = null;
        int dynamicInfoContentEmptyAndroidVisibilityGONEAndroidVisibilityVISIBLE = 0;
        String dynamicInfoVideoCoverGif = null;
        int dynamicInfoUserAuthStatus = 0;

        // Mask 0x3 covers both the setter bit and the invalidateAll bit. Every lookup is
        // null-guarded, so a null DynamicInfo, video or user yields null strings, auth status 0
        // and an empty-content result.
        if ((dirtyFlags & 0x3L) != 0) {

                    dynamicInfoVideo = (dynamicInfo != null) ? dynamicInfo.video : null;
                    dynamicInfoContent = (dynamicInfo != null) ? dynamicInfo.content : null;
                    dynamicInfoUser = (dynamicInfo != null) ? dynamicInfo.user : null;
                    dynamicInfoVideoCoverGif = (dynamicInfoVideo != null) ? dynamicInfoVideo.coverGif : null;
                    dynamicInfoVideoCover = (dynamicInfoVideo != null) ? dynamicInfoVideo.cover : null;
                    dynamicInfoContentEmpty = TextUtils.isEmpty(dynamicInfoContent);
                if((dirtyFlags & 0x3L) != 0) {
                    if(dynamicInfoContentEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    dynamicInfoUserAuthStatus = (dynamicInfoUser != null) ? dynamicInfoUser.authStatus : 0;
                    dynamicInfoUserNickName = (dynamicInfoUser != null) ? dynamicInfoUser.nickName : null;
                    dynamicInfoUserAvatarUrl = (dynamicInfoUser != null) ? dynamicInfoUser.avatarUrl : null;
                    // Example: content null gives GONE for the title text, while content "hi"
                    // gives VISIBLE.
                    dynamicInfoContentEmptyAndroidVisibilityGONEAndroidVisibilityVISIBLE = (dynamicInfoContentEmpty) ? View.GONE : View.VISIBLE;
                    // Only auth status 1 marks the avatar as authorized, and the default 0 used
                    // for a missing user does not.
                    dynamicInfoUserAuthStatusEqual1 = (dynamicInfoUserAuthStatus) == (1);
                if((dirtyFlags & 0x3L) != 0) {
                    if(dynamicInfoUserAuthStatusEqual1) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.titleText.setVisibility(dynamicInfoContentEmptyAndroidVisibilityGONEAndroidVisibilityVISIBLE);
            TextViewBindingAdapter.setText(this.titleText, dynamicInfoContent);
            DynamicImageView.loadImage(this.imageView, dynamicInfoVideoCover, dynamicInfoVideoCoverGif);
            AvatarView.bindAvatarUrl(this.avatarView, dynamicInfoUserAvatarUrl);
            AvatarView.bindAuthorized(this.avatarView, dynamicInfoUserAuthStatusEqual1);
            // ApproveView receives the whole DynamicInfo, possibly null, rather than one extracted
            // field.
            ApproveView.bindData(this.approveView, dynamicInfo);
            TextViewBindingAdapter.setText(this.sourceText, dynamicInfoUserNickName);
        }
    }
}
