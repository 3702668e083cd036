/*
 * Declares the views of video_page_fragment and a bindable VideoPageViewModel, and creates the
 * binding by inflating that layout through ViewDataBinding.inflateInternal. The constructor ties
 * the included seekbarContainer binding to this one; a concrete subclass implements setViewModel.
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
 * Base for video_page_fragment: the paged video list in its refresh layout, the back button and the included volume bar.
 */
public abstract class VideoPageBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView backImage;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final com.velnodor.base.refreshlayout.ZFRefreshLayout refreshLayout;

    @NonNull
    public final VideoPageBinding3 seekbarContainer;

    @Bindable
    public com.velnodor.app.awesome.ui.fragment.VideoPageViewModel mViewModel;

    protected VideoPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView backImage
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.velnodor.base.refreshlayout.ZFRefreshLayout refreshLayout
        , VideoPageBinding3 seekbarContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.seekbarContainer = seekbarContainer;
        // Makes this binding the container of the included seekbar binding, so rebinds the include
        // requests are scheduled through this binding.
        setContainedBinding(this.seekbarContainer);
    }

    public abstract void setViewModel(@Nullable com.velnodor.app.awesome.ui.fragment.VideoPageViewModel viewModel);

    @NonNull
    public static VideoPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; a given root supplies layout params and becomes
        // the parent only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VideoPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<VideoPageBinding>inflateInternal(inflater, R.layout.video_page_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static VideoPageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the returned view carries no layout params from a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VideoPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same layout and component lookup as the four-argument form, with a null root and
        // attachToRoot false.
        return ViewDataBinding.<VideoPageBinding>inflateInternal(inflater, R.layout.video_page_fragment, null, false, component);
    }
}
