package topiccallback;

import com.velnodor.app.topic.viewmodel.TopicDetailActivityViewModel;
import com.velnodor.base.view.listcompanion.model.SimplePagerListData;
import com.velnodor.domain.topic.model.TopicDetailInfo;
import com.velnodor.domain.topic.model.TopicProductInfo;

import io.reactivex.functions.BiFunction;

/**
 * Combines the topic detail with its products: the detail is kept on the view model and the
 * products fill the header list, which shows only when there are any.
 */
public class TopicDetailSubscriber implements BiFunction<TopicDetailInfo, SimplePagerListData<TopicProductInfo>, TopicDetailInfo> {
    public final TopicDetailActivityViewModel viewModel;

    public TopicDetailSubscriber(TopicDetailActivityViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public TopicDetailInfo apply(TopicDetailInfo detail, SimplePagerListData<TopicProductInfo> products) throws Exception {
        viewModel.detailInfo = detail;
        viewModel.headerAdapter.replaceItems(true, products.getData());
        viewModel.flagVisible.set(products.getData() != null && !products.getData().isEmpty());
        return detail;
    }
}
