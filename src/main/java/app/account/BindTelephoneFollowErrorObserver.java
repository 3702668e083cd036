/*
 * Observer for a Follow request that reports the outcome through the view model's countdown value
 * before the base observer's own handling runs. Success writes 0, a server logic error writes that
 * error's code, and any other failure writes 1.
 */
package app.account;

import observer.BaseObserver;

import com.velnodor.app.login.viewModel.BindTelephoneViewModel;
import com.velnodor.base.net.utils.NetExceptionUtils;
import com.velnodor.domain.home.model.Follow;

public class BindTelephoneFollowErrorObserver extends BaseObserver<Follow> {
    public final BindTelephoneViewModel viewModel;

    public BindTelephoneFollowErrorObserver(BindTelephoneViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(Follow follow) {
        this.viewModel.countdown.setValue(0);
        super.onNext(follow);
    }

    @Override
    public void onError(Throwable throwable) {
        // Server logic errors carry their own code, so observers of countdown can tell them apart
        // from the generic 1 used for every other kind of failure.
        if (throwable instanceof NetExceptionUtils.ServerLogicException) {
            NetExceptionUtils.ServerLogicException exception = (NetExceptionUtils.ServerLogicException) throwable;
            this.viewModel.countdown.setValue(exception.code);
        } else {
            this.viewModel.countdown.setValue(1);
        }

        super.onError(throwable);
    }
}
