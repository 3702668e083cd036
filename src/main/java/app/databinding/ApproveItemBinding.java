/*
 * Holds typed references to the five views of the approve_item layout and a bindable
 * DynamicItemViewModel item for one row; a concrete subclass implements setItem. The static
 * inflate methods build an instance from R.layout.approve_item through
 * ViewDataBinding.inflateInternal. They either place it under a parent or leave it detached, and
 * use the default binding component unless the caller passes one. The view fields are set once in
 * the constructor and never reassigned.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import searchall.DynamicItemViewModel;

import com.velnodor.app.R;

public abstract class ApproveItemBinding extends ViewDataBinding {
    public final com.velnodor.app.user.view.approveview.ApproveView approveView;
    public final com.velnodor.base.view.avatar.AvatarView avatarView;
    public final com.velnodor.app.view.DynamicImageView imageView;
    public final android.widget.TextView contentView;
    public final android.widget.TextView nameView;
    @Bindable
    public DynamicItemViewModel mItem;

    /**
     * Receives views already found in the inflated layout; _localFieldCount is the number of
     * observable slots a subclass may watch and goes straight to ViewDataBinding.
     */
    public ApproveItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.velnodor.app.user.view.approveview.ApproveView approveView
        , com.velnodor.base.view.avatar.AvatarView avatarView
        , com.velnodor.app.view.DynamicImageView imageView
        , android.widget.TextView contentView
        , android.widget.TextView nameView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.approveView = approveView;
        this.avatarView = avatarView;
        this.imageView = imageView;
        this.contentView = contentView;
        this.nameView = nameView;
    }
    public abstract void setItem(DynamicItemViewModel Item);

    /**
     * Parent-aware inflate: root supplies layout parameters and attachToRoot decides whether the
     * row is added to it; the app-wide default binding component is used.
     */
    public static ApproveItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ApproveItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast holds only while approve_item resolves to a subclass of this type; any other
        // binding class for that layout throws ClassCastException here.
        return (ApproveItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.approve_item, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with a null parent and without attaching, so the returned root has no parent layout
     * parameters until the caller adds it somewhere.
     */
    public static ApproveItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ApproveItemBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ApproveItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.approve_item, null, false, bindingComponent);
    }
}
