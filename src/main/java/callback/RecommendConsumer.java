package callback;

import com.velnodor.app.home.viewModel.HomeTopFragmentVIewModel;
import com.velnodor.domain.sns.model.SnsSuccessModel;

import io.reactivex.functions.Consumer;

/**
 * Answer to the share report sent after a successful share; the sheet shows nothing for it.
 */
public class RecommendConsumer implements Consumer<SnsSuccessModel> {
    public final HomeTopFragmentVIewModel viewModel;

    public RecommendConsumer(HomeTopFragmentVIewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(SnsSuccessModel result) {
    }
}
