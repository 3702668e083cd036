/*
 * Makes data-binding holders for data rows. createItemViewHolder inflates the layout that
 * getLayoutId picks for the view type and wraps the binding in a DataBindingViewHolder. The
 * inflater is taken from the first parent's context and reused after that.
 */
package app.recycler;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.List;

public abstract class DataBindingListAdapter<T, VDB extends ViewDataBinding> extends BaseListAdapter<T, DataBindingViewHolder<VDB>> {

    public LayoutInflater inflater;

    public DataBindingListAdapter() {
        super();
    }

    public DataBindingListAdapter(List<T> list) {
        super(list, null);
    }

    /**
     * Receives the same view type that was passed to createItemViewHolder.
     */
    public abstract int getLayoutId(int viewType);

    public VDB inflateBinding(LayoutInflater inflater, ViewGroup viewGroup, int viewType) {
        // The parent is passed for layout params but not attached, because RecyclerView adds item
        // views itself.
        return DataBindingUtil.inflate(inflater, getLayoutId(viewType), viewGroup, false);
    }

    @Override
    public DataBindingViewHolder<VDB> createItemViewHolder(ViewGroup viewGroup, int viewType) {
        if (inflater == null) inflater = LayoutInflater.from(viewGroup.getContext());
        VDB binding = inflateBinding(inflater, viewGroup, viewType);
        return new DataBindingViewHolder<>(binding);
    }
}
