/*
 * Declares the views of the cutter screen and the inflate entry points that create its binding. A
 * concrete subclass finds the seven views and hands them to the protected constructor, which
 * stores them in final fields. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.publish_cutter_activity, so every path inflates the same layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnodor.app.R;

/**
 * Base for publish_cutter_activity: the preview player, the cut bar and its marks.
 */
public abstract class VideoEditBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View divider;

    @NonNull
    public final android.widget.TextView titleText;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout editRoot;

    @NonNull
    public final com.velnodor.app.publish.steps.cutter.TCVideoEditView videoEditView;

    @NonNull
    public final com.tencent.rtmp.ui.TXCloudVideoView cloudVideoView;

    @NonNull
    public final android.view.View endBar;

    @NonNull
    public final android.view.View startBar;

    /**
     * Each view is stored once and never changed, so the fields stay fixed for the binding's whole
     * life. _localFieldCount is the number of observable fields the subclass watches, passed on
     * unchanged to ViewDataBinding.
     */
    protected VideoEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View divider
        , android.widget.TextView titleText
        , androidx.constraintlayout.widget.ConstraintLayout editRoot
        , com.velnodor.app.publish.steps.cutter.TCVideoEditView videoEditView
        , com.tencent.rtmp.ui.TXCloudVideoView cloudVideoView
        , android.view.View endBar
        , android.view.View startBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.titleText = titleText;
        this.editRoot = editRoot;
        this.videoEditView = videoEditView;
        this.cloudVideoView = cloudVideoView;
        this.endBar = endBar;
        this.startBar = startBar;
    }

    /**
     * Uses the default DataBindingComponent, so no component of its own is passed unless one was
     * set as the default.
     */
    @NonNull
    public static VideoEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root supplies the layout params for the inflated tree; with attachToRoot true the tree is
     * also added to root.
     */
    @NonNull
    @Deprecated
    public static VideoEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<VideoEditBinding>inflateInternal(inflater, R.layout.publish_cutter_activity, root, attachToRoot, component);
    }

    /**
     * Uses the default component and no parent, like the overload below.
     */
    @NonNull
    public static VideoEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VideoEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent and attachToRoot false, so the root view gets no layout params
        // from a container and is not attached anywhere.
        return ViewDataBinding.<VideoEditBinding>inflateInternal(inflater, R.layout.publish_cutter_activity, null, false, component);
    }
}
