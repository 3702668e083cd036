/*
 * Turns a hot search result into HotSearchItem entries, replaces the view model's list with them,
 * and then has the view model refresh its status.
 */
package search.ui;

import hotsearch.HotSearchItem;

import com.velnodor.app.search.SearchViewModel;
import com.velnodor.domain.search.model.HotSearchVO;

import java.util.ArrayList;
import java.util.List;

import app.rx.ResultSubscriber;

public class HotSearchCallback extends ResultSubscriber<List<HotSearchVO>> {

    public final SearchViewModel viewModel;

    public HotSearchCallback(SearchViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResult(List<HotSearchVO> data) throws Exception {
        List<HotSearchItem> items = new ArrayList<>();
        for (HotSearchVO vo : data) {
            items.add(new HotSearchItem(vo));
        }
        // All items are built before clear runs; an empty result leaves the list empty and still
        // refreshes the status.
        viewModel.hotSearchItems.clear();
        viewModel.hotSearchItems.addAll(items);
        SearchViewModel.refreshStatus(viewModel);
    }
}
