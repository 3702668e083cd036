/*
 * Abstract binding for video_page_layout that exposes a volume icon, its containing layout and a
 * progress bar, plus a bindable video page view model. Static inflate overloads call
 * ViewDataBinding.inflateInternal with that layout, using the default binding component unless one
 * is given. The concrete subclass maps the views and implements setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnodor.app.awesome.ui.fragment.VideoPageViewModel;

public abstract class VideoPageBinding3 extends ViewDataBinding {
    // views
    @NonNull
	public final android.widget.ImageView volumeIcon;
    @NonNull
	public final android.widget.LinearLayout volumeLayout;
    @NonNull
	public final android.widget.ProgressBar volumeSeekBar;
    // variables
	@Bindable
    public VideoPageViewModel viewModel;

    /**
     * The three views arrive already cast by the subclass; VideoPageBindingImpl2 passes the layout
     * root as volumeLayout and 0 as localFieldCount.
     */
    public VideoPageBinding3(@Nullable Object bindingComponent, @NonNull View root,
		int localFieldCount, @NonNull ImageView volumeIcon,
		@NonNull LinearLayout volumeLayout, @NonNull ProgressBar volumeSeekBar) {
        super(bindingComponent, root, localFieldCount);
        this.volumeIcon = volumeIcon;
        this.volumeLayout = volumeLayout;
        this.volumeSeekBar = volumeSeekBar;
    }

	public static VideoPageBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static VideoPageBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Whatever concrete binding inflateInternal creates for the layout is cast to this
        // abstract type.
        return (VideoPageBinding3) ViewDataBinding.inflateInternal(inflater, app.R.layout.video_page_layout, root, attachToRoot, bindingComponent);
    }

	public static VideoPageBinding3 inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static VideoPageBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, leaving the caller to add the root view to a parent.
        return (VideoPageBinding3) ViewDataBinding.inflateInternal(inflater, app.R.layout.video_page_layout, null, false, bindingComponent);
    }

	public abstract void setViewModel(@Nullable com.velnodor.app.awesome.ui.fragment.VideoPageViewModel viewModel);
}
