/*
 * Declares the base binding for the approve_item2 layout. The static inflate methods have the
 * data-binding runtime build a concrete subclass, which passes the located approve, avatar, image
 * and text views to the constructor. The item view model sits in a bindable field and is pushed in
 * through the abstract setItem, so how the views react to it is decided in the subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.dynamic.DynamicItemViewModel;

import com.velnodor.app.user.view.approveview.ApproveView;
import com.velnodor.app.view.DynamicImageView;
import com.velnodor.base.view.avatar.AvatarView;

public abstract class ApproveItemBinding2 extends ViewDataBinding {
    @Bindable
    public DynamicItemViewModel item;
    /**
     * These view references are final and set once by the constructor, so they stay tied to the
     * inflated root for the binding's whole life; the constructor's parameter order must match the
     * order in which the subclass passes its located views.
     */
    public final ApproveView approveView;
    public final AvatarView avatarView;
    public final DynamicImageView imageView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView contentText;

    public ApproveItemBinding2(Object bindingComponent, View root, int localFieldCount
        , ApproveView approveView
        , AvatarView avatarView
        , DynamicImageView imageView
        , TextView titleText
        , TextView subtitleText
        , TextView contentText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.approveView = approveView;
        this.avatarView = avatarView;
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.contentText = contentText;
    }
    /**
     * Implemented by the subclass; the annotation allows null, and the subclass decides what the
     * views show for a null item.
     */
    public abstract void setItem(@Nullable DynamicItemViewModel Item);
    /**
     * Passes DataBindingUtil's default component, which is null unless one has been set.
     */
    @NonNull
    public static ApproveItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates into viewGroup when attachToParent is true; otherwise viewGroup only supplies the
     * layout parameters for the inflated root.
     */
    @Deprecated
    @NonNull
    public static ApproveItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<ApproveItemBinding2>inflateInternal(inflater, R.layout.approve_item2, viewGroup, attachToParent, component);
    }
    /**
     * Inflates with no parent and without attaching, so the layout root's own layout parameters
     * are not resolved and the caller must add the returned root to a hierarchy.
     */
    @NonNull
    public static ApproveItemBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ApproveItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ApproveItemBinding2>inflateInternal(inflater, R.layout.approve_item2, null, false, component);
    }
}
