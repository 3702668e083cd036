/*
 * Keeps an approve card's views in step with one item model: setItem and invalidateAll set bits in
 * mDirtyFlags and request a rebind, and executeBindings turns the set bits into view updates. Four
 * observable string fields of the item are watched in local slots 0 to 3, and a change in one sets
 * its own bit through onFieldChange. Both cover URLs always go into one image load, while the
 * approve view is refreshed only for a new item or a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velnodor.app.R;
import searchall.DynamicItemViewModel;

public class ApproveCardBindingImpl extends ApproveItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The view with this id has no binding expression, so mapBindings finds it by id and puts
        // it in slot 5 of the six-slot array.
        sViewsWithIds.put(R.id.img_approve, 5);
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;

    public ApproveCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns six views indexed 0 to 5, slot 0
        // being the card root; the second constructor hands them out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ApproveCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is how many observable fields this binding can watch, matching the registration
        // slots 0 to 3 in executeBindings and the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (com.velnodor.app.user.view.approveview.ApproveView) bindings[4]
            , (com.velnodor.base.view.avatar.AvatarView) bindings[3]
            , (com.velnodor.app.view.DynamicImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tag that marked each bound view for mapBindings.
        this.approveView.setTag(null);
        this.avatarView.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.nameView.setTag(null);
        // setRootTag stores this binding on the root view so it can be found from the view later;
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 replaces any earlier bits, and 0x20 lies inside every mask
                // executeBindings tests (0x33, 0x34, 0x38, 0x30), so the next pass rebinds every
                // view.
                mDirtyFlags = 0x20L;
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
        // Variable id 13 is the item; any other id returns false, telling the caller this layout
        // does not hold that variable. A value that is not a DynamicItemViewModel throws
        // ClassCastException.
        if (13 == variableId) {
            setItem((DynamicItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable DynamicItemViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x10 is in every branch mask of executeBindings, so a new item, null included,
            // rereads all four fields and re-registers their observers.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId is the slot given to updateRegistration in executeBindings; an
                // unknown slot returns false and causes no rebind.
                return onChangeCoverUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeCoverGifUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeAvatarUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeCoverUrl(androidx.databinding.ObservableField<java.lang.String> coverUrl, int fieldId) {
        switch (fieldId) {
            // Field id 0 is what ObservableField reports when its value is set; returning true
            // makes the base class request a rebind, and the 0x1 bit limits it to the cover image.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeCoverGifUrl(androidx.databinding.ObservableField<java.lang.String> coverGifUrl, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeName(androidx.databinding.ObservableField<java.lang.String> name, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeAvatarUrl(androidx.databinding.ObservableField<java.lang.String> avatarUrl, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock means a change arriving while views are
        // being set marks fresh bits and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DynamicItemViewModel item = mItem;
        java.lang.String itemCoverUrlGet = null;
        java.lang.String itemAvatarUrlGet = null;
        java.lang.String itemCoverGifUrlGet = null;
        java.lang.String itemNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemCoverUrl = null;
        androidx.databinding.ObservableField<java.lang.String> itemCoverGifUrl = null;
        androidx.databinding.ObservableField<java.lang.String> itemName = null;
        androidx.databinding.ObservableField<java.lang.String> itemAvatarUrl = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // Both cover fields feed one loadImage call, so a change to either rereads both.
            // Example: only the GIF field changes, giving 0x2; 0x33 matches but 0x34, 0x38 and
            // 0x30 do not, so only imageView reloads.
            if ((dirtyFlags & 0x33L) != 0) {

                    if (item != null) {
                        // read item.coverUrl
                        itemCoverUrl = item.coverUrl;
                        // read item.coverGifUrl
                        itemCoverGifUrl = item.coverGifUrl;
                    }
                    // Registering null, or a different field object, drops the previous observer,
                    // so a swapped-out item no longer triggers rebinds here.
                    updateRegistration(0, itemCoverUrl);
                    updateRegistration(1, itemCoverGifUrl);


                    if (itemCoverUrl != null) {
                        // read item.coverUrl.get()
                        itemCoverUrlGet = itemCoverUrl.get();
                    }
                    if (itemCoverGifUrl != null) {
                        // read item.coverGifUrl.get()
                        itemCoverGifUrlGet = itemCoverGifUrl.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (item != null) {
                        // read item.name
                        itemName = item.nickName;
                    }
                    updateRegistration(2, itemName);


                    if (itemName != null) {
                        // read item.name.get()
                        itemNameGet = itemName.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (item != null) {
                        // read item.avatarUrl
                        itemAvatarUrl = item.avatarUrl;
                    }
                    updateRegistration(3, itemAvatarUrl);


                    if (itemAvatarUrl != null) {
                        // read item.avatarUrl.get()
                        itemAvatarUrlGet = itemAvatarUrl.get();
                    }
            }
        }
        // 0x30 is only a new item or full invalidation, so changes inside the item's observable
        // fields never rebind approveView.
        if ((dirtyFlags & 0x30L) != 0) {

            com.velnodor.app.user.view.approveview.ApproveView.bindData(this.approveView, item);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            com.velnodor.base.view.avatar.AvatarView.bindAvatarUrl(this.avatarView, itemAvatarUrlGet);
        }
        if ((dirtyFlags & 0x33L) != 0) {

            com.velnodor.app.view.DynamicImageView.loadImage(this.imageView, itemCoverUrlGet, itemCoverGifUrlGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, itemNameGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.coverUrl
        flag 1 (0x2L): item.coverGifUrl
        flag 2 (0x4L): item.name
        flag 3 (0x8L): item.avatarUrl
        flag 4 (0x10L): item
        flag 5 (0x20L): null
    flag mapping end*/
}
