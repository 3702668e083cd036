/*
 * Opens the detail screen when a feed item is tapped. It passes the tapped view, its position and
 * the fragment's cached dynamic list, which it reaches through the mapper that installed this
 * listener.
 */
package app.product.helpers;

import android.content.Context;

import app.databinding.ApproveItemBinding2;
import app.recycler.BaseListAdapter;
import app.recycler.DataBindingViewHolder;

import com.velnodor.app.awesome.ui.activity.AwesomeDetailActivity;
import com.velnodor.app.product.viewmodel.ProductDynamicFragmentViewModel;

public class DynamicItemClickListener implements BaseListAdapter.ItemClickCallback<DataBindingViewHolder<ApproveItemBinding2>> {
    public final DynamicPagerMapper pager;

    public DynamicItemClickListener(final DynamicPagerMapper pager) {
        this.pager = pager;
    }

    public void onItemClick(DataBindingViewHolder<ApproveItemBinding2> viewHolder, int position) {
        Context context = viewHolder.itemView.getContext();
        // The adapter position is passed as it is, together with the whole cached list, so the
        // detail screen relies on that list being in the same order as the adapter.
        AwesomeDetailActivity.startDetailFromList(context, this.pager.viewModel.pageName,
                viewHolder.itemView, position, ProductDynamicFragmentViewModel.getDynamicList(this.pager.viewModel));
    }
}
