/*
 * Abstract binding for the dynamic_video layout. It holds the video view, the cover and avatar
 * images and the container, plus two included bindings, the feed item and the seekbar. It also
 * holds one bindable DynamicInfo, whose setter subclasses implement. The static inflate overloads
 * create it from the layout, and the shorter ones use DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.velnodor.domain.dynamic.model.DynamicInfo;

public abstract class DynamicVideoBinding extends ViewDataBinding {
    public final DynamicItemBinding2 itemDynamic;
    public final ImageView avatarImage;
    public final ImageView coverImage;
    public final VideoSeekbarBinding includedVideoWork;
    public final FrameLayout videoContainer;
    public final TXCloudVideoView videoView;
    @Bindable
    public DynamicInfo mDynamicInfo;

    /**
     * Callers must pass itemDynamic, includedVideoWork, avatarImage, videoContainer, videoView,
     * coverImage in this sequence, which differs from the field declaration order.
     */
    public DynamicVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DynamicItemBinding2 itemDynamic
        , VideoSeekbarBinding includedVideoWork
        , ImageView avatarImage
        , FrameLayout videoContainer
        , TXCloudVideoView videoView
        , ImageView coverImage
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemDynamic = itemDynamic;
        // setContainedBinding links the included binding to this one, so its rebind requests go
        // through this binding instead of being scheduled on their own.
        setContainedBinding(this.itemDynamic);
        this.includedVideoWork = includedVideoWork;
        setContainedBinding(this.includedVideoWork);
        this.avatarImage = avatarImage;
        this.videoContainer = videoContainer;
        this.videoView = videoView;
        this.coverImage = coverImage;
    }
    public abstract void setDynamicInfo(DynamicInfo DynamicInfo);
    public static DynamicVideoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DynamicVideoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<DynamicVideoBinding>inflateInternal(inflater
            , com.velnodor.app.R.layout.dynamic_video
            , root
            , attachToRoot, component);
    }
    public static DynamicVideoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DynamicVideoBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<DynamicVideoBinding>inflateInternal(inflater
            , com.velnodor.app.R.layout.dynamic_video
            , null
            , false, component);
    }

}
