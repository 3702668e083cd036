/*
 * Declares three parallel options, each made of an image, a layout and a text, along with bindable
 * click listeners and observable counts for them. It also provides inflate entry points for the
 * header_message layout. A concrete subclass implements the six abstract setters and decides how
 * the listeners and counts reach the views. Every inflate overload goes through
 * ViewDataBinding.inflateInternal with the given or default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

public abstract class ThreeOptionBinding extends ViewDataBinding {
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final ImageView thirdImage;
    public final RelativeLayout firstLayout;
    public final RelativeLayout secondLayout;
    public final RelativeLayout thirdLayout;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    @Bindable
    public View.OnClickListener mFirstClickListener;
    @Bindable
    public View.OnClickListener mThirdClickListener;
    @Bindable
    public View.OnClickListener mSecondClickListener;
    /**
     * The counts are ObservableInt, so a subclass can watch them and rebind when a value changes,
     * not only when a new instance is set.
     */
    @Bindable
    public ObservableInt mFirstCount;
    @Bindable
    public ObservableInt mSecondCount;
    @Bindable
    public ObservableInt mThirdCount;

    public ThreeOptionBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView firstImage, ImageView secondImage, ImageView thirdImage, RelativeLayout firstLayout, RelativeLayout secondLayout, RelativeLayout thirdLayout, TextView firstText, TextView secondText, TextView thirdText) {
        // _localFieldCount tells the base class how many observable fields the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    public abstract void setFirstClickListener(View.OnClickListener listener);

    public abstract void setThirdClickListener(View.OnClickListener listener);

    public abstract void setSecondClickListener(View.OnClickListener listener);

    public abstract void setFirstCount(ObservableInt count);

    public abstract void setSecondCount(ObservableInt count);

    public abstract void setThirdCount(ObservableInt count);

    public static ThreeOptionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ThreeOptionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast requires the layout to yield a ThreeOptionBinding subclass; any other binding
        // type throws ClassCastException.
        return (ThreeOptionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.header_message, root, attachToRoot, component);
    }

    public static ThreeOptionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ThreeOptionBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent with attachToRoot false returns a detached view with no parent layout
        // params applied.
        return (ThreeOptionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.header_message, (ViewGroup)null, false, component);
    }
}
