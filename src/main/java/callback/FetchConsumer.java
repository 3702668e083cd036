package callback;

import com.velnodor.app.awesome.ui.VideoDataManager;
import com.velnodor.app.home.viewModel.FindingFragmentViewModel;
import com.velnodor.domain.dynamic.model.DynamicInfo;

import io.reactivex.functions.Consumer;

import paging.PageResult;

/**
 * Shows a page of the discover feed (a forced load replaces the list, a further page is appended),
 * keeps its cursor and hands the page to a video page waiting for more.
 */
public class FetchConsumer implements Consumer<PageResult<DynamicInfo>> {
    public final FindingFragmentViewModel viewModel;
    public final boolean force;

    public FetchConsumer(FindingFragmentViewModel viewModel, boolean force) {
        this.viewModel = viewModel;
        this.force = force;
    }

    @Override
    public void accept(PageResult<DynamicInfo> page) {
        viewModel.listProvider.getModel().setData(force, page.getData());
        viewModel.cursor = page.getTimeStamp();
        VideoDataManager.getInstance().postLoadMoreResult(VideoDataManager.PageName.FINDING_PAGE, page.getData());
    }
}
