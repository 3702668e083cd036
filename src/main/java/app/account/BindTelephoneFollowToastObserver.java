/*
 * Observer for a Follow request that, on success, re-enables the send-code control and toasts a
 * done message, and on error toasts a failure message.
 */
package app.account;

import observer.BaseObserver;
import app.util.ToastUtils;

import com.velnodor.app.R;
import com.velnodor.app.login.viewModel.BindTelephoneViewModel;
import com.velnodor.domain.home.model.Follow;

public class BindTelephoneFollowToastObserver extends BaseObserver<Follow> {
    public final BindTelephoneViewModel viewModel;

    public BindTelephoneFollowToastObserver(BindTelephoneViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(Follow follow) {
        // Neither handler here calls the base class, so BaseObserver's own onNext and onError
        // logic does not run for this observer.
        this.viewModel.sendCodeEnabled.setValue(true);
        ToastUtils.showToast(this.viewModel.getApplication().getApplicationContext(), this.viewModel.getApplication().getString(R.string.send_code_done));
    }

    @Override
    public void onError(Throwable throwable) {
        ToastUtils.showToast(this.viewModel.getApplication().getApplicationContext(), this.viewModel.getApplication().getString(R.string.send_code_failed));
    }
}
