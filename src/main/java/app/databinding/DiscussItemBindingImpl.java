/*
 * Fills a discussion row from one DiscussItemModel: the author's avatar, verified mark, nickname,
 * post time, content and approve view. Nothing inside the model is observed, so the row changes
 * only when setItem is called again or everything is invalidated; either one sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then reads the whole model and sets all six
 * bindings together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velnodor.app.R;

public class DiscussItemBindingImpl extends DiscussItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The follow view has no binding expression and is located by id into slot 6 of the
        // seven-slot array.
        sViewsWithIds.put(R.id.img_follow, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.velnodor.base.view.avatar.AvatarView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;

    public DiscussItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public DiscussItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields: the model's values are plain reads, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (com.velnodor.app.user.view.approveview.ApproveView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            );
        this.approveView.setTag(null);
        this.contentView.setTag(null);
        // Slots 1 to 3 hold the avatar, nickname and time views, kept as fields of this class
        // only.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.velnodor.base.view.avatar.AvatarView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 and setItem's 0x1 both fall inside the 0x3 mask, so either leads to a full
                // pass.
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
        // Id 13 is the item; other ids return false. A value that is not a DiscussItemModel throws
        // ClassCastException.
        if (13 == variableId) {
            setItem((com.velnodor.domain.dynamic.model.DiscussItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.velnodor.domain.dynamic.model.DiscussItemModel Item) {
        this.mItem = Item;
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under the lock means an item set during this pass marks
            // new bits and gets a later pass.
            mDirtyFlags = 0;
        }
        com.velnodor.domain.dynamic.model.DiscussItemModel item = mItem;
        java.lang.String itemContent = null;
        int itemUserAuthStatus = 0;
        java.lang.String itemUserAvatarUrl = null;
        java.lang.String itemUserNickName = null;
        java.lang.String itemAddTime = null;
        boolean itemUserAuthStatus1 = false;
        com.velnodor.domain.dynamic.model.DynamicInfo.DynamicUser itemUser = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves content, time and user null, so the views get null text and a
                // null avatar URL.
                if (item != null) {
                    // read item.content
                    itemContent = item.getContent();
                    // read item.addTime
                    itemAddTime = item.getAddTime();
                    // read item.user
                    itemUser = item.getUser();
                }


                // With no user, authStatus keeps its default of 0, so the avatar is shown as not
                // authorized.
                if (itemUser != null) {
                    // read item.user.authStatus
                    itemUserAuthStatus = itemUser.authStatus;
                    // read item.user.avatarUrl
                    itemUserAvatarUrl = itemUser.avatarUrl;
                    // read item.user.nickName
                    itemUserNickName = itemUser.nickName;
                }


                // read (item.user.authStatus) == (1)
                itemUserAuthStatus1 = (itemUserAuthStatus) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemUserAuthStatus1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All six bindings share the 0x3 mask, so any change rewrites every view, and the
            // approve view receives the whole model.
            com.velnodor.app.user.view.approveview.ApproveView.bindData(this.approveView, item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, itemContent);
            com.velnodor.base.view.avatar.AvatarView.bindAvatarUrl(this.mboundView1, itemUserAvatarUrl);
            // Only a status of exactly 1 counts as authorized; for example 0 or 2 both pass false
            // here.
            com.velnodor.base.view.avatar.AvatarView.bindAuthorized(this.mboundView1, itemUserAuthStatus1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemUserNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemAddTime);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
