/*
 * Opens the detail screen for a tapped dynamic item. It passes the item view, its position and the
 * view model's accumulated dynamic list, which DynamicDataMapper fills page by page.
 */
package searchall;

import com.velnodor.app.awesome.ui.VideoDataManager;
import com.velnodor.app.awesome.ui.activity.AwesomeDetailActivity;
import com.velnodor.app.search.result.all.SearchAllResultViewModel;

import app.databinding.ApproveItemBinding;
import app.recycler.BaseListAdapter;
import app.recycler.DataBindingViewHolder;

public class DynamicItemClickListener implements BaseListAdapter.ItemClickCallback<DataBindingViewHolder<ApproveItemBinding>> {
    public final DynamicDataMapper mapper;

    public DynamicItemClickListener(DynamicDataMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public void onItemClick(DataBindingViewHolder<ApproveItemBinding> viewHolder, int position) {
        // The list is fetched when the tap happens, not when the listener is built, so pages added
        // after the listener was installed are included.
        AwesomeDetailActivity.startDetailFromList(viewHolder.itemView.getContext(),
            VideoDataManager.PageName.SEARCH_ALL_RESULT_PAGE,
            viewHolder.itemView,
            position,
            SearchAllResultViewModel.getDynamicInfos(mapper.model));
    }
}
