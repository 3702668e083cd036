/*
 * Declares the abstract binding for the login fragment layout. It holds two image views and two
 * text views supplied by a concrete subclass, plus three bindable values: two login action
 * handlers, for the avatar and the password, and a login view model. The setters for the two
 * handlers are abstract. Every static inflate overload reaches inflateInternal with
 * R.layout.login_fragment, filling in the default component when none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnodor.app.login.viewModel.LoginViewModel;
import login.LoginScreen;

public abstract class LoginBinding extends ViewDataBinding {

    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final ImageView passwordImage;
    @NonNull
    public final TextView accountText;
    @NonNull
    public final TextView passwordText;
    /**
     * The bindable fields start as null, are stored by subclass setters and are read when bindings
     * execute.
     */
    @Bindable
    public LoginScreen.LoginActionHandler mAvatarState;
    @Bindable
    public LoginScreen.LoginActionHandler mPasswordState;
    @Bindable
    public LoginViewModel mViewModel;

    /**
     * Stores the views exactly as the subclass located them; the base constructor receives the
     * component, the root and the observable count.
     */
    public LoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView avatarImage, ImageView passwordImage, TextView accountText,
        TextView passwordText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.passwordImage = passwordImage;
        this.accountText = accountText;
        this.passwordText = passwordText;
    }

    public abstract void setAvatarState(@Nullable LoginScreen.LoginActionHandler avatarState);

    public abstract void setPasswordState(@Nullable LoginScreen.LoginActionHandler passwordState);

    @NonNull
    public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        // Passing a root with attachToRoot false lets the inflater take layout parameters from the
        // parent without adding the view to it.
        return ViewDataBinding.<LoginBinding>inflateInternal(
            inflater, R.layout.login_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // With a null parent and no attach, the view is created standalone and the caller must add
        // it to a container.
        return ViewDataBinding.<LoginBinding>inflateInternal(
            inflater, R.layout.login_fragment, null, false, bindingComponent);
    }

}
