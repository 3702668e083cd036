/*
 * Shows the user results of a search. newInstance stores the keyword in the arguments, onAttach
 * reads it back into keywords, and onViewCreated then hands it to the view model, turns off
 * pull-to-refresh and registers this fragment on the adapter that getModel returns. onAttach runs
 * before onViewCreated, so the keyword is already set when the view model receives it. onLazyLoad
 * starts the first load, and tapping a row opens UserActivity for that row's user id.
 */
package app.search.user;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import app.databinding.SearchUserResultBinding;
import app.databinding.UserItemBinding2;
import app.navigation2.NavigationUtils;
import app.recycler.BaseListAdapter;
import app.recycler.DataBindingViewHolder;
import app.view.base.LazyBindingFragment;

import com.velnodor.app.search.result.user.SearchUserResultViewModel;
import com.velnodor.app.user.activity.UserActivity;

public final class SearchUserFragment extends
        LazyBindingFragment<SearchUserResultBinding, SearchUserResultViewModel> implements
        BaseListAdapter.ItemClickCallback<DataBindingViewHolder<UserItemBinding2>>, UserResultAdapter.Listener {
    /**
     * Starts as an empty string, so the view model never receives null when the fragment was
     * created without arguments.
     */
    public String keywords = "";

    public static SearchUserFragment newInstance(final String key) {
        Bundle bundle = new Bundle();
        bundle.putString("keywords", key);

        SearchUserFragment fragment = new SearchUserFragment();
        fragment.setArguments(bundle);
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
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Relies on onAttach having already copied the keyword out of the arguments.
        viewModel.keyword = keywords;
        viewModel.getAdapterFactory().enableRefresh.set(false);

        ((UserResultAdapter) viewModel.getModel()).setOnItemClickListener(this);

        viewModel.getModel().setListener(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getArguments() != null) {
            keywords = getArguments().getString("keywords", "");
        }
    }

    @Override
    public void onItemClick(
            DataBindingViewHolder<UserItemBinding2> holder,
            int pos
    ) {
        // This is the item view model that UserResultAdapter.onBindViewHolder set on the row's
        // binding, so the id matches the tapped row.
        SearchUserItemViewModel item = holder.binding.getViewModel();
        NavigationUtils.startIntent(requireContext(), UserActivity.newIntent(requireContext(), item.userId.get()));
    }
}
