/*
 * Shows the combined search results for a keyword: a header block with product data above a list
 * of dynamic items. The keyword arrives through the arguments, is read in onAttach and copied into
 * the view model in onViewCreated. The first load runs in onLazyLoad. From onCreate to onDestroy
 * the fragment observes VideoDataManager, so load-more, position, removal and like events posted
 * there reach this list. It also serves as the view model's result listener, filling the header's
 * product row with the first product.
 */
package searchall;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import app.view.base.LazyBindingFragment;

import com.velnodor.app.awesome.ui.VideoDataManager;
import com.velnodor.app.awesome.ui.custom.VideoInfoWrapper;
import com.velnodor.app.search.result.all.SearchAllResultHeaderBlock;
import com.velnodor.app.search.result.all.SearchAllResultViewModel;

import app.databinding.SearchAllResultBinding3;

import androidx.lifecycle.Observer;

import searchproduct.CommentViewModel;

/**
 * 搜索，综合结果
 */
public final class SearchAllResultFragment extends LazyBindingFragment<SearchAllResultBinding3, SearchAllResultViewModel> implements SearchAllResultViewModel.ResultClickListener {

    /**
     * Stores keywords under the "keywords" key, which onAttach reads back. getString with a
     * default turns a null keyword into "".
     */
    public static SearchAllResultFragment newInstance(String keywords) {
        Bundle args = new Bundle();
        args.putString("keywords", keywords);
        SearchAllResultFragment fragment = new SearchAllResultFragment();
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Starts empty, so the view model gets a non-null keyword even when no arguments are set.
     */
    public String keywords = "";

    /**
     * Stays null until onViewCreated creates it, which is why onResult checks it.
     */
    public SearchAllResultHeaderBlock headerBlock;

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        // The initial load passes true first and 0 last. The load-more path in pageNameListener
        // passes different flags and the adapter factory's current page.
        viewModel.loadData(true, false, false, 0);
    }

    @Override
    public boolean isViewReady() {
        return true;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getArguments() != null) {
            keywords = getArguments().getString("keywords", "");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VideoDataManager dataManager = VideoDataManager.getInstance();
        // The same observer instances are registered here and removed in onDestroy. Replacing
        // these fields in between would leave the first observers registered.
        dataManager.observeLoadMore(pageNameListener);
        dataManager.observePosition(positionListener);
        dataManager.observeRemove(videoListener);
        dataManager.observeLike(likeListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        VideoDataManager dataManager = VideoDataManager.getInstance();
        dataManager.unobserveLoadMore(pageNameListener);
        dataManager.unobservePosition(positionListener);
        dataManager.unobserveRemove(videoListener);
        dataManager.unobserveLike(likeListener);
    }

    /**
     * Asks for the next page only for the search-all page name and only while the adapter factory
     * reports more data.
     */
    public Observer<VideoDataManager.PageName> pageNameListener = pageName -> {
        if (VideoDataManager.PageName.SEARCH_ALL_RESULT_PAGE == pageName) {
            if (viewModel.getAdapterFactory().hasMore.get()) {
                int dataCount = viewModel.getAdapterFactory().getCurrentPage();
                viewModel.loadData(false, false, true, dataCount);
            }
        }
    };

    /**
     * Scrolls the list to the posted position. Unlike the other observers, it does not check the
     * page name.
     */
    public Observer<Integer> positionListener = integer -> viewModel.getModel().scrollToPosition(integer);

    public Observer<VideoInfoWrapper> videoListener = videoInfoWrapper -> {
        // Removes the item at the posted position, so that position must index this adapter's
        // items.
        if (VideoDataManager.PageName.SEARCH_ALL_RESULT_PAGE == videoInfoWrapper.pageName) {
            ((SearchAllResultAdapter) viewModel.getModel()).removeItem(videoInfoWrapper.position);
        }
    };

    public Observer<VideoInfoWrapper> likeListener = videoInfoWrapper -> {
        if (VideoDataManager.PageName.SEARCH_ALL_RESULT_PAGE == videoInfoWrapper.pageName) {
            // Updates only the approve flag; the like count is left unchanged. The update is
            // skipped when getItem returns null.
            DynamicItemViewModel item = viewModel.getModel().getItem(videoInfoWrapper.position);
            if (item != null) {
                item.approve.set(videoInfoWrapper.likeBehavior);
            }
        }
    };

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Pull-to-refresh is turned off for this list.
        viewModel.getAdapterFactory().enableRefresh.set(false);
        // The keyword and listener must be set before results arrive, because ProductListConsumer
        // calls the listener.
        viewModel.keyword = keywords;
        viewModel.listener = this;

        // 头部显示内容
        headerBlock = new SearchAllResultHeaderBlock(requireContext());
        // -1 and -2 are LayoutParams MATCH_PARENT and WRAP_CONTENT, so the header spans the full
        // width and takes the height of its content.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
        headerBlock.setLayoutParams(layoutParams);
        headerBlock.binding.setViewModel(viewModel);

        // One listener instance serves both the header binding and headerData, so a tap on either
        // switches the pager.
        HeaderClickListener clickListener = new HeaderClickListener(this);
        headerBlock.binding.setClickListener(clickListener);
        viewModel.getModel().addHeader(headerBlock);

        viewModel.headerData.clickListener.set(clickListener);
    }

    @Override
    public void onResult(CommentViewModel input) {
        // A result that arrives before onViewCreated finds headerBlock null and is dropped.
        if (headerBlock != null) {
            headerBlock.binding.includedBinding.setUser(input);
            // Each result installs a new ProductClickListener bound to that product.
            headerBlock.binding.includedBinding.headerLayout.setOnClickListener(new ProductClickListener(this, input));
        }
    }
}
