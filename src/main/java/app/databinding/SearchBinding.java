/*
 * Declares the base binding for the activity_search layout. The static inflate methods have the
 * data-binding runtime build a concrete subclass, which passes the located input, icon, section
 * and tag views to the constructor. A SearchViewModel and a click listener are kept in bindable
 * fields; only the listener has an abstract setter here, and how it is attached to the views is
 * left to the subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnodor.app.search.SearchViewModel;
import com.velnodor.app.search.taglayout.SearchTagLayout;

public abstract class SearchBinding extends ViewDataBinding {
    @Bindable
    public SearchViewModel viewModel;
    /**
     * All view references are final and set once in the constructor; the parameter order must
     * match the order in which the subclass passes its located views, or fields would receive the
     * wrong views.
     */
    public final EditText searchInput;
    public final FrameLayout searchContainer;
    public final ImageView clearIcon;
    public final ImageView backIcon;
    public final ImageView voiceIcon;
    public final LinearLayout historyLayout;
    public final LinearLayout resultLayout;
    public final LinearLayout tagLayout;
    public final SearchTagLayout hotTagLayout;
    public final SearchTagLayout historyTagLayout;
    /**
     * Unlike the view fields, this is assigned through setClickListener rather than the
     * constructor, so it stays null until that call.
     */
    @Bindable
    public android.view.View.OnClickListener clickListener;

    public SearchBinding(Object bindingComponent, View root, int localFieldCount
        , EditText searchInput
        , FrameLayout searchContainer
        , ImageView clearIcon
        , ImageView backIcon
        , ImageView voiceIcon
        , LinearLayout historyLayout
        , LinearLayout resultLayout
        , LinearLayout tagLayout
        , SearchTagLayout hotTagLayout
        , SearchTagLayout historyTagLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.searchInput = searchInput;
        this.searchContainer = searchContainer;
        this.clearIcon = clearIcon;
        this.backIcon = backIcon;
        this.voiceIcon = voiceIcon;
        this.historyLayout = historyLayout;
        this.resultLayout = resultLayout;
        this.tagLayout = tagLayout;
        this.hotTagLayout = hotTagLayout;
        this.historyTagLayout = historyTagLayout;
    }
    /**
     * The annotation allows a null listener; what the subclass does with it is decided there.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);
    /**
     * Passes DataBindingUtil's default component, which may be null.
     */
    @NonNull
    public static SearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates into viewGroup only when attachToParent is true; otherwise viewGroup just supplies
     * the root's layout parameters.
     */
    @Deprecated
    @NonNull
    public static SearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<SearchBinding>inflateInternal(inflater, R.layout.activity_search, viewGroup, attachToParent, component);
    }
    @NonNull
    public static SearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent or attachment, so the caller must add the returned root to a
     * hierarchy.
     */
    @Deprecated
    @NonNull
    public static SearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
    }
}
