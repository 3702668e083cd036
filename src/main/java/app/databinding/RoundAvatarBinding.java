/*
 * Declares the round avatar layout's binding: it holds the avatar image and three text views,
 * keeps a CommentViewModel and a click handler as @Bindable properties, and builds the concrete
 * binding through static inflate methods for R.layout.round_avatar.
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

import com.velnodor.app.R;
import com.velnodor.app.view.roundview.RoundImageView;
import searchproduct.CommentViewModel;

public abstract class RoundAvatarBinding extends ViewDataBinding {

    @NonNull
    public final RoundImageView avatarView;

    @NonNull
    public final TextView nameView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView countView;

    @Bindable
    public CommentViewModel mViewModel;

    @Bindable
    public View.OnClickListener mClickHandler;

    /**
     * Each view arrives already located and is stored once in a final field that cannot be
     * reassigned.
     */
    public RoundAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundImageView avatarView,
        TextView nameView, TextView subtitleView, TextView countView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.nameView = nameView;
        this.subtitleView = subtitleView;
        this.countView = countView;
    }

    public abstract void setViewModel(@Nullable CommentViewModel viewModel);

    public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

    @NonNull
    public static RoundAvatarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil.getDefaultComponent, which is null unless one has been set, and
        // then delegates.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static RoundAvatarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the layout is added to root as well; with false, root only
        // provides layout parameters.
        return ViewDataBinding.<RoundAvatarBinding>inflateInternal(inflater, R.layout.round_avatar, root, attachToRoot, component);
    }

    @NonNull
    public static RoundAvatarBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and no attachment, so the caller must add the root view to a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static RoundAvatarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<RoundAvatarBinding>inflateInternal(inflater, R.layout.round_avatar, null, false, component);
    }
}
