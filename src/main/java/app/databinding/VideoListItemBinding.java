/*
 * Declares the binding for R.layout.publish_pk_template_card, which exposes a TXCloudVideoView, a
 * placeholder image, an overlay view and a RecyclerView, with no bindable variables. The plain
 * inflate overloads supply DataBindingUtil's default component, and every overload ends in
 * ViewDataBinding.inflateInternal for that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.rtmp.ui.TXCloudVideoView;

public abstract class VideoListItemBinding extends ViewDataBinding {
    public final TXCloudVideoView videoView;
    public final ImageView placeholderImage;
    public final View overlayView;
    public final RecyclerView list;


    /**
     * Fields are assigned once here from views the implementation located; _localFieldCount sizes
     * that implementation's observable slots.
     */
    public VideoListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   TXCloudVideoView videoView, ImageView placeholderImage, View overlayView, RecyclerView list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.videoView = videoView;
        this.placeholderImage = placeholderImage;
        this.overlayView = overlayView;
        this.list = list;
    }

    public static VideoListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return VideoListItemBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VideoListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds only because publish_pk_template_card generates this binding type.
        return (VideoListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.publish_pk_template_card, root, attachToRoot, component);
    }

    public static VideoListItemBinding inflate(LayoutInflater inflater) {
        return VideoListItemBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VideoListItemBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and does not attach the result.
        return (VideoListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.publish_pk_template_card, null, false, component);
    }
}
