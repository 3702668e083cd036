package topiccallback;

import com.velnodor.app.awesome.ui.VideoDataManager;
import com.velnodor.app.topic.viewmodel.TopicDynamicFragmentViewModel;
import com.velnodor.base.view.listcompanion.model.SimplePagerListData;
import com.velnodor.domain.dynamic.model.DynamicInfo;

import io.reactivex.functions.Function;

/**
 * Keeps the topic's dynamic list and count in step with each page before passing the page on
 * unchanged.
 */
public class DynamicRequestSubscriber implements Function<SimplePagerListData<DynamicInfo>, SimplePagerListData<DynamicInfo>> {
    public final TopicDynamicFragmentViewModel viewModel;
    public final boolean fromFirst;
    public final boolean fromUser;

    public DynamicRequestSubscriber(TopicDynamicFragmentViewModel viewModel, boolean fromFirst, boolean fromUser) {
        this.viewModel = viewModel;
        this.fromFirst = fromFirst;
        this.fromUser = fromUser;
    }

    @Override
    public SimplePagerListData<DynamicInfo> apply(SimplePagerListData<DynamicInfo> page) throws Exception {
        // A first load or a user refresh starts the list again; a further page is appended.
        if (fromFirst || fromUser) {
            viewModel.dynamicList.clear();
        }
        if (page.getData() != null) {
            viewModel.dynamicList.addAll(page.getData());
        }
        VideoDataManager.getInstance().postLoadMoreResult(VideoDataManager.PageName.TOPIC_DYNAMIC_PAGE, page.getData());
        viewModel.countLiveData.postValue(page.getTotalCount());
        return page;
    }
}
