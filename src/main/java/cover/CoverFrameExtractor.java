/*
 * Map step for CoverPresenter.extractCover: samples the output video at the presenter's cover time
 * and, for a non-null frame, saves it and persists that time.
 */
package cover;

import io.reactivex.functions.Function;

import android.graphics.Bitmap;

import com.tencent.ugc.TXVideoInfoReader;
import com.velnodor.app.publish.local.Dynamic;

import app.publish.PublishManager;

import pk.oblenex.BitmapSaver;


/**
 * 动作-选择封面界面
 */
public class CoverFrameExtractor implements Function<Dynamic, Bitmap> {

  private final CoverPresenter presenter;

  public CoverFrameExtractor(CoverPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public Bitmap apply(Dynamic dynamic) throws Exception {
    // Clamped into [0, videoDuration] and written back to the presenter: with duration 3000, -200
    // becomes 0 and 3400 becomes 3000.
    if (presenter.currentPosition < 0) {
      presenter.currentPosition = 0;
    }
    if (presenter.currentPosition > presenter.videoDuration) {
      presenter.currentPosition = presenter.videoDuration;
    }
    Bitmap bitmap = TXVideoInfoReader.getInstance()
        .getSampleImage(presenter.currentPosition, dynamic.getOutPath());
    // 保存图片文件
    if (bitmap != null) {
      BitmapSaver.save(bitmap, dynamic.getCoverPath());
      dynamic.setCoverTimeMills(presenter.currentPosition);
      PublishManager.getInstance().updateDynamic(dynamic);
    }
    // A null frame skips saving; RxJava 2's map treats a null result as an error for the
    // subscriber.
    return bitmap;
  }
}
