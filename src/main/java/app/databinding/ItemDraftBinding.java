/*
 * Declares the abstract binding for the draft item layout. It holds the four views that a concrete
 * subclass locates and the two bindable values that subclass's setDraft and setProduct fill. Every
 * static inflate overload ends in inflateInternal with R.layout.item_draft; the overloads without
 * a component fill in DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnodor.app.publish.DraftDynamic;
import com.velnodor.app.view.roundview.RoundImageView;
import loadingstate.DraftTextProvider;

public abstract class ItemDraftBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout itemContainer;
    @NonNull
    public final RoundImageView coverImage;
    @NonNull
    public final TextView sequenceText;
    @NonNull
    public final TextView statusText;
    /**
     * Written by the subclass setters and read during executeBindings; null until a setter runs.
     */
    @Bindable
    public DraftDynamic mDraft;
    @Bindable
    public DraftTextProvider mProduct;

    /**
     * The views arrive already located and cast by the subclass, so each is stored as is. The
     * local field count tells the base class how many observables the subclass may register.
     */
    public ItemDraftBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout itemContainer, RoundImageView coverImage, TextView sequenceText,
        TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemContainer = itemContainer;
        this.coverImage = coverImage;
        this.sequenceText = sequenceText;
        this.statusText = statusText;
    }

    public abstract void setDraft(@Nullable DraftDynamic draft);

    public abstract void setProduct(@Nullable DraftTextProvider product);

    @NonNull
    public static ItemDraftBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDraftBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false but a non-null root, LayoutInflater uses the root only for
        // layout parameters and does not add the view to it.
        return ViewDataBinding.<ItemDraftBinding>inflateInternal(
            inflater, R.layout.item_draft, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemDraftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDraftBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // No parent is given, so the inflated view gets no layout parameters from a container and
        // is not attached.
        return ViewDataBinding.<ItemDraftBinding>inflateInternal(
            inflater, R.layout.item_draft, null, false, bindingComponent);
    }

}
