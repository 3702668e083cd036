/*
 * Forwards each thumbnail bitmap from the video editor into the presenter's subject, dropping its
 * index and time, so subscribers get only arrival order.
 */
package cover;

import android.graphics.Bitmap;

import com.tencent.ugc.TXVideoEditer;

public class CoverThumbnailListener implements TXVideoEditer.TXThumbnailListener {

  private final CoverPresenter presenter;

  public CoverThumbnailListener(CoverPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onThumbnail(int index, long timeMs, Bitmap bitmap) {
    presenter.thumbnailSubject.onNext(bitmap);
  }
}
