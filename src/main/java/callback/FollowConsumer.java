/*
 * Runs when the follow request answers; the reply itself is unused, and only the status chosen
 * when the request was made is applied.
 */
package callback;

import com.velnodor.app.home.viewModel.AttentionFragmentViewModel;
import com.velnodor.domain.home.model.Follow;

import io.reactivex.functions.Consumer;

/**
 * Marks the hot user at position with the new follow status and redraws its row.
 */
public class FollowConsumer implements Consumer<Follow> {
    public final AttentionFragmentViewModel viewModel;
    public final int position;
    public final int status;

    public FollowConsumer(AttentionFragmentViewModel viewModel, int position, int status) {
        this.viewModel = viewModel;
        this.position = position;
        this.status = status;
    }

    @Override
    public void accept(Follow follow) {
        // The list may have shrunk while the request ran, so an out-of-range position is skipped
        // rather than throwing.
        if (position < viewModel.userAdapter.getData().size()) {
            viewModel.userAdapter.getData().get(position).followStatus = status;
            viewModel.userAdapter.notifyItemChanged(position);
        }
    }
}
