/*
 * Runs the search screen. It sets itself as the view model's callback and then handles each
 * search, either opening a detail page or showing a result fragment. When the search is cleared,
 * it removes that fragment. Back clears an active search before it leaves the screen. The view
 * model holds the current result fragment reference, so the activity and its callback share one
 * instance.
 */
package com.velnodor.app.search;

import app.util.KeyboardUtils;

import androidx.fragment.app.FragmentTransaction;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.databinding.SearchBinding;

import com.velnodor.app.R;
import com.velnodor.app.dynamic.activity.PlayStemActivity;
import com.velnodor.app.product.activity.ProductDetailActivity;
import com.velnodor.app.topic.activity.TopicDetailActivity;
import com.velnodor.base.activity.BaseBindingActivity;

import hotsearch.HotSearchItem;

import search.ui.SearchBackClickListener;

import result.SearchResultFragment;

public final class SearchActivity extends BaseBindingActivity<SearchBinding, SearchViewModel> implements SearchViewModel.SearchCallback {
    public static void start(Context packageContext) {
        Intent intent = new Intent(packageContext, SearchActivity.class);
        packageContext.startActivity(intent);
    }

    @Override
    public void onClear() {
        // Removes the result fragment and forgets it, so the next non-detail search creates a
        // fresh one; with no fragment present, only the keyword is reset.
        viewModel.keyword.set("");
        if (viewModel.searchResultFragment != null) {
            FragmentTransaction tx = getSupportFragmentManager().beginTransaction();
            tx.remove(viewModel.searchResultFragment);
            tx.commit();
            viewModel.searchResultFragment = null;
        }
    }

    @Override
    public void onBackPressed() {
        // While a search is active, back clears it instead of closing the activity.
        if (viewModel.searchActive.get()) {
            onClear();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Asks for the keyboard on the search input with a delay argument of 100, and registers
        // this activity as the callback before fetching hot searches, so results can reach it.
        KeyboardUtils.showKeyboard(binding.searchInput, 100);
        binding.setClickListener(new SearchBackClickListener(this));
        viewModel.setCallback(this);
        viewModel.fetchHotSearch();
    }

    @Override
    public void onResult(HotSearchItem hotSearchItem, int selectedPosition) {
        // Flushes pending binding updates first, so the input holds the keyword the view model
        // just set before the cursor is moved to its end.
        binding.executePendingBindings();
        String word = hotSearchItem.item.content;
        KeyboardUtils.hideKeyboard(binding.searchInput);
        // types 1 to 3 open a detail page, anything else shows the search result
        switch (hotSearchItem.item.hotSearchType) {
            case 1:
                ProductDetailActivity.start(this, hotSearchItem.item.contentId);
                break;
            case 2:
                TopicDetailActivity.launch(hotSearchItem.item.contentId, this);
                break;
            case 3:
                // The content id is cast down to int because this start method takes an int.
                PlayStemActivity.start(this, (int) hotSearchItem.item.contentId);
                break;
            default:
                // Puts the cursor after the last character, then replaces whatever fragment sits
                // in the result container, tagging it with the fragment's class name.
                binding.searchInput.setSelection(binding.searchInput.getText().length());
                viewModel.searchResultFragment = SearchResultFragment.newInstance(word, selectedPosition);
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.search_result_fragment, viewModel.searchResultFragment, SearchResultFragment.class.getName());
                transaction.commit();
                break;
        }
    }
}
