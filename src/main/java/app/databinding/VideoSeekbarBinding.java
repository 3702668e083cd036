/*
 * Declares the views of a video page's seek bar row and the inflate entry points that create its
 * binding. A concrete subclass finds the four views and hands them to the protected constructor,
 * which stores them in final fields. Every inflate overload ends in inflateInternal with
 * R.layout.video_page_seekbar.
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
 * Base for video_page_seekbar: the play button, the seek bar and the time of a video page.
 */
public abstract class VideoSeekbarBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView workButton;

    @NonNull
    public final android.widget.SeekBar progressBar;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @NonNull
    public final android.widget.TextView timeText;

    /**
     * Each view is stored once, so the fields stay fixed for the binding's life; _localFieldCount
     * is passed on unchanged to ViewDataBinding.
     */
    protected VideoSeekbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView workButton
        , android.widget.SeekBar progressBar
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.TextView timeText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.workButton = workButton;
        this.progressBar = progressBar;
        this.rootLayout = rootLayout;
        this.timeText = timeText;
    }

    /**
     * Uses the default DataBindingComponent rather than one passed in.
     */
    @NonNull
    public static VideoSeekbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VideoSeekbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params for the inflated tree; with attachToRoot true the tree is
        // also added to it.
        return ViewDataBinding.<VideoSeekbarBinding>inflateInternal(inflater, R.layout.video_page_seekbar, root, attachToRoot, component);
    }

    @NonNull
    public static VideoSeekbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VideoSeekbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent, so the root gets no layout params from a container and is not
        // attached.
        return ViewDataBinding.<VideoSeekbarBinding>inflateInternal(inflater, R.layout.video_page_seekbar, null, false, component);
    }
}
