/*
 * Swaps the follow tab's RecyclerView to the view model's layout manager and adapter for the
 * observed page state; a null state, an unknown value or a missing binding changes nothing.
 */
package home;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.velnodor.app.home.viewModel.AttentionFragmentViewModel;

/**
 * Switches the follow tab's list between the hot-user grid (1) and the followed feed (2).
 */
public class PageStateObserver implements Observer<Integer> {
    public final AttentionFragment fragment;

    public PageStateObserver(AttentionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Integer state) {
        if (state == null || fragment.getBinding() == null) {
            return;
        }
        AttentionFragmentViewModel viewModel = fragment.getViewModel();
        RecyclerView recyclerView = fragment.getBinding().recyclerView;
        // State 1 pairs gridLayout with userAdapter, state 2 staggeredLayout with feedList, with
        // the layout manager set before the adapter each time.
        if (state == 1) {
            recyclerView.setLayoutManager(viewModel.gridLayout);
            recyclerView.setAdapter(viewModel.userAdapter);
        } else if (state == 2) {
            recyclerView.setLayoutManager(viewModel.staggeredLayout);
            recyclerView.setAdapter(viewModel.feedList);
        }
    }
}
