/*
 * Base binding for the user-product layout: it exposes the MultiStateLayout and the RecyclerView
 * and declares a bindable UserProductViewModel. The inflate overloads without a component use
 * DataBindingUtil's default component. The deprecated ones inflate fragment_user_product through
 * inflateInternal and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velnodor.app.user.viewmodel.UserProductViewModel;
import com.velnodor.base.view.stateview.MultiStateLayout;

public abstract class AbstractUserProductBinding extends ViewDataBinding {
    public final MultiStateLayout stateLayout;
    public final RecyclerView listView;
    /**
     * The state layout comes before the list here. A subclass must pass its views in this order.
     */
    public AbstractUserProductBinding(Object bindingComponent, View root, int localFieldCount
        , MultiStateLayout stateLayout
        , RecyclerView listView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.stateLayout = stateLayout;
        this.listView = listView;
    }

    /**
     * Public and without a setter in this class, so it is assigned directly from outside.
     */
    @Bindable
    public UserProductViewModel mViewModel;
    public static AbstractUserProductBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * When attachToRoot is false, root only supplies layout parameters for the inflated view.
     */
    @Deprecated
    public static AbstractUserProductBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (AbstractUserProductBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_product, root, attachToRoot, bindingComponent);
    }
    public static AbstractUserProductBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Always inflates with a null parent and no attaching, so the caller owns placing the root in
     * a hierarchy.
     */
    @Deprecated
    public static AbstractUserProductBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (AbstractUserProductBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_product, null, false, bindingComponent);
    }
}
