/*
 * Keeps the views of a card layout in step with a DynamicItemViewModel. setItem stores the model,
 * and each of the model's seven observable fields is watched through its own numbered listener
 * slot. A new item, a field update or a full invalidation each only ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the lock, re-reads
 * only the fields whose bits are set, and pushes them into the matching views. The item bit 0x80
 * and the invalidate bit 0x100 are part of every mask, so either one refreshes all views.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding.adapters.ViewBindingAdapters;
import app.dynamic.DynamicItemViewModel;

import com.velnodor.app.user.view.approveview.ApproveView;
import com.velnodor.app.view.DynamicImageView;
import com.velnodor.base.view.avatar.AvatarView;

/**
 * The item field and the view fields read here are inherited; this class adds the root card, the
 * dirty-flag state and the logic that moves item values into views.
 */
public class FeedCardBinding extends ApproveItemBinding2 {

    /**
     * There are no included layouts and no id table, so mapBindings finds the seven views without
     * either.
     */
    @androidx.annotation.Nullable
            public static final ViewDataBinding.IncludedLayouts sIncludes =null;
    @androidx.annotation.Nullable
            public static final SparseIntArray sViewsWithIds =null;
    /**
     * The root card sits at bindings index 0; executeBindings never writes to it.
     */
    @androidx.annotation.NonNull
            public final CardView mboundView0;

