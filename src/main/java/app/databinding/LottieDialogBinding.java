/*
 * Abstract binding for a dialog layout that holds a Lottie animation view, a message TextView and
 * three buttons. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_simple_animation. The one-argument and three-argument forms fill in the
 * default binding component from DataBindingUtil. The object that call returns is cast to this
 * type, and its constructor assigns the view fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieDialogBinding extends ViewDataBinding {

    public final LottieAnimationView animationView;
    public final TextView messageView;
    public final Button positiveButton;
    public final Button negativeButton;
    public final Button neutralButton;

    /**
     * Stores the child views once in final fields and passes the local field count straight to the
     * base class.
     */
    public LottieDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, LottieAnimationView animationView, TextView messageView, Button positiveButton, Button negativeButton, Button neutralButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.messageView = messageView;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.neutralButton = neutralButton;
    }

    public static LottieDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LottieDialogBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // A null parent with attachToRoot false returns a detached root view, which the caller
        // must add to a window or container itself.
        return (LottieDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_simple_animation, null, false, bindingComponent);
    }

    public static LottieDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        return inflate(inflater, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LottieDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot, Object bindingComponent) {
        return (LottieDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_simple_animation, parent, attachToRoot, bindingComponent);
    }
}
