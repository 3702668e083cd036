package callback;

import com.velnodor.app.awesome.ui.VideoDataManager;
import com.velnodor.app.home.viewModel.FindingFragmentViewModel;
import com.velnodor.domain.dynamic.model.DynamicInfo;

import io.reactivex.functions.Consumer;

import paging.PageResult;

/**
 * Keeps the discover feed's cursor and hands the new page to a video page waiting for more.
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
        viewModel.cursor = page.getTimeStamp();
        VideoDataManager.getInstance().postLoadMoreResult(VideoDataManager.PageName.FINDING_PAGE, page.getData());
    }
}
