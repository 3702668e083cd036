/*
 * Ties the cover view to a loading flag: while true the view is GONE and takes no space, otherwise
 * it is VISIBLE again.
 */
package cover;

import android.view.View;

import com.velnodor.app.publish.base.PObserver;
import com.velnodor.app.publish.steps.cover.CoverActivity;

public class CoverLoadingObserver extends PObserver<Boolean> {

  private final CoverActivity activity;

  public CoverLoadingObserver(CoverActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onNext(Boolean loading) {
    activity.binding.coverView.setVisibility(loading ? View.GONE : View.VISIBLE);
  }
}
