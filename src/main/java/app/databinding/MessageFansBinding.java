/*
 * Declares the binding for the fans message screen: it exposes the empty image, list, refresh
 * layout and state layout, holds the view model and click handler as @Bindable properties, and
 * creates the concrete binding through the static inflate methods for R.layout.message_fans.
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

import com.velnodor.app.R;
import com.velnodor.app.message.fans.MessageFansViewModel;
import com.velnodor.base.refreshlayout.ZFRefreshLayout;
import com.velnodor.base.view.stateview.MultiStateLayout;

public abstract class MessageFansBinding extends ViewDataBinding {

    @NonNull
    public final ImageView emptyImageView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ZFRefreshLayout refreshLayout;

    @NonNull
    public final MultiStateLayout stateLayout;

    @Bindable
    public MessageFansViewModel mViewModel;

    @Bindable
    public View.OnClickListener mClickHandler;

    /**
     * The four views are passed in already located and stored once in final fields;
     * _localFieldCount is handed to the base class unchanged.
     */
    public MessageFansBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView emptyImageView,
        RecyclerView recyclerView, ZFRefreshLayout refreshLayout, MultiStateLayout stateLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyImageView = emptyImageView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.stateLayout = stateLayout;
    }

    /**
     * Abstract, so the concrete subclass defines how a new handler reaches the views.
     */
    public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

    @NonNull
    public static MessageFansBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component from DataBindingUtil.getDefaultComponent, which is null unless one
        // has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static MessageFansBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MessageFansBinding>inflateInternal(inflater, R.layout.message_fans, root, attachToRoot, component);
    }

    @NonNull
    public static MessageFansBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, inflation passes root null and attachToRoot false, so the returned
        // binding's root view is not yet in any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static MessageFansBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<MessageFansBinding>inflateInternal(inflater, R.layout.message_fans, null, false, component);
    }
}
