/*
 * Topic feed fragment that builds its list through DynamicFragment and keeps it in step with the
 * shared VideoDataManager. Four observers, registered in onCreate and removed in onDestroy, react
 * to load-more requests, scroll positions, item removals and like changes. All of them except the
 * scroll observer act only when the event names the topic page. newInstance stores the topic id in
 * the arguments. onViewCreated reads that id back into the view model, sizes the state views, sets
 * the sort mode and wires the empty-state action.
 */
package app.topic;

import androidx.lifecycle.Observer;

import app.dynamic.DynamicFragment;
import app.dynamic.DynamicItemViewModel;
import app.dynamic.DynamicListAdapter;
import app.databinding.RefreshListBinding;
import app.util.ScreenUtils;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.velnodor.app.awesome.ui.VideoDataManager;
import com.velnodor.app.awesome.ui.custom.VideoInfoWrapper;
import com.velnodor.app.topic.viewmodel.TopicDynamicFragmentViewModel;

public class TopicDynamicFragment extends DynamicFragment<RefreshListBinding, TopicDynamicFragmentViewModel> {
    /**
     * Loads another page only when the request names the topic page and the adapter factory still
     * reports more data; the factory's current page is passed to loadData.
     */
    public Observer<VideoDataManager.PageName> pageNameListener = pageName -> {
        if (VideoDataManager.PageName.TOPIC_DYNAMIC_PAGE == pageName && ((TopicDynamicFragmentViewModel) viewModel).getAdapterFactory().hasMore.get()) {
            int pageIndex = ((TopicDynamicFragmentViewModel) viewModel).getAdapterFactory().getCurrentPage();
            ((TopicDynamicFragmentViewModel) viewModel).loadData(false, false, true, pageIndex);
        }

    };

    /**
     * Unlike the other listeners, this applies the posted position without checking the page name.
     */
    public Observer<Integer> indexListener = integer -> {
        ((TopicDynamicFragmentViewModel) viewModel).getModel().scrollToPosition(integer);
    };

    /**
     * The model is cast to DynamicListAdapter to reach removeItem, which drops the item at the
     * posted position.
     */
    public Observer<VideoInfoWrapper> pageChangedListener = videoInfoWrapper -> {
        if (VideoDataManager.PageName.TOPIC_DYNAMIC_PAGE == videoInfoWrapper.pageName) {
            ((DynamicListAdapter) ((TopicDynamicFragmentViewModel) viewModel).getModel()).removeItem(videoInfoWrapper.position);
        }

    };

    /**
     * getItem can return null for the posted position, so the like state is applied only when an
     * item exists.
     */
    public Observer<VideoInfoWrapper> likeListener = videoInfoWrapper -> {
        if (VideoDataManager.PageName.TOPIC_DYNAMIC_PAGE == videoInfoWrapper.pageName) {
            DynamicItemViewModel itemViewModel = ((TopicDynamicFragmentViewModel) viewModel).getModel().getItem(videoInfoWrapper.position);
            if (itemViewModel != null)
                itemViewModel.setApprove(videoInfoWrapper.likeBehavior);
        }

    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VideoDataManager videoDataManager = VideoDataManager.getInstance();
        // The same listener instances are removed in onDestroy; without that, the singleton would
        // keep these lambdas, and through them this fragment, alive.
        videoDataManager.observeLoadMore(this.pageNameListener);
        videoDataManager.observePosition(this.indexListener);
        videoDataManager.observeRemove(this.pageChangedListener);
        videoDataManager.observeLike(this.likeListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        VideoDataManager videoDataManager = VideoDataManager.getInstance();
        videoDataManager.unobserveLoadMore(this.pageNameListener);
        videoDataManager.unobservePosition(this.indexListener);
        videoDataManager.unobserveRemove(this.pageChangedListener);
        videoDataManager.unobserveLike(this.likeListener);
    }

    /**
     * The id goes into the arguments bundle under topicId, so it is kept when the system recreates
     * the fragment; onViewCreated reads it back.
     */
    public static TopicDynamicFragment newInstance(long topicId) {
        TopicDynamicFragment instance = new TopicDynamicFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("topicId", topicId);
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 113 dp is converted to pixels here and later used as top padding on the empty, loading
        // and error views.
        int topMargin = ScreenUtils.dipToPx(113.0F);
        ViewGroup.LayoutParams emptyLayout = ((RefreshListBinding) binding).stateLayout.getEmptyView().getLayoutParams();
        // The empty, loading and error views all receive this one LayoutParams object, so each is
        // sized to the full screen height.
        emptyLayout.height = ScreenUtils.getScreenHeight();
        ((RefreshListBinding) binding).stateLayout.getEmptyView().setLayoutParams(emptyLayout);
        ((RefreshListBinding) binding).stateLayout.getLoadingView().setLayoutParams(emptyLayout);
        ((RefreshListBinding) binding).stateLayout.getErrorView().setLayoutParams(emptyLayout);
        ((RefreshListBinding) binding).stateLayout.getEmptyView().setPadding(0, topMargin, 0, 0);
        ((RefreshListBinding) binding).stateLayout.getLoadingView().setPadding(0, topMargin, 0, 0);
        ((RefreshListBinding) binding).stateLayout.getErrorView().setPadding(0, topMargin, 0, 0);
        Bundle bundle = this.getArguments();
        // When the fragment was created without arguments, setTopicId is not called.
        if (bundle != null) {
            viewModel.setTopicId(bundle.getLong("topicId"));
        }

        viewModel.changeSortMode(true, 0);
        // The empty-state action gets a listener bound to this fragment, which leads to the push
        // unregister and the publish fallback.
        viewModel.getStateViewModel().emptyActionClick.set(new TopicDetailClickListener(this));
    }
}
