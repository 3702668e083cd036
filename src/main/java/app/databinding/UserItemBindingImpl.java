/*
 * Fills one like-message row from a LikeItem. The setters and onFieldChange only set dirty bits
 * and ask for a rebind. executeBindings later takes and clears those bits under the lock, reads
 * only the observables whose bits are set, re-registers on them, and writes the values into the
 * avatar, divider, cover and three texts. Registration slot n matches localFieldId n in
 * onFieldChange, so a change to one observable updates only its own view. Every mask used includes
 * the all bit, which is why invalidateAll forces a full pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ItemViewModels.LikeItem;
import app.databinding.adapters.ViewBindingAdapters;

import com.velnodor.base.view.avatar.AvatarView;

/**
 * Binds one LikeItem and the row's click listener. Each of the seven observables read in
 * executeBindings owns dirty bit 1<<slot; bit 7 is the item, bit 8 the listener, bit 9 all.
 */
public class UserItemBindingImpl extends UserItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public UserItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // With no id table or includes, the seven views are found by their binding tags alone,
        // which the constructor then clears with setTag(null).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public UserItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the base constructor's: 1 is the avatar, 2 the divider, 3
        // the cover, 4 to 6 the three texts, and 0 the root layout. The 7 is the number of
        // observable slots.
        super(bindingComponent, root, 7
            , (com.velnodor.base.view.avatar.AvatarView) bindings[1]
            , (com.velnodor.app.view.roundview.RoundImageView) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.avatar.setTag(null);
        this.cover.setTag(null);
        this.divider.setTag(null);
        this.nameText.setTag(null);
        this.actionText.setTag(null);
        this.timeText.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x200 alone passes every mask in executeBindings.
                mDirtyFlags = 0x200L;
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
        if (53 == variableId) {
            setUserViewModel((LikeItem) variable);
        }
        else if (25 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            // Any id other than these two returns false, so the caller can tell that the variable
            // is not part of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserViewModel(@Nullable LikeItem UserViewModel) {
        this.mUserViewModel = UserViewModel;
        synchronized(this) {
            // Bit 7 makes executeBindings re-read and re-register all seven fields of the new
            // item, which moves each slot off the old item's observables.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 8 passes only the 0x300 mask, so a new listener re-sets the two click listeners
            // and touches nothing else.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n marks bit 1<<n when the whole value changed (fieldId 0).
        if (localFieldId >= 0 && localFieldId < 7 && fieldId == 0) {
            synchronized(this) {
                // For example, read toggling arrives as localFieldId 1 and sets 0x2, which passes
                // only the 0x282 masks, so only the divider is updated.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        // Returning false marks nothing, so the framework schedules no rebind for this change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the bits are copied and cleared under the lock, a change that arrives
            // mid-pass sets fresh bits and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LikeItem item = mUserViewModel;
        android.view.View.OnClickListener clickListener = mClickListener;
        String avatarUrl = null;
        boolean notRead = false;
        String cover = null;
        String srcName = null;
        String actionText = null;
        String timeText = null;
        boolean authVerified = false;

        // When only the listener bit is set, no field is read; each field is read only under its
        // own bit, the item bit or the all bit.
        if ((dirtyFlags & 0x2ffL) != 0) {
            if ((dirtyFlags & 0x281L) != 0) {
                ObservableField<String> field = item != null ? item.avatarUrl : null;
                // updateRegistration moves slot 0's listener onto this field, or drops it when the
                // field is null, so later avatarUrl changes come back as onFieldChange(0, …).
                updateRegistration(0, field);
                avatarUrl = field != null ? field.get() : null;
            }
            if ((dirtyFlags & 0x282L) != 0) {
                ObservableBoolean field = item != null ? item.read : null;
                updateRegistration(1, field);
                // A null item or read field counts as not read.
                notRead = field == null || !field.get();
            }
            if ((dirtyFlags & 0x284L) != 0) {
                ObservableField<String> field = item != null ? item.cover : null;
                updateRegistration(2, field);
                cover = field != null ? field.get() : null;
            }
            if ((dirtyFlags & 0x288L) != 0) {
                ObservableField<String> field = item != null ? item.srcName : null;
                updateRegistration(3, field);
                srcName = field != null ? field.get() : null;
            }
            if ((dirtyFlags & 0x290L) != 0) {
                ObservableField<String> field = item != null ? item.actionText : null;
                updateRegistration(4, field);
                actionText = field != null ? field.get() : null;
            }
            if ((dirtyFlags & 0x2a0L) != 0) {
                ObservableField<String> field = item != null ? item.timeText : null;
                updateRegistration(5, field);
                timeText = field != null ? field.get() : null;
            }
            if ((dirtyFlags & 0x2c0L) != 0) {
                ObservableBoolean field = item != null ? item.authVerified : null;
                updateRegistration(6, field);
                authVerified = field != null && field.get();
            }
        }
        // Each view is written under the same mask used to read its value, so a value that was
        // skipped and left at its null default never overwrites what is already shown.
        if ((dirtyFlags & 0x281L) != 0) {
            AvatarView.bindAvatarUrl(this.avatar, avatarUrl);
        }
        if ((dirtyFlags & 0x2c0L) != 0) {
            AvatarView.bindAuthorized(this.avatar, authVerified);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // The profile click (avatar and name); the row's own click is the adapter's, which opens the post.
            this.avatar.setOnClickListener(clickListener);
            this.nameText.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x282L) != 0) {
            // The divider's visibility follows notRead, which is true for a null item as well as
            // for an unread one.
            ViewBindingAdapters.setVisibility(this.divider, notRead);
        }
        if ((dirtyFlags & 0x284L) != 0) {
            ViewBindingAdapters.loadImage(this.cover, cover, 0, false, 0, 0);
        }
        if ((dirtyFlags & 0x288L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, srcName);
        }
        if ((dirtyFlags & 0x290L) != 0) {
            TextViewBindingAdapter.setText(this.actionText, actionText);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {
            TextViewBindingAdapter.setText(this.timeText, timeText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userViewModel.avatarUrl
        flag 1 (0x2L): userViewModel.read
        flag 2 (0x4L): userViewModel.cover
        flag 3 (0x8L): userViewModel.srcName
        flag 4 (0x10L): userViewModel.actionText
        flag 5 (0x20L): userViewModel.timeText
        flag 6 (0x40L): userViewModel.authVerified
        flag 7 (0x80L): userViewModel
        flag 8 (0x100L): clickListener
        flag 9 (0x200L): null
    flag mapping end*/
}
