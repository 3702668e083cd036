/*
 * Declares the view fields and a bindable DynamicInfo slot for a list item layout, leaves the
 * setter to a concrete subclass, and offers static inflate helpers. The overloads without a
 * component fall through to the ones that take DataBindingUtil's default component. All four
 * inflate the same layout through ViewDataBinding.inflateInternal and cast the result to this
 * type.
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

import com.velnodor.app.view.DynamicImageView;
import com.velnodor.domain.dynamic.model.DynamicInfo;

public abstract class DynamicItemBinding4 extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final DynamicImageView imageView;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView sourceText;
    /**
     * Public and marked bindable, so layout expressions can refer to it; this class itself never
     * writes it.
     */
    @Bindable
    public DynamicInfo dynamicInfo;

    public DynamicItemBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText, DynamicImageView imageView, TextView contentText
        , TextView sourceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.imageView = imageView;
        this.contentText = contentText;
        this.sourceText = sourceText;
    }

    public abstract void setDynamicInfo(@Nullable DynamicInfo dynamicInfo);

    @NonNull
    public static DynamicItemBinding4 inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; the overload that takes a component is deprecated,
        // so this is the form to call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DynamicItemBinding4 inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root,
                                              boolean attachToRoot,
                                              @Nullable Object component) {
        return (DynamicItemBinding4) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_finding_list_item, root, attachToRoot, component);
    }

    @NonNull
    public static DynamicItemBinding4 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DynamicItemBinding4 inflate(@NonNull LayoutInflater inflater,
                                              @Nullable Object component) {
        // With no parent, the root is inflated detached and without a parent's layout params, so
        // the caller must attach it.
        return (DynamicItemBinding4) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_finding_list_item, null, false, component);
    }
}
