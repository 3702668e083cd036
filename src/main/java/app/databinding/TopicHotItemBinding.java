/*
 * Fills a topic list item from a TopicHotInfo. setHotInfo stores the item and marks bit 0x1, and
 * executeBindings later copies its cover, title and title description into the image and two text
 * views. No fields are observed, so only setHotInfo, setVariable or invalidateAll cause a refresh.
 * Changes made to the same TopicHotInfo object after binding appear only after one of those calls.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding.adapters.ViewBindingAdapters;
import com.velnodor.app.view.roundview.RoundImageView;
import com.velnodor.domain.topic.model.TopicHotInfo;

public class TopicHotItemBinding extends AbstractTopicHotItemBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lets mapBindings place the view with this resource id into slot 4, which becomes
     * subtitleView. The number serves only as a lookup key.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131296962, 4);
    }
    public final RelativeLayout mboundView0;
    public final TextView mboundView3;

    /**
     * Five slots: 0 is the root RelativeLayout, 1 to 3 are the views the expressions fill, and 4
     * comes from sViewsWithIds.
     */
    public TopicHotItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public TopicHotItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0 means no observable is registered, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (RoundImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        this.coverImage.setTag(null);
        // The text view that receives titleDesc is this mboundView3, not subtitleView.
        // executeBindings writes nothing to subtitleView.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the rebind-all bit. Together with 0x1 it forms mask 0x3, so either bit
                // refreshes all three views.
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

    /**
     * Id 1 is the only variable. Any other id returns false and leaves the binding unchanged, and
     * a non-TopicHotInfo value for id 1 throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setHotInfo((TopicHotInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHotInfo(TopicHotInfo HotInfo) {
        this.mHotInfo = HotInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String hotInfoTitleDesc = null;
        String hotInfoTitle = null;
        String hotInfoCover = null;

        // The flags are read and cleared under the lock, so a setHotInfo that arrives during this
        // pass sets the bit again and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TopicHotInfo hotInfo = mHotInfo;
        // Example: title "Music", titleDesc "Top 10" gives titleView "#Music" and mboundView3 "Top
        // 10". A null title stays null rather than becoming "#null", and a null hotInfo leaves all
        // three values null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (hotInfo != null) {
                    hotInfoTitleDesc = hotInfo.titleDesc;
                    hotInfoTitle = hotInfo.title;
                    hotInfoCover = hotInfo.cover;
                }

                // topic titles are shown with a leading '#'
                hotInfoTitle = (hotInfoTitle != null) ? ("#") + (hotInfoTitle) : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs with a null cover too, so the image is always refreshed in the same pass as the
            // two texts.
            ViewBindingAdapters.loadImage(this.coverImage, hotInfoCover, 0, false, 0, 0);
            TextViewBindingAdapter.setText(this.mboundView3, hotInfoTitleDesc);
            TextViewBindingAdapter.setText(this.titleView, hotInfoTitle);
        }
    }
    // 0x1: hotInfo, 0x2: rebind all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
