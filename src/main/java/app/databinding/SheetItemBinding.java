/*
 * Declares the base binding for the sheet_item layout, an overlay view and a label text, with the
 * SheetSource kept in a bindable field. The static inflate methods have the data-binding runtime
 * build the concrete subclass, and setSheet is the subclass's entry point for pushing a new sheet
 * into the views.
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

import com.velnodor.app.publish.steps.record.SheetSource;

public abstract class SheetItemBinding extends ViewDataBinding {
    @Bindable
    public SheetSource sheet;
    /**
     * Set once in the constructor from the views the subclass located, in parameter order.
     */
    public final View overlayView;
    public final TextView labelText;

    public SheetItemBinding(Object bindingComponent, View root, int localFieldCount
        , View overlayView
        , TextView labelText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.overlayView = overlayView;
        this.labelText = labelText;
    }
    /**
     * Implemented by the subclass; the annotation allows null.
     */
    public abstract void setSheet(@Nullable SheetSource Sheet);
    @NonNull
    public static SheetItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Attaches to viewGroup only when attachToParent is true; otherwise viewGroup just supplies
     * the root's layout parameters.
     */
    @Deprecated
    @NonNull
    public static SheetItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<SheetItemBinding>inflateInternal(inflater, R.layout.sheet_item, viewGroup, attachToParent, component);
    }
    @NonNull
    public static SheetItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the returned root must be attached by the caller.
     */
    @Deprecated
    @NonNull
    public static SheetItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SheetItemBinding>inflateInternal(inflater, R.layout.sheet_item, null, false, component);
    }
}
