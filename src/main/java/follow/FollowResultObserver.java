/*
 * Handles the server's answer to a follow request, where op 1 asks to follow and any other value
 * to unfollow; an unsuccessful result or an error sets the view to the opposite of what op asked
 * for.
 */
package follow;

import app.rx.ResultSubscriber;
import com.velnodor.app.user.helper.DataSyncHelper;
import com.velnodor.app.user.view.followview.FollowView;
import com.velnodor.base.view.listcompanion.model.SimpleData;

/**
 * A refused follow puts the button back; an accepted one is posted to the other follow views.
 */
public class FollowResultObserver extends ResultSubscriber<SimpleData<Object>> {
    public final FollowView view;
    public final int op;

    public FollowResultObserver(FollowView view, int op) {
        this.view = view;
        this.op = op;
    }

    @Override
    public void onResult(SimpleData<Object> result) throws Exception {
        if (result.success) {
            // FollowData gets true only for op 1, so an unfollow posts false.
            DataSyncHelper.postFollowSync(new DataSyncHelper.FollowData(op == 1));
        } else {
            view.setFollowViewStatus(op != 1);
        }
    }

    @Override
    public void onError(Throwable e) {
        // Passes the error to the base class first, then reverts the button as onResult does on
        // failure.
        super.onError(e);
        view.setFollowViewStatus(op != 1);
    }
}
