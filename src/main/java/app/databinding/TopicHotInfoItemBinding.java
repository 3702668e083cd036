/*
 * Binds a TopicHotInfo to a card. executeBindings loads the item's cover into coverImage through
 * ViewBindingAdapters.loadImage and sets its title on titleText. Two dirty bits drive this: 0x1
 * for the item and 0x2 for a full invalidate. setTopicHotInfo and invalidateAll set them and
 * request a rebind, and executeBindings takes and clears them. cover and title are read as plain
 * fields with no observers, so a change to them shows only after the item is set again or
 * everything is invalidated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.databinding.adapters.ViewBindingAdapters;

public class TopicHotInfoItemBinding extends TopicHotInfoBinding  {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // This layout has no included layouts.
        sIncludes = null;
        // The one id-only view goes to slot 3, which the constructor passes on as rankText. No
        // expression in executeBindings writes to it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296962, 3);
    }
    // views
    public final androidx.cardview.widget.CardView mboundView0;

    public TopicHotInfoItemBinding(DataBindingComponent bindingComponent, View root) {
        // 4 slots: the root card in slot 0, the cover in slot 1, the title in slot 2 and the rank
        // in slot 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public TopicHotInfoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the mapping tags of the views that receive values, and of the root.
        this.coverImage.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask, so the next pass rebinds both views even if the
                // item is unchanged.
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
        // Only id 39 is accepted. Any other id returns false.
        if (39 == variableId) {
            setTopicHotInfo((com.velnodor.domain.topic.model.TopicHotInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTopicHotInfo(com.velnodor.domain.topic.model.TopicHotInfo TopicHotInfo) {
        this.mTopicHotInfo = TopicHotInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Same id, 39, as setVariable uses.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is 0, so no observable is registered and nothing arrives here.
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock, so a setTopicHotInfo call during the pass leaves
            // its bit set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String topicHotInfoTitle = null;
        com.velnodor.domain.topic.model.TopicHotInfo topicHotInfo = mTopicHotInfo;
        java.lang.String topicHotInfoCover = null;

        // 0x3 covers both bits, so setting the item or invalidating rebinds both views.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item, cover and title stay null and are still passed to both
                // adapters below.
                if (topicHotInfo != null) {
                    // read topicHotInfo.cover
                    topicHotInfoCover = topicHotInfo.cover;
                    // read topicHotInfo.title
                    topicHotInfoTitle = topicHotInfo.title;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The trailing arguments 0, false, 0, 0 are fixed for this layout.
            ViewBindingAdapters.loadImage(this.coverImage, topicHotInfoCover, 0, false, 0, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, topicHotInfoTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topicHotInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
