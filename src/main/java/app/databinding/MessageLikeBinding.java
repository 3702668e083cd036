/*
 * Abstract binding for the activity_message_like layout. It holds an image view, a RecyclerView, a
 * refresh layout and a state layout, together with two bindable values: a MessageLikeViewModel and
 * a click listener. A concrete subclass must implement setClickListener and does the actual
 * binding. Instances come from the static inflate overloads, which inflate that layout with either
 * the given or the default binding component and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velnodor.app.message.like.MessageLikeViewModel;
import com.velnodor.base.refreshlayout.ZFRefreshLayout;
import com.velnodor.base.view.stateview.MultiStateLayout;

public abstract class MessageLikeBinding extends ViewDataBinding {

    @Bindable
    public MessageLikeViewModel mViewModel;
    @Bindable
    public View.OnClickListener mClickListener;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ZFRefreshLayout refreshLayout;
    @NonNull
    public final MultiStateLayout stateLayout;

    /**
     * localFieldCount goes to ViewDataBinding as the number of observable slots. The four views
     * are kept as final fields for direct access by callers.
     */
    public MessageLikeBinding(final Object bindingComponent, final View root, final int localFieldCount, final ImageView imageView, final RecyclerView recyclerView, final ZFRefreshLayout refreshLayout, final MultiStateLayout stateLayout) {

        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.stateLayout = stateLayout;

    }

    /**
     * Only the click listener gets an abstract setter here; how the stored value reaches the views
     * is left to the subclass.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @NonNull
    public static MessageLikeBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {

        // Supplies the default binding component, and the four-argument overload then performs the
        // inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());

    }

    @Deprecated
    @NonNull
    public static MessageLikeBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object bindingComponent) {

        return (MessageLikeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_message_like, root, attachToRoot, bindingComponent);

    }

    @NonNull
    public static MessageLikeBinding inflate(@NonNull final LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());

    }

    @Deprecated
    @NonNull
    public static MessageLikeBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object bindingComponent) {

        // Null parent and attachToRoot false, so the returned root is not added to any container
        // and has no parent-derived layout params.
        return (MessageLikeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_message_like, null, false, bindingComponent);

    }

}
