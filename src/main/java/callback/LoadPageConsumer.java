package callback;

import adapter.ListItemData;

import com.velnodor.app.awesome.ui.VideoDataManager;
import com.velnodor.app.home.viewModel.AttentionFragmentViewModel;
import com.velnodor.base.view.listcompanion.model.SimplePagerListData;
import com.velnodor.domain.dynamic.model.DynamicInfo;

import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * One page of the follow feed. A first page without items means the user follows nobody with
 * posts yet, so hot users are offered instead.
 */
public class LoadPageConsumer implements Consumer<SimplePagerListData<DynamicInfo>> {
    public final AttentionFragmentViewModel viewModel;
    public final boolean load;

    public LoadPageConsumer(AttentionFragmentViewModel viewModel, boolean load) {
        this.viewModel = viewModel;
        this.load = load;
    }

    @Override
    public void accept(SimplePagerListData<DynamicInfo> page) {
        viewModel.loadState.isLoading.set(false);
        List<DynamicInfo> items = page.getData();
        if (!load && (items == null || items.isEmpty())) {
            viewModel.loadHotUsers();
            return;
        }
        viewModel.multiStateLayout.viewState.set(1);
        if (viewModel.feedList == null || viewModel.listState.getValue() == null || viewModel.listState.getValue() != 2) {
            viewModel.feedList = new ListItemData(VideoDataManager.PageName.ATTENTION_PAGE);
            viewModel.listState.setValue(2);
        }
        if (load) {
            viewModel.feedList.addAll(items);
        } else {
            viewModel.feedList.replaceItems(true, items);
        }
        viewModel.cursor = page.getTimeStamp();
        viewModel.page = page.getOffset() + page.getLimit();
        viewModel.loadState.hasMore.set(page.hasMore());
        // A video page that asked for more of this feed gets the new items.
        VideoDataManager.getInstance().postLoadMoreResult(VideoDataManager.PageName.ATTENTION_PAGE, items);
    }
}
