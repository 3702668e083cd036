package callback;

import com.velnodor.app.home.viewModel.HomeTopFragmentViewModel;
import com.velnodor.domain.sns.model.SnsSuccessModel;

import io.reactivex.functions.Consumer;

/**
 * Answer to the share report sent after a successful share; the sheet shows nothing for it.
 */
public class RecommendConsumer implements Consumer<SnsSuccessModel> {
    public final HomeTopFragmentViewModel viewModel;

    public RecommendConsumer(HomeTopFragmentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(SnsSuccessModel result) {
    }
}
