/*
 * Binds a message list row to a MessageItemViewModel and two click listeners. Setting the item or
 * a listener sets a bit in mDirtyFlags and requests a rebind, and so does a change in one of the
 * item's observable fields. executeBindings later copies and clears those bits, re-reads only the
 * affected fields, re-registers listeners on the observables it reads and writes the values into
 * the avatar, cover, divider and text views. The flag mapping at the end of the class names each
 * bit. The slots 0 to 8 passed to updateRegistration match the cases in onFieldChange and the bits
 * 0x1 to 0x100.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding.adapters.ViewBindingAdapters;
import app.message.ui.MessageItemViewModel;

import com.velnodor.base.view.avatar.AvatarView;

public class ProfileItemBinding extends ProfileHeaderBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    /**
     * No views are listed by id, so mapBindings finds each bound view through its binding tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final RelativeLayout root;

    public ProfileItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the bindings array size: the root in slot 0 and seven bound views in slots 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ProfileItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 9 gives one listener slot for each observable that
        // executeBindings registers, slots 0 to 8.
        super(bindingComponent, root, 9
            , (com.velnodor.base.view.avatar.AvatarView) bindings[1]
            , (com.velnodor.app.view.roundview.RoundImageView) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the binding tags that mapBindings used to find these views, which leaves each
        // view's tag free.
        this.avatar.setTag(null);
        this.cover.setTag(null);
        this.root = (android.widget.RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.divider.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.footerText.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        // Sets the all bit so the first pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1000 is part of every mask tested in executeBindings, so one call re-reads
                // every field and resets both listeners.
                mDirtyFlags = 0x1000L;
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
        // 13, 17 and 48 are the ids for item, leftClickListener and rightClickListener. Any other
        // id returns false.
        if (13 == variableId) {
            setItem((MessageItemViewModel) variable);
        }
        else if (17 == variableId) {
            setLeftClickListener((android.view.View.OnClickListener) variable);
        }
        else if (48 == variableId) {
            setRightClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable MessageItemViewModel Item) {
        // Bit 0x200 is part of every item-field mask in executeBindings, so a new item, null
        // included, re-reads and re-registers all nine observables. The listener bits stay as they
        // were.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Tells this binding's own property listeners that the item changed, before the rebind is
        // requested.
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setLeftClickListener(@Nullable android.view.View.OnClickListener LeftClickListener) {
        // Bit 0x400 drives only the root's click listener in executeBindings.
        this.mLeftClickListener = LeftClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setRightClickListener(@Nullable android.view.View.OnClickListener RightClickListener) {
        // Bit 0x800 drives only the avatar and subtitle click listeners.
        this.mRightClickListener = RightClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Slot 0 is item.cover, 1 avatarUrl,
        // 2 read, 3 actionText, 4 operateContent, 5 srcName, 6 visible, 7 addTime and 8
        // authorized. An unknown slot returns false, so no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onNameChanged((androidx.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onTitleChanged((androidx.databinding.ObservableField<String>) object, fieldId);
            case 2 :
                return onCheckedChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onCountChanged((androidx.databinding.ObservableField<String>) object, fieldId);
            case 4 :
                return onDescriptionChanged((androidx.databinding.ObservableField<String>) object, fieldId);
            case 5 :
                return onSubtitleChanged((androidx.databinding.ObservableField<String>) object, fieldId);
            case 6 :
                return onLoadingChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onStatusChanged((androidx.databinding.ObservableField<String>) object, fieldId);
            case 8 :
                return onVisibleChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onNameChanged(androidx.databinding.ObservableField<String> item, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, which means the whole observable changed, is handled. It sets
            // item.cover's bit 0x1, and returning true makes the base class request a rebind.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onTitleChanged(androidx.databinding.ObservableField<String> item, int fieldId) {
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
    public final boolean onCheckedChanged(androidx.databinding.ObservableBoolean item, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Bit 0x4 leads executeBindings to re-read item.read and reset the divider's
                    // visibility.
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onCountChanged(androidx.databinding.ObservableField<String> item, int fieldId) {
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
    public final boolean onDescriptionChanged(androidx.databinding.ObservableField<String> item, int fieldId) {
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
    public final boolean onSubtitleChanged(androidx.databinding.ObservableField<String> item, int fieldId) {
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
    public final boolean onLoadingChanged(androidx.databinding.ObservableBoolean item, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Bit 0x40 leads executeBindings to re-read item.visible and recolour the
                    // title text.
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onStatusChanged(androidx.databinding.ObservableField<String> item, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onVisibleChanged(androidx.databinding.ObservableBoolean item, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Bit 0x100 leads executeBindings to re-read item.authorized and rebind it on
                    // the avatar.
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, so bits set by setters or field changes
        // during this pass run in the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        // Both listeners and the item are read once into locals, so the whole pass works from one
        // set of values even if a setter runs in the meantime.
        android.view.View.OnClickListener leftClickListener = mLeftClickListener;
        java.lang.String itemDescription = null;
        int itemVisibleColorText = 0;
        java.lang.String itemName = null;
        androidx.databinding.ObservableBoolean itemVisible = null;
        boolean itemVisibleGet = false;
        java.lang.String itemAvatarUrl = null;
        MessageItemViewModel item = mItem;
        boolean itemAuthorized = false;
        java.lang.String itemCover = null;
        java.lang.String itemCount = null;
        android.view.View.OnClickListener rightClickListener = mRightClickListener;
        androidx.databinding.ObservableBoolean itemRead = null;
        boolean itemNotRead = false;

        // 0x13ff covers the nine field bits, the item bit 0x200 and the all bit 0x1000. A pass
        // caused only by listener bits skips every item read.
        if ((dirtyFlags & 0x13ffL) != 0) {

            // Each block's mask is all, item and its own field bit. For example 0x1201 is 0x1000 +
            // 0x200 + 0x1, so a change to item.cover alone (dirty 0x1) re-reads the cover and none
            // of the other eight fields.
            if (((dirtyFlags & 0x1201L) != 0)) {
                    ObservableField<String> itemCoverField = null;
                    if (item != null) {
                        // read item.cover
                        itemCoverField = item.cover;
                    }
                    // Runs even when item is null. Passing null drops the listener on the previous
                    // item's field, and passing a field moves the listener onto it.
                    updateRegistration(0, itemCoverField);

                    if (itemCoverField != null) {
                        itemCover = itemCoverField.get();
                    }
            }
            if (((dirtyFlags & 0x1202L) != 0)) {
                    ObservableField<String> itemAvatarUrlField = null;
                    if (item != null) {
                        // read item.avatarUrl
                        itemAvatarUrlField = item.avatarUrl;
                    }
                    updateRegistration(1, itemAvatarUrlField);

                    if (itemAvatarUrlField != null) {
                        itemAvatarUrl = itemAvatarUrlField.get();
                    }
            }
            if (((dirtyFlags & 0x1204L) != 0)) {
                    if (item != null) {
                        // read item.read
                        itemRead = item.read;
                    }
                    // itemNotRead is true when the item or its read observable is null, as well as
                    // when read holds false.
                    updateRegistration(2, itemRead);

                        // read !item.read
                        itemNotRead = itemRead == null || !itemRead.get();
            }
            if (((dirtyFlags & 0x1208L) != 0)) {
                    ObservableField<String> itemActionField = null;
                    if (item != null) {
                        // read item.action
                        itemActionField = item.actionText;
                    }
                    updateRegistration(3, itemActionField);

                    if (itemActionField != null) {
                        itemCount = itemActionField.get();
                    }
            }
            if (((dirtyFlags & 0x1210L) != 0)) {
                    ObservableField<String> itemDescriptionField = null;
                    if (item != null) {
                        // read item.description
                        itemDescriptionField = item.operateContent;
                    }
                    updateRegistration(4, itemDescriptionField);

                    if (itemDescriptionField != null) {
                        itemDescription = itemDescriptionField.get();
                    }
            }
            if (((dirtyFlags & 0x1220L) != 0)) {
                    ObservableField<String> itemSrcField = null;
                    if (item != null) {
                        // read item.src
                        itemSrcField = item.srcName;
                    }
                    updateRegistration(5, itemSrcField);

                    if (itemSrcField != null) {
                        itemTitle = itemSrcField.get();
                    }
            }
            if (((dirtyFlags & 0x1240L) != 0)) {
                    if (item != null) {
                        // read item.visible
                        itemVisible = item.visible;
                    }
                    updateRegistration(6, itemVisible);

                        // read item.visible.get()
                        if (itemVisible != null) {
                            // With a null item or visible field, itemVisibleGet keeps its false
                            // default.
                            itemVisibleGet = itemVisible.get();
                        }
                    if((dirtyFlags & 0x1240L) != 0) {
                        if(itemVisibleGet) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }

                    // Chooses one of two fixed ARGB colours for the title. A true visible value
                    // picks the first, and false or missing picks the second.
                    itemVisibleColorText = itemVisibleGet ? 0xff333333 : 0xffdddddd;
            }
            if (((dirtyFlags & 0x1280L) != 0)) {
                    ObservableField<String> itemNameField = null;
                    if (item != null) {
                        // read item.name
                        itemNameField = item.addTime;
                    }
                    updateRegistration(7, itemNameField);

                    if (itemNameField != null) {
                        itemName = itemNameField.get();
                    }
            }
            if (((dirtyFlags & 0x1300L) != 0)) {
                    ObservableBoolean itemAuthorizedField = null;
                    if (item != null) {
                        // read item.authorized
                        itemAuthorizedField = item.authorized;
                    }
                    updateRegistration(8, itemAuthorizedField);

                    if (itemAuthorizedField != null) {
                        itemAuthorized = itemAuthorizedField.get();
                    }
            }
        }

        // Each view update repeats its field's mask, so views whose inputs have not changed are
        // left alone.
        if ((dirtyFlags & 0x1202L) != 0) {
                AvatarView.bindAvatarUrl(this.avatar, itemAvatarUrl);
        }
        // 0x1800 is all plus rightClickListener. The same listener, possibly null, goes on both
        // the avatar and the subtitle.
        if ((dirtyFlags & 0x1800L) != 0) {
                this.avatar.setOnClickListener(rightClickListener);
                this.subtitleText.setOnClickListener(rightClickListener);
        }
        if ((dirtyFlags & 0x1300L) != 0) {
                AvatarView.bindAuthorized(this.avatar, itemAuthorized);
        }
        if ((dirtyFlags & 0x1201L) != 0) {
                // A null cover string is passed to loadImage as is, along with the fixed trailing
                // arguments.
                ViewBindingAdapters.loadImage(this.cover, itemCover, 0, false, 0, 0);
        }
        if ((dirtyFlags & 0x1400L) != 0) {
                this.root.setOnClickListener(leftClickListener);
        }
        if ((dirtyFlags & 0x1204L) != 0) {
                ViewBindingAdapters.setVisibility(this.divider, itemNotRead);
        }
        if ((dirtyFlags & 0x1240L) != 0) {
                // Uses the same mask as the visible block, so the colour is always one computed in
                // this pass.
                this.titleText.setTextColor(itemVisibleColorText);
        }
        if ((dirtyFlags & 0x1210L) != 0) {
                // The title text shows item.operateContent and the subtitle shows item.srcName,
                // whatever the local names suggest.
                TextViewBindingAdapter.setText(this.titleText, itemDescription);
        }
        if ((dirtyFlags & 0x1220L) != 0) {
                TextViewBindingAdapter.setText(this.subtitleText, itemTitle);
        }
        if ((dirtyFlags & 0x1280L) != 0) {
                // The footer text shows item.addTime, read through slot 7.
                TextViewBindingAdapter.setText(this.footerText, itemName);
        }
        if ((dirtyFlags & 0x1208L) != 0) {
                // The action text shows item.actionText, read through slot 3.
                TextViewBindingAdapter.setText(this.actionText, itemCount);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.cover
        flag 1 (0x2L): item.avatarUrl
        flag 2 (0x4L): item.read
        flag 3 (0x8L): item.action
        flag 4 (0x10L): item.description
        flag 5 (0x20L): item.src
        flag 6 (0x40L): item.visible
        flag 7 (0x80L): item.name
        flag 8 (0x100L): item.authorized
        flag 9 (0x200L): item
        flag 10 (0x400L): leftClickListener
        flag 11 (0x800L): rightClickListener
        flag 12 (0x1000L): all
        flag 13 (0x2000L): item.visible.get() is false
        flag 14 (0x4000L): item.visible.get() is true
    flag mapping end*/
}
