/*
 * Base RecyclerView adapter that keeps items in its own list and inflates each row through data
 * binding from the subclass's single layout id. Rows are wrapped in BindingViewHolder, which
 * exposes the generated binding, so subclasses can fill it when rows are bound.
 */
package app.publish.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BindingListAdapter<T, V extends ViewDataBinding> extends RecyclerView.Adapter<BindingListAdapter.BindingViewHolder<V>> {

    public final List<T> items = new ArrayList<>();

    @LayoutRes
    public abstract int getLayoutId();

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    public final T getItem(int position) {
        // Out-of-range positions such as -1 or the item count return null instead of throwing.
        return position >= 0 && position < getItemCount() ? this.items.get(position) : null;
    }

    public void add(T item) {
        this.items.add(item);
        // Only the new last position is notified, so the list shows a single insertion.
        notifyItemInserted(this.items.size() - 1);
    }

    @NonNull
    @Override
    public BindingViewHolder<V> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BindingViewHolder<>(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), getLayoutId(), parent, false));
    }

    public static class BindingViewHolder<V extends ViewDataBinding> extends RecyclerView.ViewHolder {

        public V binding;

        public BindingViewHolder(V binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
