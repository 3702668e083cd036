/*
 * Declares the view references for the pk_publish layout and provides inflate helpers that return
 * the binding. The layout holds two guidelines, a draggable video view, a drag frame window, a
 * frame layout, a mask view and two TXCloudVideoView surfaces. There are no bindable variables, so
 * the binding only hands these typed views to the caller after inflation.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.velnodor.app.publish.pk.DragFrameWindow;
import com.velnodor.app.publish.pk.DragVideoView;

public abstract class PkPublishBinding extends ViewDataBinding {

    /**
     * The subclass passes 0 for _localFieldCount because nothing is observed. The argument order
     * must match the casts in the subclass constructor, or views land in the wrong fields.
     */
    public PkPublishBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline guidelineStart, Guideline guidelineEnd, DragVideoView dragVideoView, DragFrameWindow dragFrameWindow, ConstraintLayout rootLayout, FrameLayout frameLayout, View maskView, TXCloudVideoView remoteVideoView, TXCloudVideoView localVideoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.dragVideoView = dragVideoView;
        this.dragFrameWindow = dragFrameWindow;
        this.rootLayout = rootLayout;
        this.frameLayout = frameLayout;
        this.maskView = maskView;
        this.remoteVideoView = remoteVideoView;
        this.localVideoView = localVideoView;
    }

    /**
     * Filled from bindings slot 2, while guidelineEnd comes from slot 1.
     */
    public final Guideline guidelineStart;

    public final Guideline guidelineEnd;

    public final DragVideoView dragVideoView;

    public final DragFrameWindow dragFrameWindow;

    public final ConstraintLayout rootLayout;

    public final FrameLayout frameLayout;

    public final View maskView;

    public final TXCloudVideoView remoteVideoView;

    public final TXCloudVideoView localVideoView;

    /**
     * Uses DataBindingUtil's default component. attachToRoot decides whether the inflated
     * ConstraintLayout is added to root.
     */
    public static PkPublishBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the view is returned unattached and without layout parameters
     * from a container.
     */
    public static PkPublishBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PkPublishBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (PkPublishBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pk_publish, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static PkPublishBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (PkPublishBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pk_publish, null, false, bindingComponent);
    }
}
