/*
 * Abstract base binding for the fragment_finding layout: it holds the inflated state layout and
 * RecyclerView plus a bindable view model, and leaves the binding of values to a concrete
 * subclass. Callers get an instance through the inflate overloads. The two overloads without a
 * binding component pass the default component to the deprecated ones, which call inflateInternal
 * and cast the result to this type.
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
import androidx.recyclerview.widget.RecyclerView;

import com.velnodor.app.home.viewModel.FindingFragmentViewModel;
import com.velnodor.base.view.stateview.MultiStateLayout;

public abstract class FindingBinding extends ViewDataBinding {

    @Bindable
    public FindingFragmentViewModel mViewModel;
    @NonNull
    public final MultiStateLayout stateLayout;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * localFieldCount is passed on to ViewDataBinding as the number of observable slots the
     * subclass registers. The two views arrive already mapped from the inflated layout.
     */
    public FindingBinding(final Object bindingComponent, final View root, final int localFieldCount, final MultiStateLayout stateLayout, final RecyclerView recyclerView) {

        super(bindingComponent, root, localFieldCount);
        this.stateLayout = stateLayout;
        this.recyclerView = recyclerView;

    }

    @NonNull
    public static FindingBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());

    }

    @Deprecated
    @NonNull
    public static FindingBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object bindingComponent) {

        return (FindingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_finding, root, attachToRoot, bindingComponent);

    }

    @NonNull
    public static FindingBinding inflate(@NonNull final LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());

    }

    @Deprecated
    @NonNull
    public static FindingBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object bindingComponent) {

        // No parent is given, so the inflated root is returned detached and no container supplies
        // its layout params.
        return (FindingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_finding, null, false, bindingComponent);

    }

}
