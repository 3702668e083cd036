/*
 * Ends the loading state and switches the layout to view state 1 before handing the users to the
 * view model.
 */
package callback;

import com.velnodor.app.home.viewModel.AttentionFragmentViewModel;
import com.velnodor.domain.home.model.HotUserVO;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * Shows the hot users once the follow feed turned out empty.
 */
public class HotUsersConsumer implements Consumer<List<HotUserVO>> {
    public final AttentionFragmentViewModel viewModel;

    public HotUsersConsumer(AttentionFragmentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(List<HotUserVO> users) {
        viewModel.loadState.isLoading.set(false);
        viewModel.multiStateLayout.viewState.set(1);
        // A null reply becomes an empty list, and a copy is passed in either case.
        viewModel.showHotUsers(users == null ? new ArrayList<>() : new ArrayList<>(users));
    }
}
