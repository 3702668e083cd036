/*
 * Holds final references to the views of the publish screen's layout and offers inflate overloads
 * that route through ViewDataBinding.inflateInternal. The type declares no bindable variables and
 * no executeBindings. A subclass therefore fills these fields through the constructor and does any
 * binding work.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnodor.app.publish.base.PToolbar;
import com.velnodor.app.publish.bottomsearch.view.HeditText;

public abstract class PublishActivityBinding extends ViewDataBinding {
    @NonNull
    public final Button addTagButton;

    @NonNull
    public final CardView attachCard;

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final Button confirmButton;

    @NonNull
    public final HeditText contentEditText;

    @NonNull
    public final TextView counterText;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final LinearLayout footerContainer;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final LinearLayout mediaContainer;

    @NonNull
    public final Button submitButton;

    @NonNull
    public final TextView summaryText;

    @NonNull
    public final LinearLayout tagContainer;

    @NonNull
    public final PToolbar toolbar;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final LinearLayout toolsContainer;

    /**
     * The parameter order differs from the field order, so views must be passed in the order
     * listed here, titleView first and toolbar last. Swapping two neighbours of the same type,
     * such as two Buttons, would still compile but attach the wrong views.
     */
    public PublishActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView, LinearLayout toolsContainer, View divider
            , Button submitButton, CardView attachCard, Button cancelButton, Button confirmButton, HeditText contentEditText, ImageView coverImage, Button addTagButton
            , LinearLayout tagContainer, LinearLayout mediaContainer, TextView counterText, LinearLayout footerContainer, TextView hintText, TextView summaryText
            , TextView errorText, PToolbar toolbar
    ) {
        // The local field count goes to ViewDataBinding, which sizes its table of observable
        // registrations from it.
        super(_bindingComponent, _root, _localFieldCount);
        // Every field is final and is assigned once here; the @NonNull marks mean callers are
        // expected to pass real views.
        this.addTagButton = addTagButton;
        this.attachCard = attachCard;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.contentEditText = contentEditText;
        this.coverImage = coverImage;
        this.tagContainer = tagContainer;
        this.mediaContainer = mediaContainer;
        this.counterText = counterText;
        this.footerContainer = footerContainer;
        this.hintText = hintText;
        this.submitButton = submitButton;
        this.summaryText = summaryText;
        this.errorText = errorText;
        this.toolbar = toolbar;
        this.divider = divider;
        this.titleView = titleView;
        this.toolsContainer = toolsContainer;
    }

    @NonNull
    public static PublishActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Default component, no parent, not attached: the caller must add getRoot() to a container
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PublishActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // 2131493031 is the layout resource of this binding
        return (PublishActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.publish_dynamic_activity, null, false, component);
    }

    @NonNull
    public static PublishActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The root supplies layout parameters; attachToRoot true also adds the view to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PublishActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on inflateInternal returning the binding created for this layout
        // resource.
        return (PublishActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.publish_dynamic_activity, root, attachToRoot, component);
    }
}
