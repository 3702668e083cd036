/*
 * Shows the discover feed and keeps it in step with the video page through VideoDataManager. The
 * first load runs in onViewCreated(). Later pages are requested only when the video page asks for
 * FINDING_PAGE and the adapter factory still reports hasMore, passing its current page number.
 * Removal and like events edit the list model in place at the reported position, and scroll events
 * move the layout manager.
 */
package home;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.velnodor.app.awesome.ui.VideoDataManager;
import com.velnodor.app.awesome.ui.custom.VideoInfoWrapper;
import com.velnodor.app.home.viewModel.FindingFragmentViewModel;

import app.databinding.FindingBinding;

import decoration.SpaceItemDecoration;

import app.view.base.LazyBindingFragment;

/**
 * Discover tab. It listens for the same four video-page events as the follow tab. They are
 * registered in onCreate() and removed in onDestroy().
 */
public class FindingFragment extends LazyBindingFragment<FindingBinding, FindingFragmentViewModel> {

    public static FindingFragment newInstance() {
        return new FindingFragment();
    }

    /**
     * Asks for the page given by getCurrentPage(), with flags false, false, true, as opposed to
     * true, true, false and page 0 for the first load.
     */
    public Observer<VideoDataManager.PageName> pageObserver = name -> {
        if (VideoDataManager.PageName.FINDING_PAGE == name && getViewModel().listProvider.getAdapterFactory().hasMore.get()){
            getViewModel().loadData(false, false, true, getViewModel().listProvider.getAdapterFactory().getCurrentPage());
        }
    };
    /**
     * There is no page-name check here, so any reported position scrolls this list.
     */
    public Observer<Integer> scrollObserver = integer -> {
        getViewModel().listProvider.getLayoutManager().scrollToPosition(integer);
    };
    /**
     * Without braces, the if guards only the removeItem() line below it.
     */
    public Observer<VideoInfoWrapper> removeObserver = wrapper -> {
        if (VideoDataManager.PageName.FINDING_PAGE == wrapper.pageName)
        getViewModel().listProvider.getModel().removeItem(wrapper.position);
    };
    /**
     * likeBehavior is set on the item before notifyItemChanged() runs on the same position.
     */
    public Observer<VideoInfoWrapper> likeObserver = wrapper -> {
        if (VideoDataManager.PageName.FINDING_PAGE == wrapper.pageName){
            getViewModel().listProvider.getModel().getItem(wrapper.position).likeBehavior = wrapper.likeBehavior;
            getViewModel().listProvider.getModel().notifyItemChanged(wrapper.position);
        }};

    /**
     * The observers are registered before any view exists, and each one works only through the
     * view model, not the binding.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VideoDataManager videoDataManager = VideoDataManager.getInstance();
        videoDataManager.observeLoadMore(pageObserver);
        videoDataManager.observePosition(scrollObserver);
        videoDataManager.observeRemove(removeObserver);
        videoDataManager.observeLike(likeObserver);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        VideoDataManager videoDataManager = VideoDataManager.getInstance();
        videoDataManager.unobserveLoadMore(pageObserver);
        videoDataManager.unobservePosition(scrollObserver);
        videoDataManager.unobserveRemove(removeObserver);
        videoDataManager.unobserveLike(likeObserver);
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first load uses page 0; the decoration and animator below are set afterwards on the
        // same RecyclerView.
        getViewModel().loadData(true, true, false, 0);
        // With no item animator, changes from removeItem() and notifyItemChanged() show without animation.
        getBinding().recyclerView.setItemAnimator(null);
        getBinding().recyclerView.addItemDecoration(new SpaceItemDecoration(2));
        getBinding().recyclerView.setHasFixedSize(true);  //设置固定视图大小，避免不必要的计算
    }
}
