/*
 * Turns the server's answer to a follow request into a follow sync event. A success posts one flag
 * pair, and one specific server logic error code posts another. Any other failure posts nothing.
 */
package app.awesome.video;

import com.velnodor.app.user.helper.DataSyncHelper;
import com.velnodor.base.net.utils.NetExceptionUtils;
import com.velnodor.domain.sns.model.SnsSuccessModel;

import observer.BaseObserver;

public class FollowResultObserver extends BaseObserver<SnsSuccessModel> {

    public final FollowTask owner;

    public FollowResultObserver(FollowTask owner) {
        this.owner = owner;
    }

    @Override
    public void onNext(SnsSuccessModel successModel) {
        if (!successModel.success) return;
        DataSyncHelper.postFollowSync(new DataSyncHelper.FollowData(true, true));
    }

    @Override
    public void onError(Throwable e) {
        // Only a ServerLogicException carrying that exact code is handled; other errors are
        // dropped without any event.
        if (e instanceof NetExceptionUtils.ServerLogicException) {
            NetExceptionUtils.ServerLogicException logicError = (NetExceptionUtils.ServerLogicException) e;
            if (logicError.code == 13021502) {
                DataSyncHelper.postFollowSync(new DataSyncHelper.FollowData(true, false));
            }
        }
    }
}
