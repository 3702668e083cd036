/*
 * Appends each bitmap received from the stream to the cover activity's adapter, in arrival order,
 * one item per emission.
 */
package cover;

import android.graphics.Bitmap;

import com.velnodor.app.publish.base.PObserver;
import com.velnodor.app.publish.steps.cover.CoverActivity;

public class CoverBitmapObserver extends PObserver<Bitmap> {

  private final CoverActivity activity;

  public CoverBitmapObserver(CoverActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onNext(Bitmap bitmap) {
    CoverActivity.getAdapter(activity).add(bitmap);
  }
}
