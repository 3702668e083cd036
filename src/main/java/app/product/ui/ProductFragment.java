/*
 * Product tab fragment. It loads its list once the view exists, reloads on refresh, opens search
 * from the search button and clears its scroll listener on destroy. The tab and app bar callbacks
 * do nothing.
 */
package app.product.ui;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ProductFragmentBinding;
import app.util.ScreenUtils;
import app.view.base.LazyBindingFragment;

import app.main.TabPageListener;

import com.velnodor.app.R;
import com.velnodor.app.product.viewmodel.ProductViewModel;
import com.velnodor.app.search.SearchActivity;

public class ProductFragment extends LazyBindingFragment<ProductFragmentBinding, ProductViewModel> implements View.OnClickListener, TabPageListener {

    public RecyclerView.OnScrollListener scrollListener = new ProductScrollListener(this);

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Uses the flag set (true, true, false) with page 0 for the first load; onRefresh differs
        // only in the first flag.
        viewModel.loadData(true, true, false, 0);
        binding.includedContainer.recyclerView.setPadding(0, 0, 0, ScreenUtils.dipToPx(15f));
        // With clipping turned off, items scroll through the 15dp bottom padding instead of being
        // cut off at it.
        binding.includedContainer.recyclerView.setClipToPadding(false);
        binding.setClickListener(this);
    }

    @Override
    public void onRefresh() {
        viewModel.loadData(false, true, false, 0);
    }

    @Override
    public void onTabSelected() {

    }

    @Override
    public void onDestroy() {
        scrollListener = null;
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.product_search_button) {
            SearchActivity.start(requireContext());
        }
    }

    @Override
    public void onAppBarStateChanged(boolean isAppBarIdle) {

    }
}
