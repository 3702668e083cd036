/*
 * Abstract binding for the fragment_user_movie layout. It holds the root and header layouts, a
 * MultiStateLayout, the movie RecyclerView and an empty-state layout with its text, plus a
 * bindable UserMovieViewModel. The constructor only stores the references it is given. Every
 * inflate overload ends in inflateInternal with that layout id. The two short overloads use the
 * default binding component. The overloads without a parent inflate with a null parent and
 * attachToRoot false.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velnodor.app.user.viewmodel.UserMovieViewModel;
import com.velnodor.base.view.stateview.MultiStateLayout;

public abstract class UserMovieBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;

    public final MultiStateLayout stateLayout;

    public final LinearLayout headerLayout;

    public final RecyclerView movieList;

    public final RelativeLayout emptyLayout;

    public final TextView emptyText;

    @Bindable
    public UserMovieViewModel mUserMovieViewModel;

    public UserMovieBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            LinearLayout rootLayout, MultiStateLayout stateLayout,
                            LinearLayout headerLayout, RecyclerView movieList,
                            RelativeLayout emptyLayout, TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.stateLayout = stateLayout;
        this.headerLayout = headerLayout;
        this.movieList = movieList;
        this.emptyLayout = emptyLayout;
        this.emptyText = emptyText;
    }

    public static UserMovieBinding inflate(LayoutInflater inflater, ViewGroup root,
                                           boolean attachToRoot) {
        // Same as the four-argument form, with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static UserMovieBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserMovieBinding inflate(LayoutInflater inflater, ViewGroup root,
                                           boolean attachToRoot, Object bindingComponent) {
        // Returns the binding for the inflated layout, typed as UserMovieBinding. When
        // attachToRoot is true, the view is added to root.
        return ViewDataBinding.<UserMovieBinding>inflateInternal(inflater, R.layout.fragment_user_movie, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static UserMovieBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return ViewDataBinding.<UserMovieBinding>inflateInternal(inflater, R.layout.fragment_user_movie, null, false, bindingComponent);
    }
}
