/*
 * Declares a view holder for the publish_step layout. It holds eighteen final view references,
 * which a subclass constructor passes in and which are assigned once, so callers reach each view
 * directly without lookups. It declares no variables and no setters, so putting content into the
 * views is left to code that holds the binding. The inflate overloads mirror each other, and those
 * without a component fall back to DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnodor.app.publish.base.PStatusBar;
import com.velnodor.app.publish.steps.record.BreakPointProgressbar;

/**
 * Abstract: a concrete subclass supplies the views, while this type fixes which views exist and
 * their declared types.
 */
public abstract class PublishStepBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
            public final TextView durationText;
    @androidx.annotation.NonNull
            public final TextView leftText;
    @androidx.annotation.NonNull
            public final ImageButton closeButton;
    /**
     * bottomDivider, leftDivider, rightDivider and topDivider are typed as plain View, so only
     * View methods can be used on them without a cast.
     */
    @androidx.annotation.NonNull
            public final View bottomDivider;
    @androidx.annotation.NonNull
            public final LinearLayout actionContainer;
    @androidx.annotation.NonNull
            public final ImageView coverImage;
    @androidx.annotation.NonNull
            public final View leftDivider;
    @androidx.annotation.NonNull
            public final TextView rightText;
    @androidx.annotation.NonNull
            public final TextView timeText;
    @androidx.annotation.NonNull
            public final View rightDivider;
    @androidx.annotation.NonNull
            public final View topDivider;
    @androidx.annotation.NonNull
            public final TextView hintText;
    /**
     * progressBar is typed as BreakPointProgressbar, so its calls go through that class's API.
     */
    @androidx.annotation.NonNull
            public final BreakPointProgressbar progressBar;
    @androidx.annotation.NonNull
            public final TextView tipText;
    @androidx.annotation.NonNull
            public final ImageView recordImage;
    @androidx.annotation.NonNull
            public final ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
            public final Space space;
    @androidx.annotation.NonNull
            public final PStatusBar statusBar;

    /**
     * The parameter order must match the order in which the subclass passes its mapped views. A
     * swap between two parameters of the same type, such as two of the TextViews, still compiles
     * but wires the wrong view to the field.
     */
    public PublishStepBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView durationText
        , TextView leftText
        , ImageButton closeButton
        , View bottomDivider
        , LinearLayout actionContainer
        , ImageView coverImage
        , View leftDivider
        , TextView rightText
        , TextView timeText
        , View rightDivider
        , View topDivider
        , TextView hintText
        , BreakPointProgressbar progressBar
        , TextView tipText
        , ImageView recordImage
        , ConstraintLayout rootLayout
        , Space space
        , PStatusBar statusBar
        ) {
        // _localFieldCount goes to ViewDataBinding unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.durationText = durationText;
        this.leftText = leftText;
        this.closeButton = closeButton;
        this.bottomDivider = bottomDivider;
        this.actionContainer = actionContainer;
        this.coverImage = coverImage;
        this.leftDivider = leftDivider;
        this.rightText = rightText;
        this.timeText = timeText;
        this.rightDivider = rightDivider;
        this.topDivider = topDivider;
        this.hintText = hintText;
        this.progressBar = progressBar;
        this.tipText = tipText;
        this.recordImage = recordImage;
        this.rootLayout = rootLayout;
        this.space = space;
        this.statusBar = statusBar;
    }
    @androidx.annotation.NonNull
            public static PublishStepBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
                @androidx.annotation.NonNull
                    @Deprecated
                            public static PublishStepBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // This deprecated overload takes an explicit binding component, and the inflateInternal
        // result is cast to this abstract type.
        return (PublishStepBinding)ViewDataBinding.<PublishStepBinding>inflateInternal(inflater, R.layout.publish_step, root, attachToRoot, bindingComponent);
    }
                @androidx.annotation.NonNull
                    public static PublishStepBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
                @androidx.annotation.NonNull
                    @Deprecated
                            public static PublishStepBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // Passes a null parent and false, so the returned view is not attached anywhere.
        return (PublishStepBinding)ViewDataBinding.<PublishStepBinding>inflateInternal(inflater, R.layout.publish_step, null, false, bindingComponent);
    }
}
