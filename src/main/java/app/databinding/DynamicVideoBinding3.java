/*
 * Binds a video card's cover image, title visibility and overlay visibility from three variables:
 * a visibility flag, a video object and a muted flag. Each setter sets its own dirty bit, 0x1, 0x2
 * or 0x4, and requests a rebind. executeBindings then updates only the views whose bit, or the
 * invalidation bit 0x8, is set. There are no observable fields, so nothing is ever registered for
 * changes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velnodor.app.view.roundview.RoundImageView;
import com.velnodor.domain.dynamic.model.DynamicInfo;

import app.databinding.adapters.ViewBindingAdapters;

public class DynamicVideoBinding3 extends DynamicVideoBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces this with 0x8.
     */
    public long mDirtyFlags = -1L;
    public final android.widget.RelativeLayout container;
    public final com.velnodor.app.view.roundview.RoundImageView cover;
    public final android.widget.TextView title;
    public final android.view.View overlay;

    public DynamicVideoBinding3(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills four slots with no includes and no id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    /**
     * Bit 0x1 feeds only the overlay visibility.
     */
    @Override
    public void setVideoVisible(java.lang.Boolean videoVisible) {
        this.mVideoVisible = videoVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    /**
     * Bit 0x4 feeds only the title visibility, so setVideoMuted(true) followed by a pass shows the
     * title and leaves cover and overlay untouched.
     */
    @Override
    public void setVideoMuted(java.lang.Boolean videoMuted) {
        this.mVideoMuted = videoMuted;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        java.lang.Boolean videoVisible = this.mVideoVisible;
        com.velnodor.domain.dynamic.model.DynamicInfo.DynamicVideo video = this.mVideo;
        java.lang.Boolean videoMuted = this.mVideoMuted;
        // Defaults to false, but the title is only written when its bits are set, and then this
        // value is recomputed first.
        boolean titleVisible = false;
        // 0x9 is the visibility bit or invalidation.
        long overlayFlags = dirtyFlags & 0x9L;
        // safeUnbox turns a null Boolean into false, so a null visibility hides the overlay.
        boolean overlayVisible = overlayFlags != 0L ? ViewDataBinding.safeUnbox(videoVisible) : false;
        // 0xa is the video bit or invalidation. A null video gives a null cover URL, which is
        // still passed to loadImage.
        long coverFlags = dirtyFlags & 0xaL;
        java.lang.String videoCover = coverFlags != 0L && video != null ? video.cover : null;
        long titleFlags = dirtyFlags & 0xcL;
        if (titleFlags != 0L) {
            titleVisible = ViewDataBinding.safeUnbox(videoMuted);
        }
        if (coverFlags != 0L) {
            ViewBindingAdapters.loadImage(this.cover, videoCover, 0, false, 0, 0);
        }
        if (titleFlags != 0L) {
            ViewBindingAdapters.setVisibility(this.title, titleVisible);
        }
        if (overlayFlags != 0L) {
            ViewBindingAdapters.setVisibility(this.overlay, overlayVisible);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any earlier bits with 0x8, which is inside all three masks, so every view
            // is refreshed on the next pass.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (38 == variableId) {
            setVideoVisible((Boolean) variable);
        } else if (1 == variableId) {
            setVideo((DynamicInfo.DynamicVideo) variable);
        } else if (23 == variableId) {
            setVideoMuted((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public DynamicVideoBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, since this binding observes no fields.
        super(bindingComponent, root, 0);
        container = (RelativeLayout) bindings[0];
        container.setTag(null);
        cover = (RoundImageView) bindings[1];
        cover.setTag(null);
        title = (TextView) bindings[2];
        title.setTag(null);
        overlay = (View) bindings[3];
        overlay.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setVideo(com.velnodor.domain.dynamic.model.DynamicInfo.DynamicVideo video) {
        this.mVideo = video;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No ids are ever registered, so there is nothing to route.
        return false;
    }
}
