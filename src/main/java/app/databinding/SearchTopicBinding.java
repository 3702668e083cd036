/*
 * Gives typed access to the views of the publish_search_bottomdialog_addtoptic layout: a search
 * EditText with a clear button, a toolbar row, a result RecyclerView, a MultiStateLayout, an
 * empty-text label and a divider. The static inflate overloads all route through
 * ViewDataBinding.inflateInternal with that one layout id. The bindable mViewModel field holds a
 * SearchTopicViewModel, but this class declares no setter or getter for it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnodor.app.publish.bottomsearch.viewmodel.SearchTopicViewModel;

public abstract class SearchTopicBinding extends ViewDataBinding {
    public final android.widget.EditText searchInput;
    public final android.widget.ImageView clearButton;
    public final android.widget.LinearLayout toolbarContainer;
    public final androidx.recyclerview.widget.RecyclerView resultList;
    public final com.velnodor.base.view.stateview.MultiStateLayout stateLayout;
    public final android.widget.TextView emptyText;
    public final android.view.View divider;
    @Bindable
    public SearchTopicViewModel mViewModel;

    /**
     * The view arguments arrive already located in the inflated hierarchy and are stored
     * unchanged; localFieldCount goes straight to ViewDataBinding, which sizes its table of
     * observed fields from it.
     */
    public SearchTopicBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.EditText searchInput
        , android.widget.ImageView clearButton
        , android.widget.LinearLayout toolbarContainer
        , androidx.recyclerview.widget.RecyclerView resultList
        , com.velnodor.base.view.stateview.MultiStateLayout stateLayout
        , android.widget.TextView emptyText
        , android.view.View divider
        ) {
        super(bindingComponent, root, localFieldCount);
        this.searchInput = searchInput;
        this.clearButton = clearButton;
        this.toolbarContainer = toolbarContainer;
        this.resultList = resultList;
        this.stateLayout = stateLayout;
        this.emptyText = emptyText;
        this.divider = divider;
    }

    /**
     * Supplies DataBindingUtil's default component; pass attachToRoot false when the caller adds
     * the returned root to the parent itself.
     */
    public static SearchTopicBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchTopicBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<SearchTopicBinding>inflateInternal(inflater, R.layout.publish_search_bottomdialog_addtoptic, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the caller must attach the returned root view and give it layout
     * params.
     */
    public static SearchTopicBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchTopicBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<SearchTopicBinding>inflateInternal(inflater, R.layout.publish_search_bottomdialog_addtoptic, null, false, component);
    }
}
