/*
 * Abstract binding for the video_control layout, with no bindable variables. It only holds final
 * references to the cover, shadow and mask views, the container, the control layout, the seek bar
 * and the recycler view, and it creates itself through the inflate overloads. The overloads
 * without a component pass DataBindingUtil's default component, and those without a parent inflate
 * detached.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class VideoControlBinding extends ViewDataBinding {
    public final View coverView;
    public final FrameLayout container;
    public final ConstraintLayout controlLayout;
    public final SeekBar progressBar;
    public final RecyclerView recyclerView;
    public final View shadowView;
    public final View maskView;

    /**
     * Callers must pass cover, shadow, mask, container, control layout, progress bar and recycler
     * view in exactly this sequence, which differs from the field declaration order.
     */
    public VideoControlBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View coverView
        , View shadowView
        , View maskView
        , FrameLayout container
        , ConstraintLayout controlLayout
        , SeekBar progressBar
        , RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverView = coverView;
        this.shadowView = shadowView;
        this.maskView = maskView;
        this.container = container;
        this.controlLayout = controlLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }
    public static VideoControlBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static VideoControlBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<VideoControlBinding>inflateInternal(inflater
            , com.velnodor.app.R.layout.video_control
            , root
            , attachToRoot, component);
    }
    public static VideoControlBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static VideoControlBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<VideoControlBinding>inflateInternal(inflater
            , com.velnodor.app.R.layout.video_control
            , null
            , false, component);
    }

}
