/*
 * Base binding for the search-film layout: it holds the list view, the state layout and a bindable
 * view model, and its static inflate methods build a binding for that layout. The overloads that
 * take no component pass DataBindingUtil's default component to the deprecated overloads. Those
 * call inflateInternal and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velnodor.app.publish.bottomsearch.viewmodel.SearchFilmViewModel;
import com.velnodor.base.view.stateview.MultiStateLayout;

public abstract class AbstractSearchFilmBinding extends ViewDataBinding {
    public final RecyclerView listView;
    public final MultiStateLayout stateLayout;
    /**
     * Subclasses pass in the views they found in the inflated hierarchy. localFieldCount goes
     * unchanged to the base class.
     */
    public AbstractSearchFilmBinding(Object bindingComponent, View root, int localFieldCount
        , RecyclerView listView
        , MultiStateLayout stateLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.listView = listView;
        this.stateLayout = stateLayout;
    }

    /**
     * Public and not final, with no setter declared here, so code outside this class assigns it
     * directly.
     */
    @Bindable
    public SearchFilmViewModel mViewModel;
    public static AbstractSearchFilmBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * When attachToRoot is false, root only supplies layout parameters for the inflated view.
     */
    @Deprecated
    public static AbstractSearchFilmBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (AbstractSearchFilmBinding) ViewDataBinding.inflateInternal(inflater, R.layout.publish_search_fragment_search_film, root, attachToRoot, bindingComponent);
    }
    public static AbstractSearchFilmBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Always inflates without a parent and does not attach, so the caller must add the binding's
     * root to a hierarchy itself.
     */
    @Deprecated
    public static AbstractSearchFilmBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (AbstractSearchFilmBinding) ViewDataBinding.inflateInternal(inflater, R.layout.publish_search_fragment_search_film, null, false, bindingComponent);
    }
}
