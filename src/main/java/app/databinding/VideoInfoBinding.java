/*
 * Binds a DynamicInfo to a video item made of a cover image, a video view and two included
 * layouts, a seekbar and an info row. setDynamicInfo sets its bit and requests a rebind;
 * executeBindings reads the cover and fill mode from dynamicInfo.video, loads the cover, hands the
 * whole DynamicInfo to the info include, then runs both includes' own bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner forward to both includes, so the group behaves as one
 * binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.velnodor.domain.dynamic.model.DynamicInfo;

import video.VideoImageLoader;

public class VideoInfoBinding extends DynamicVideoBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    // Six bindings in all: the root at index 0 contains the two includes at indices 2 and 3, and
    // two views found by resource id rather than by tag sit at 4 and 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
      new String[] {"video_page_seekbar", "video_item_info"},
      new int[] {2, 3},
      new int[] {R.layout.video_page_seekbar,
        R.layout.video_item_info});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131297020, 4);
    sViewsWithIds.put(2131296575, 5);
  }

  public VideoInfoBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public VideoInfoBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two observer slots watch the included bindings themselves: slot 0 the seekbar, slot 1 the
    // info include.
    super(bindingComponent, root, 2
        , (DynamicItemBinding2) bindings[3]
        , (VideoSeekbarBinding) bindings[2]
        , (ImageView) bindings[5]
        , (FrameLayout) bindings[0]
        , (TXCloudVideoView) bindings[4]
        , (ImageView) bindings[1]
        );
    this.videoContainer.setTag(null);
    this.coverImage.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x8 is in the 0xc mask, and both includes are invalidated too so their next pass is
        // also complete.
        mDirtyFlags = 0x8L;
    }
    includedVideoWork.invalidateAll();
    itemDynamic.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in either include counts, since executeBindings runs them within this pass.
    if (includedVideoWork.hasPendingBindings()) {
        return true;
    }
    if (itemDynamic.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (15 == variableId) {
      setDynamicInfo((DynamicInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDynamicInfo(DynamicInfo dynamicInfo) {
    this.mDynamicInfo = dynamicInfo;
    synchronized(this) {
      // Bit 0x4 makes the next pass re-read video, cover and fill mode and pass the info to the
      // include.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includedVideoWork.setLifecycleOwner(lifecycleOwner);
    itemDynamic.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onVideoPageChanged((VideoSeekbarBinding) object, fieldId);
      case 1 :
        return onVideoInfoChanged((DynamicItemBinding2) object, fieldId);
    }
    return false;
  }
  public final boolean onVideoPageChanged(VideoSeekbarBinding VideoPage, int fieldId) {
    // Bits 0x1 and 0x2 match neither mask in executeBindings; they only cause a pass in which
    // executeBindingsOn refreshes the includes.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onVideoInfoChanged(DynamicItemBinding2 VideoInfo, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
      }
      return true;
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
    int iVideoInfoVideoFillMode = 0;
    DynamicInfo dynamicInfo = mDynamicInfo;
    DynamicInfo.DynamicVideo dynamicInfoVideo = null;
    String dynamicInfoVideoCover = null;

    if ((dirtyFlags & 0xcL) != 0) {
            if (dynamicInfo != null) {
                // read dynamicInfo.video
                dynamicInfoVideo = dynamicInfo.video;
            }

            // A null dynamicInfo or null video leaves the cover null and fillMode 0, and both are
            // still passed to loadCover.
            if (dynamicInfoVideo != null) {
                // read dynamicInfo.video.fillMode
                iVideoInfoVideoFillMode = dynamicInfoVideo.fillMode;
                // read dynamicInfo.video.cover
                dynamicInfoVideoCover = dynamicInfoVideo.cover;
            }
    }
    if ((dirtyFlags & 0xcL) != 0) {
        // setInfo comes before executeBindingsOn(itemDynamic) so the include renders the new info
        // in this same pass, not the next.
        this.itemDynamic.setInfo(dynamicInfo);
        VideoImageLoader.loadCover(this.coverImage, dynamicInfoVideoCover, iVideoInfoVideoFillMode);
    }
    executeBindingsOn(includedVideoWork);
    executeBindingsOn(itemDynamic);
  }

  public long mDirtyFlags = 0xffffffffffffffffL;
}