    public FeedCardBinding(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks root and returns an array of 7 views. The index each view lands in is
        // what the next constructor relies on when casting, e.g. index 6 is the ApproveView and
        // index 1 the DynamicImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FeedCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 7 is the number of listener slots, one per observable field of the item, matching
        // cases 0 to 6 in onFieldChange.
        super(bindingComponent, root, 7
            , (ApproveView) bindings[6]
            , (AvatarView) bindings[4]
            , (DynamicImageView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.approveView.setTag(null);
        this.avatarView.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.contentText.setTag(null);
        // Attaches this binding to root so it can be looked up from the view later.
        setRootTag(root);
        // Sets the invalidate bit and schedules the first bind only after every view field has
        // been assigned, because executeBindings reads them all.
        invalidateAll();
    }@Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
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

    /**
     * Only variable id 13 is accepted, and it is the same id setItem reports to
     * notifyPropertyChanged. Any other id leaves the binding unchanged and returns false. A
     * non-null value of another type for id 13 fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            if (13 == variableId) {
                setItem((DynamicItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@androidx.annotation.Nullable DynamicItemViewModel Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onNameChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onUrlChanged((ObservableField<String>) object, fieldId);
            case 3 :
                return onTimeChanged((ObservableField<String>) object, fieldId);
            case 4 :
                return onExpandedChanged((ObservableBoolean) object, fieldId);
            case 5 :
                return onDescriptionChanged((ObservableField<String>) object, fieldId);
            case 6 :
                return onAvatarUrlChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts: it sets bit 0x1 and returns true so the base binding schedules a
     * rebind. Each handler below follows the same pattern with its own bit, from 0x2 for slot 1 up
     * to 0x40 for slot 6.
     */
    public final boolean onTitleChanged(ObservableField<String> Item_title, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onNameChanged(ObservableField<String> Item_nickName, int fieldId) {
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
    public final boolean onUrlChanged(ObservableField<String> Item_cover, int fieldId) {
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
    /**
     * Slot 3 carries item.coverGif. Its bit 0x8 shares mask 0x18c with cover, so a change to
     * either reloads the image with both values.
     */
    public final boolean onTimeChanged(ObservableField<String> Item_coverGif, int fieldId) {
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
    /**
     * Slot 4 carries the ObservableBoolean item.verified; its bit 0x10 drives only the avatar's
     * authorized state.
     */
    public final boolean onExpandedChanged(ObservableBoolean Item_verified, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onDescriptionChanged(ObservableField<String> Item_content, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onAvatarUrlChanged(ObservableField<String> Item_avatarUrl, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DynamicItemViewModel item = this.item;
        String itemNickName = null;
        String itemCover = null;
        String itemCoverGif = null;
        String itemContent = null;
        String itemAvatarUrl = null;
        boolean isTitleNotEmpty = false;
        String itemTitle = null;
        boolean itemVerified = false;

        // 0x1ff is the union of all nine bits. When nothing is set, the locals keep their null or
        // false defaults, and no view call below runs because each one is guarded by a mask that
        // is then zero too.
        if ((dirtyFlags & 0x1ffL) != 0) {

            if ((dirtyFlags & 0x181L) != 0) {
                    ObservableField<String> itemTitleField = null;
                    if (item != null) {
                        itemTitleField = item.title;
                    }
                    // Re-points slot 0 at the current item's title field before reading it. After
                    // setItem, the listener follows the new item, and a later change to its title
                    // comes back through onTitleChanged.
                    updateRegistration(0, itemTitleField);
                    itemTitle = (itemTitleField != null) ? itemTitleField.get() : null;
                    // TextUtils.isEmpty treats both null and "" as empty, so a missing item or
                    // title gives false. This value drives contentText's visibility below.
                    isTitleNotEmpty = !TextUtils.isEmpty(itemTitle);
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    ObservableField<String> itemNickNameField = null;
                    if (item != null) {
                        itemNickNameField = item.nickName;
                    }
                    updateRegistration(1, itemNickNameField);
                    itemNickName = (itemNickNameField != null) ? itemNickNameField.get() : null;
            }
            // Cover and coverGif are read and registered together because loadImage takes both;
            // e.g. dirtyFlags 0x8 passes 0x18c and re-reads cover as well.
            if ((dirtyFlags & 0x18cL) != 0) {
                    ObservableField<String> itemCoverField = null;
                    ObservableField<String> itemCoverGifField = null;
                    if (item != null) {
                        itemCoverField = item.cover;
                        itemCoverGifField = item.coverGif;
                    }
                    updateRegistration(2, itemCoverField);
                    updateRegistration(3, itemCoverGifField);
                    itemCover = (itemCoverField != null) ? itemCoverField.get() : null;
                    itemCoverGif = (itemCoverGifField != null) ? itemCoverGifField.get() : null;
            }
            if ((dirtyFlags & 0x190L) != 0) {
                    ObservableBoolean itemVerifiedField = null;
                    if (item != null) {
                        itemVerifiedField = item.verified;
                    }
                    updateRegistration(4, itemVerifiedField);
                    // A missing item or field reads as false.
                    itemVerified = (itemVerifiedField != null) ? itemVerifiedField.get() : false;
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                    ObservableField<String> itemContentField = null;
                    if (item != null) {
                        itemContentField = item.content;
                    }
                    updateRegistration(5, itemContentField);
                    itemContent = (itemContentField != null) ? itemContentField.get() : null;
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                    ObservableField<String> itemAvatarUrlField = null;
                    if (item != null) {
                        itemAvatarUrlField = item.avatarUrl;
                    }
                    updateRegistration(6, itemAvatarUrlField);
                    itemAvatarUrl = (itemAvatarUrlField != null) ? itemAvatarUrlField.get() : null;
            }
        }
        // ApproveView receives the whole item, so it is refreshed only when the item itself
        // changes or on invalidation, not on any single field change.
        if ((dirtyFlags & 0x180L) != 0) {
            ApproveView.bindData(this.approveView, item);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            AvatarView.bindAvatarUrl(this.avatarView, itemAvatarUrl);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            AvatarView.bindAuthorized(this.avatarView, itemVerified);
        }
        if ((dirtyFlags & 0x18cL) != 0) {
            // coverGif is passed before cover; how the two are used is decided inside loadImage.
            DynamicImageView.loadImage(this.imageView, itemCoverGif, itemCover);
        }
        // titleText shows nickName, while title goes to contentText at the end.
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, itemNickName);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, itemContent);
        }
        // contentText's text and visibility share mask 0x181, so a title change updates both in
        // one pass.
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.contentText, itemTitle);
            ViewBindingAdapters.setVisibility(this.contentText, isTitleNotEmpty);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.title
        flag 1 (0x2L): item.nickName
        flag 2 (0x4L): item.cover
        flag 3 (0x8L): item.coverGif
        flag 4 (0x10L): item.verified
        flag 5 (0x20L): item.content
        flag 6 (0x40L): item.avatarUrl
        flag 7 (0x80L): item
        flag 8 (0x100L): null
    flag mapping end*/
}
