/*
 * Abstract data-binding base for the phone-binding screen. It holds final references to nine views
 * of activity_bind_telephone, which the concrete binding finds and passes to the constructor, plus
 * a bindable BindTelephoneViewModel that subclasses set through setViewModel. The static inflate
 * overloads all end in ViewDataBinding.inflateInternal with that layout. The shorter forms supply
 * DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnodor.app.R;

/**
 * Base for activity_bind_telephone: the phone and code inputs, the send-code and submit controls and their hints.
 */
public abstract class BindTelephoneBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView agreementText;

    @NonNull
    public final android.widget.ImageView backButton;

    @NonNull
    public final android.widget.ImageView clearPhoneButton;

    @NonNull
    public final android.widget.EditText codeInput;

    @NonNull
    public final android.widget.TextView countdownText;

    @NonNull
    public final android.widget.TextView phoneHintText;

    @NonNull
    public final android.widget.EditText phoneInput;

    @NonNull
    public final android.widget.TextView sendCodeButton;

    @NonNull
    public final android.widget.TextView submitButton;

    /**
     * Nothing in this base class assigns the field, so it stays null until the subclass's
     * setViewModel runs. There is no getter, so readers use the field directly.
     */
    @Bindable
    public com.velnodor.app.login.viewModel.BindTelephoneViewModel mViewModel;

    /**
     * Each view argument is stored in the field of the same name, so the concrete constructor must
     * pass views in this order. The compiler only catches a swap where the types differ; swapping
     * the two EditTexts or any of the TextViews would compile and bind the wrong view.
     */
    protected BindTelephoneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView agreementText
        , android.widget.ImageView backButton
        , android.widget.ImageView clearPhoneButton
        , android.widget.EditText codeInput
        , android.widget.TextView countdownText
        , android.widget.TextView phoneHintText
        , android.widget.EditText phoneInput
        , android.widget.TextView sendCodeButton
        , android.widget.TextView submitButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreementText = agreementText;
        this.backButton = backButton;
        this.clearPhoneButton = clearPhoneButton;
        this.codeInput = codeInput;
        this.countdownText = countdownText;
        this.phoneHintText = phoneHintText;
        this.phoneInput = phoneInput;
        this.sendCodeButton = sendCodeButton;
        this.submitButton = submitButton;
    }

    public abstract void setViewModel(@Nullable com.velnodor.app.login.viewModel.BindTelephoneViewModel viewModel);

    @NonNull
    public static BindTelephoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's current default component, so any binding adapters supplied
        // through it are used for this layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BindTelephoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates under root, attaching the view only when attachToRoot is true, and returns the
        // binding made for the layout.
        return ViewDataBinding.<BindTelephoneBinding>inflateInternal(inflater, R.layout.activity_bind_telephone, root, attachToRoot, component);
    }

    @NonNull
    public static BindTelephoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BindTelephoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the XML root's layout params are not resolved against a container, and
        // the caller must add getRoot() to a view itself.
        return ViewDataBinding.<BindTelephoneBinding>inflateInternal(inflater, R.layout.activity_bind_telephone, null, false, component);
    }
}
