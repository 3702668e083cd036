/*
 * Holds typed references to a list screen's views, a RecyclerView and two TextViews, plus two
 * bindable variables, a layout manager and a TopicListAdapter, and inflates the recycler_list_2
 * layout into an instance. Callers inflate through one of the static overloads, then push values
 * through the abstract setters, whose bodies a concrete subclass supplies.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.product.list.TopicListAdapter;

public abstract class RecyclerListBinding2 extends ViewDataBinding {
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.TextView titleText;
    public final android.widget.TextView countText;
    /**
     * Only the abstract setter below is declared for this field; unlike mViewModel it has no
     * getter here.
     */
    @Bindable
    public LinearLayoutManager mLayoutManager;
    @Bindable
    public TopicListAdapter mViewModel;

    public RecyclerListBinding2(Object bindingComponent, View root, int localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView titleText
        , android.widget.TextView countText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.countText = countText;
    }

    public abstract void setViewModel(TopicListAdapter viewModel);

    public TopicListAdapter getViewModel() {
        return mViewModel;
    }

    public abstract void setLayoutManager(LinearLayoutManager layoutManager);

    /**
     * Supplies DataBindingUtil's default component; with attachToRoot false the inflated root is
     * not added to root and only takes its layout params from it.
     */
    public static RecyclerListBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecyclerListBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<RecyclerListBinding2>inflateInternal(inflater, R.layout.recycler_list_2, root, attachToRoot, component);
    }

    /**
     * No parent is passed, so the inflated root gets no parent layout params and the caller must
     * attach it.
     */
    public static RecyclerListBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecyclerListBinding2 inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<RecyclerListBinding2>inflateInternal(inflater, R.layout.recycler_list_2, null, false, component);
    }
}
