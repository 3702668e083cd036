/*
 * Adapter for the user result list. Every position inflates the same row layout. After the base
 * class binds the row, onBindViewHolder sets the item view model on it, and the fragment's click
 * handler later reads that model back.
 */
package app.search.user;

import app.databinding.UserItemBinding2;
import app.recycler.DataBindingListAdapter;
import app.recycler.DataBindingViewHolder;
import com.velnodor.app.R;

public final class UserResultAdapter extends DataBindingListAdapter<SearchUserItemViewModel, UserItemBinding2> {
    public Listener listener;

    @Override
    public int getLayoutId(int pos) {
        // item layout resource
        return R.layout.item_search_user_result;
    }

    @Override
    public void onBindViewHolder(
            DataBindingViewHolder<UserItemBinding2> holder, int position
    ) {
        // The base binding runs first, and the view model is set after it, so the row's binding
        // ends up holding this position's item.
        super.onBindViewHolder(holder, position);
        holder.binding.setViewModel(getItem(position));
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public static interface Listener {
    }

}
