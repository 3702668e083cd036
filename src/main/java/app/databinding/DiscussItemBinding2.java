/*
 * Binds one discussion item to a row: avatar, nickname, add time and the approve view. Setting the
 * item through setVariable or setDiscussItem ORs a dirty bit and asks for a rebind.
 * executeBindings later takes and clears the bits under the object lock. It then reads the item's
 * time and its user's avatar URL, nickname and authStatus, and pushes them into the views in one
 * pass. None of the item's values are observable, so views change only when the item is set again
 * or everything is invalidated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velnodor.app.R;
import com.velnodor.app.user.view.approveview.ApproveView;
import com.velnodor.base.view.avatar.AvatarView;
import com.velnodor.domain.dynamic.model.DiscussItemModel;
import com.velnodor.domain.dynamic.model.DynamicInfo;

public class DiscussItemBinding2 extends DiscussItemFooterBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    @NonNull
    public static final SparseIntArray sparseViewIds = new SparseIntArray();

    static {
        // Views that have no binding expression are found by resource id and stored in slots 5, 6
        // and 7 of the bindings array, after the tagged views in slots 0 to 4.
        sparseViewIds.put(R.id.comments, 5);
        sparseViewIds.put(R.id.content, 6);
        sparseViewIds.put(R.id.more_operation_view, 7);
    }

    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final AvatarView avatarView;
    @NonNull
    public final TextView timeText;
    // dirty flags, see the flag mapping at the end of the class
    public long dirtyFlags = -1L;

    // constructor
    public DiscussItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an 8-slot array, and the three-argument constructor
        // casts each slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, sparseViewIds));
    }

    public DiscussItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The 0 passed on is the number of watched observable fields, which is why onFieldChange
        // has nothing to handle and returns false.
        super(bindingComponent, root, 0
                , (ApproveView) bindings[4]
                , (TextView) bindings[6]
                , (LinearLayout) bindings[5]
                , (TextView) bindings[7]
                , (TextView) bindings[2]
        );
        // Clearing each tag removes the marker that mapBindings used to locate that view.
        this.approveView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarView = (AvatarView) bindings[1];
        this.avatarView.setTag(null);
        this.timeText = (TextView) bindings[3];
        this.timeText.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        // The first executeBindings then fills every view, whether or not an item has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 forces a full rebind; with the item bit 0x1 it makes up the 0x3 mask that
            // executeBindings tests.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 13 is the id this binding accepts for the discussion item; any other id returns false,
        // telling the caller the variable was not taken.
        if (13 == variableId) {
            setDiscussItem((DiscussItemModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDiscussItem(@Nullable DiscussItemModel discussItem) {
        this.mDiscussItem = discussItem;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Listeners of property 13 are told before the rebind is scheduled.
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
        synchronized (this) {
            // Copying and zeroing under the lock means a setter that runs during binding sets
            // fresh bits for the next pass instead of having them wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DiscussItemModel discussItem = this.mDiscussItem;
        java.lang.String discussItemAddTime = null;
        java.lang.String discussItemUserAvatarUrl = null;
        int discussItemUserAuthStatus = 0;
        DynamicInfo.DynamicUser discussItemUser = null;
        java.lang.String discussItemUserNickName = null;
        boolean discussItemUserAuthStatusApproveView = (discussItemUserAuthStatus) == (1);

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null item, time, user, avatar URL and nickname stay null and authStatus
                // stays 0, so the views are cleared and bindAuthorized gets false.
                if (discussItem != null) {
                    // read DiscussItemModel.addTime
                    discussItemAddTime = discussItem.getAddTime();
                    // read DiscussItemModel.user
                    discussItemUser = discussItem.getUser();
                }


                // A user with authStatus 1 gives true for the authorized flag; any other value,
                // such as 0 or 2, gives false.
                if (discussItemUser != null) {
                    // read DiscussItemModel.user.avatarUrl
                    discussItemUserAvatarUrl = discussItemUser.avatarUrl;
                    // read DiscussItemModel.user.nickName
                    discussItemUserNickName = discussItemUser.nickName;
                    // read DiscussItemModel.user.authStatus
                    discussItemUserAuthStatus = discussItemUser.authStatus;
                }


                // read (DiscussItemModel.user.authStatus) == (1)
                discussItemUserAuthStatusApproveView = (discussItemUserAuthStatus) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(discussItemUserAuthStatusApproveView) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The approve view receives the whole item, which may be null, rather than a single
            // field.
            ApproveView.bindData(this.approveView, discussItem);
            AvatarView.bindAvatarUrl(this.avatarView, discussItemUserAvatarUrl);
            AvatarView.bindAuthorized(this.avatarView, discussItemUserAuthStatusApproveView);
            TextViewBindingAdapter.setText(this.timeText, discussItemAddTime);
            TextViewBindingAdapter.setText(this.nameView, discussItemUserNickName);
        }
    }

    // dirty flag
    /* flag mapping
        flag 0 (0x1L): discussItem
        flag 1 (0x2L): null
        flag 2 (0x4L): (discussItem.user.authStatus) == (1)? true : false
        flag 3 (0x8L): (discussItem.user.authStatus) == (1)? true : false
    flag mapping end*/
}
