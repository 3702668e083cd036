/*
 * Shows the film results of a search for the keyword passed in its arguments and opens a product's
 * detail on tap. newInstance stores the keyword in the arguments. onAttach copies it into a field,
 * and onViewCreated hands it to the view model and registers this fragment as the item click
 * callback. Loading starts only when the lazy base fragment calls onLazyLoad.
 */
package searchvideo;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.velnodor.app.product.activity.ProductDetailActivity;
import com.velnodor.app.search.result.product.SearchProductResultViewModel;

import app.databinding.SearchProductResultBinding;
import app.databinding.UserInfoBinding;
import app.recycler.BaseListAdapter;
import app.recycler.DataBindingViewHolder;
import app.view.base.LazyBindingFragment;

/**
 * 搜索，影视剧结果
 */
public final class VideoResultFragment extends LazyBindingFragment<SearchProductResultBinding, SearchProductResultViewModel>
        implements BaseListAdapter.ItemClickCallback<DataBindingViewHolder<UserInfoBinding>> {

    public String keywords = "";

    public static VideoResultFragment newInstance(String keywords) {
        Bundle args = new Bundle();
        args.putString("keywords", keywords);
        VideoResultFragment fragment = new VideoResultFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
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
            // Missing arguments leave the empty default, and a missing key yields "" rather than
            // null.
            keywords = getArguments().getString("keywords", "");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel.keyword = keywords;
        viewModel.keywordField.set(keywords);
        viewModel.getModel().setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(DataBindingViewHolder<UserInfoBinding> holder, int position) {
        // The row's bound user model carries the product id. requireContext throws if the fragment
        // is detached when the tap arrives.
        ProductDetailActivity.start(requireContext(), holder.binding.getUser().id.get());
    }
}
