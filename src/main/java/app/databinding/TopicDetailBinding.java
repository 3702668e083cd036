/*
 * Abstract binding for a topic detail screen. It exposes its app bar, toolbar, title bar, state
 * layout, list and several text and image views as final fields, and holds three bindable values:
 * a click listener, a TitleBarViewModel and a TopicDetailActivityViewModel. The concrete binding
 * supplies the views through the constructor and implements the setters, which is where rebinding
 * is triggered. The static inflate helpers load topic_detail from app.R, either with a given
 * binding component or with DataBindingUtil's default one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.velnodor.app.topic.viewmodel.TopicDetailActivityViewModel;
import com.velnodor.app.view.title.TitleBarLayout;
import com.velnodor.app.viewmodel.TitleBarViewModel;
import com.velnodor.base.view.stateview.MultiStateLayout;

public abstract class TopicDetailBinding extends ViewDataBinding {
    @Bindable
    public View.OnClickListener mClickListener;
    @Bindable
    public TitleBarViewModel mTitleBarViewModel;
    /**
     * Like the other bindable fields, this one is null until assigned.
     */
    @Bindable
    public TopicDetailActivityViewModel mTopicDetailViewModel;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final ImageView shareImage;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final MultiStateLayout stateLayout;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final View dividerView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TitleBarLayout titleBar;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView rightText;
    @NonNull
    public final TextView actionText;

    /**
     * Fifteen views are assigned in parameter order. Five of them are TextViews and three are
     * ImageViews, so arguments swapped within the same type would still compile but would land in
     * the wrong fields.
     */
    public TopicDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, ImageView backImage, ImageView shareImage, ImageView avatarImage, MultiStateLayout stateLayout, FrameLayout contentFrame, View dividerView, RecyclerView recyclerView, TitleBarLayout titleBar, Toolbar toolbar, TextView titleText, TextView subtitleText, TextView countText, TextView rightText, TextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.backImage = backImage;
        this.shareImage = shareImage;
        this.avatarImage = avatarImage;
        this.stateLayout = stateLayout;
        this.contentFrame = contentFrame;
        this.dividerView = dividerView;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
        this.rightText = rightText;
        this.actionText = actionText;
    }
    /**
     * The concrete binding stores the listener and schedules the views that use it to be rebound.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
    /**
     * Implemented by the concrete binding, in the same way as setClickListener.
     */
    public abstract void setTitleBarViewModel(@Nullable TitleBarViewModel titleBarViewModel);

    @NonNull
    public static TopicDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout with a binding component passed as an Object.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.topic_detail, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static TopicDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates topic_detail under the given root, attaching only when attachToRoot is true.
        return ViewDataBinding.<TopicDetailBinding>inflateInternal(inflater, app.R.layout.topic_detail, root, attachToRoot, component);
    }
    @NonNull
    public static TopicDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with the default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout with a binding component passed as an Object.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.topic_detail, null, false, component)
     */
    @NonNull
    @Deprecated
    public static TopicDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false return an unattached view inside the binding.
        return ViewDataBinding.<TopicDetailBinding>inflateInternal(inflater, app.R.layout.topic_detail, null, false, component);
    }
}
