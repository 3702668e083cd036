/*
 * Observer for a Follow request: success sets the view model's verifyResult to true, and failure
 * shows the send-code-failed toast; both paths then defer to the base observer.
 */
package app.account;

import observer.BaseObserver;
import app.util.ToastUtils;

import com.velnodor.app.R;
import com.velnodor.app.login.viewModel.BindTelephoneViewModel;
import com.velnodor.domain.home.model.Follow;

public class BindTelephoneFollowObserver extends BaseObserver<Follow> {
    public final BindTelephoneViewModel viewModel;

    public BindTelephoneFollowObserver(BindTelephoneViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(Follow follow) {
        this.viewModel.verifyResult.setValue(true);
        super.onNext(follow);
    }

    @Override
    public void onError(Throwable throwable) {
        // The toast and its text both come from the application, not from any screen.
        ToastUtils.showToast(this.viewModel.getApplication().getApplicationContext(), this.viewModel.getApplication().getString(R.string.send_code_failed));
        super.onError(throwable);
    }
}
