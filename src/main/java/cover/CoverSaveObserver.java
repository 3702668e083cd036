/*
 * Reports the outcome of saving a cover to the cover activity: subscribing stores the disposable
 * and sets LOADING, success publishes the bitmap through PublishManager and finishes, failure
 * shows a toast and sets CANCEL.
 */
package cover;

import io.reactivex.disposables.Disposable;

import app.publish.ui.LoggingSingleObserver;

import app.util.ToastUtils;

import android.graphics.Bitmap;

import com.velnodor.app.publish.base.PPageState;
import com.velnodor.app.publish.steps.cover.CoverActivity;


import app.publish.PublishManager;

public class CoverSaveObserver extends LoggingSingleObserver<Bitmap> {

  private final CoverSaveClickListener clickListener;

  public CoverSaveObserver(CoverSaveClickListener clickListener) {
    this.clickListener = clickListener;
  }

  @Override
  public void onError(Throwable throwable) {
    super.onError(throwable);
    ToastUtils.showToast(clickListener.activity, "封面成失败，请重新选择");
    CoverActivity.getStateSubject(clickListener.activity).onNext(PPageState.CANCEL);
  }

  @Override
  public void onSubscribe(Disposable d) {
    super.onSubscribe(d);
    CoverActivity.setDisposable(clickListener.activity, d);
    // Under the Rx contract onSubscribe runs before success or error, so LOADING precedes either
    // outcome.
    CoverActivity.getStateRelay(clickListener.activity).onNext(PPageState.LOADING);
  }

  @Override
  public void handleSuccess(Bitmap bitmap) {
    PublishManager.getInstance().emitCover(bitmap);
    clickListener.activity.finish();
  }
}
