/*
 * Abstract binding for a list screen: a RecyclerView plus title and subtitle labels, and four
 * bindable values (tip text, hint text, a ProductListAdapter and a LinearLayoutManager). The
 * values are held in public @Bindable fields but are set through abstract setters that the
 * concrete binding class implements, and that is where change notification and rebinding happen.
 * The inflate helpers load the recycler_list layout through inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.product.list.ProductListAdapter;

public abstract class RecyclerListBinding extends ViewDataBinding {
    /**
     * These fields are public, so writing one directly skips its setter, and no rebind is
     * requested for the change.
     */
    @Bindable
    public String mTipText;
    @Bindable
    public String mHintText;
    @Bindable
    public ProductListAdapter mDataModel;
    @Bindable
    public LinearLayoutManager mLayoutManager;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;

    /**
     * The subclass passes in the views it located; they are stored in final fields once.
     */
    public RecyclerListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, TextView titleView, TextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
    /**
     * Implemented by the concrete binding, which stores the value and schedules the view update.
     */
    public abstract void setTipText(@Nullable String tipText);
    public abstract void setHintText(@Nullable String hintText);
    public abstract void setDataModel(@Nullable ProductListAdapter dataModel);
    /**
     * Returns the stored adapter, which is null until setDataModel or a direct write assigns it.
     */
    @Nullable
    public ProductListAdapter getDataModel() {
        return mDataModel;
    }
    /**
     * The layout manager is bound like the other values, through the concrete class's setter.
     */
    public abstract void setLayoutManager(@Nullable LinearLayoutManager layoutManager);

    @NonNull
    public static RecyclerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout with a binding component passed as an Object.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.recycler_list, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static RecyclerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates recycler_list from app.R under the given root, attaching only if attachToRoot
        // is true.
        return ViewDataBinding.<RecyclerListBinding>inflateInternal(inflater, app.R.layout.recycler_list, root, attachToRoot, component);
    }
    @NonNull
    public static RecyclerListBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with the default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout with a binding component passed as an Object.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.recycler_list, null, false, component)
     */
    @NonNull
    @Deprecated
    public static RecyclerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and no attachment.
        return ViewDataBinding.<RecyclerListBinding>inflateInternal(inflater, app.R.layout.recycler_list, null, false, component);
    }
}
