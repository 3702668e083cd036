/*
 * Declares the view holder for the item_user_product layout, exposing an ApproveView and a
 * DynamicImageView plus a bindable DynamicInfo variable. The static inflate methods create the
 * concrete binding through the data binding runtime, and a subclass implements the setter.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnodor.app.user.view.approveview.ApproveView;
import com.velnodor.app.view.DynamicImageView;
import com.velnodor.domain.dynamic.model.DynamicInfo;

public abstract class DynamicItemBinding7 extends ViewDataBinding {
    /**
     * Holds the item data. It is exposed as a bindable property so layout expressions can read it.
     */
    @Bindable
    public com.velnodor.domain.dynamic.model.DynamicInfo mDynamicInfo;
    public final com.velnodor.app.user.view.approveview.ApproveView approveView;
    public final com.velnodor.app.view.DynamicImageView dynamicImage;

    public DynamicItemBinding7(Object _bindingComponent, View _root, int _localFieldCount
        , com.velnodor.app.user.view.approveview.ApproveView approveView
        , com.velnodor.app.view.DynamicImageView dynamicImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.approveView = approveView;
        this.dynamicImage = dynamicImage;
    }

    /**
     * Uses the default binding component. The overload taking an explicit component is marked
     * deprecated.
     */
    public static DynamicItemBinding7 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DynamicItemBinding7 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // inflateInternal inflates the layout and returns the binding class registered for it,
        // hence the cast.
        return (DynamicItemBinding7) ViewDataBinding.inflateInternal(inflater, R.layout.item_user_product, root, attachToRoot, bindingComponent);
    }

    public static DynamicItemBinding7 inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DynamicItemBinding7 inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates without a parent, so the root is not attached and its layout params come from
        // no container.
        return (DynamicItemBinding7) ViewDataBinding.inflateInternal(inflater, R.layout.item_user_product, null, false, bindingComponent);
    }

    /**
     * Implementations store the info and mark their own dirty bits so the next pass refreshes the
     * item views.
     */
    public abstract void setDynamicInfo(com.velnodor.domain.dynamic.model.DynamicInfo DynamicInfo);
}
