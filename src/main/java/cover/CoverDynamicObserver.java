/*
 * Handles the one-shot load of the Dynamic for the cover screen: success sets up the page, then
 * marks it NORMAL; an error runs the base handling and then closes the activity with its exit
 * transition.
 */
package cover;

import app.publish.ui.LoggingSingleObserver;

import com.velnodor.app.publish.base.PPageState;
import com.velnodor.app.publish.local.Dynamic;
import com.velnodor.app.publish.steps.cover.CoverActivity;

public class CoverDynamicObserver extends LoggingSingleObserver<Dynamic> {

  private final CoverActivity activity;

  public CoverDynamicObserver(CoverActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onError(Throwable e) {
    super.onError(e);
    activity.finishAfterTransition();
  }

  @Override
  public void handleSuccess(Dynamic dynamic) {
    CoverActivity.setupPageOf(activity, dynamic);
    CoverActivity.getPageStateSubject(activity).onNext(PPageState.NORMAL);
  }
}
