/*
 * Finishes an approval request that the view already shows as done, and undoes that change when
 * the server answers without success or the call fails.
 */
package report;

import app.rx.ResultSubscriber;
import com.velnodor.app.user.view.approveview.ApproveView;
import com.velnodor.base.view.listcompanion.model.SimpleData;

/**
 * The approval was shown before the request; a refusal takes it back.
 */
public class ApproveReportSubscriber extends ResultSubscriber<SimpleData<Object>> {
    public final ApproveView view;
    public final int type;

    public ApproveReportSubscriber(ApproveView view, int type) {
        this.view = view;
        this.type = type;
    }

    @Override
    public void onResult(SimpleData<Object> result) throws Exception {
        if (!result.success) {
            revert();
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        revert();
    }

    private void revert() {
        // Without sensible data there is nothing to redraw, so the revert is skipped.
        if (view.sensible == null) return;
        // type 1 restores setApproved(false); any other type, for example 2, restores
        // setApproved(true).
        view.setApproved(type != 1);
        view.updateView(view.sensible);
    }
}
