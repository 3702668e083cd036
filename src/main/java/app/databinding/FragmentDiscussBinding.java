/*
 * Abstract data-binding base for the discussion screen. It keeps final references to nine views of
 * fragment_discuss, among them the message list, the MultiStateLayout, the input and reply layouts
 * and the avatar, plus a bindable DiscussFragmentViewModel that the concrete binding sets through
 * setViewModel. Every static inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_discuss.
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
 * Base for fragment_discuss: the comment list with its state layout, the input bar and the reply controls.
 */
public abstract class FragmentDiscussBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView backImage;

    @NonNull
    public final com.velnodor.app.dynamic.fragment.BottomContainer bottomContainer;

    @NonNull
    public final android.widget.TextView sendText;

    @NonNull
    public final android.widget.EditText inputEdit;

    @NonNull
    public final android.widget.LinearLayout replyLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView messageList;

    @NonNull
    public final android.widget.LinearLayout inputLayout;

    @NonNull
    public final com.velnodor.base.view.stateview.MultiStateLayout stateLayout;

    @NonNull
    public final com.velnodor.base.view.avatar.AvatarView avatar;

    /**
     * Nothing here writes this field, so it is null until the subclass assigns it. There is no
     * getter, so code reads the field directly.
     */
    @Bindable
    public com.velnodor.app.dynamic.viewModel.DiscussFragmentViewModel mViewModel;

    /**
     * The nine views are stored in the order listed, so the subclass must pass each one in its
     * matching position. A mix-up between same-typed arguments, such as the two LinearLayouts,
     * would compile and silently bind the wrong view.
     */
    protected FragmentDiscussBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView backImage
        , com.velnodor.app.dynamic.fragment.BottomContainer bottomContainer
        , android.widget.TextView sendText
        , android.widget.EditText inputEdit
        , android.widget.LinearLayout replyLayout
        , androidx.recyclerview.widget.RecyclerView messageList
        , android.widget.LinearLayout inputLayout
        , com.velnodor.base.view.stateview.MultiStateLayout stateLayout
        , com.velnodor.base.view.avatar.AvatarView avatar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.bottomContainer = bottomContainer;
        this.sendText = sendText;
        this.inputEdit = inputEdit;
        this.replyLayout = replyLayout;
        this.messageList = messageList;
        this.inputLayout = inputLayout;
        this.stateLayout = stateLayout;
        this.avatar = avatar;
    }

    public abstract void setViewModel(@Nullable com.velnodor.app.dynamic.viewModel.DiscussFragmentViewModel viewModel);

    @NonNull
    public static FragmentDiscussBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component currently set as DataBindingUtil's default, so the binding picks up
        // any adapters supplied there.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDiscussBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The deprecated form lets the caller choose the component. When attachToRoot is false,
        // the view comes back unattached and root only supplies layout params.
        return ViewDataBinding.<FragmentDiscussBinding>inflateInternal(inflater, R.layout.fragment_discuss, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDiscussBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDiscussBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add getRoot() to a
        // container.
        return ViewDataBinding.<FragmentDiscussBinding>inflateInternal(inflater, R.layout.fragment_discuss, null, false, component);
    }
}
