/*
 * Drives the cover screen's muted preview of a Dynamic's output video: construction starts
 * thumbnail generation and a short playback up to the cover time, and ties editor release to
 * ON_DESTROY. seekToFraction moves that time; extractCover later turns it into the saved cover.
 */
package cover;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.subjects.PublishSubject;


import android.content.Context;
import android.graphics.Bitmap;
import android.widget.FrameLayout;

import com.tencent.ugc.TXVideoEditConstants;
import com.tencent.ugc.TXVideoEditer;
import com.tencent.ugc.TXVideoInfoReader;
import com.velnodor.app.publish.local.Dynamic;

import app.publish.PublishManager;


/**
 * 展示层-选择封面界面
 */
public class CoverPresenter {

  /**
   * 视频编辑工具
   */
  private final TXVideoEditer editor;

  private final TXVideoEditConstants.TXPreviewParam previewParam;

  /**
   * PublishSubject does not replay, so thumbnails emitted before a subscriber attaches are missed
   * by it.
   */
  final PublishSubject<Bitmap> thumbnailSubject = PublishSubject.create();

  /**
   * 封面时间点
   */
  long currentPosition = 500;

  /**
   * Set by setupPreview from the video info; currentPosition is clamped against it by seekTo and
   * CoverFrameExtractor.
   */
  long videoDuration;

  /**
   * 动态
   */
  private final Dynamic dynamic;

  public CoverPresenter(Context context, LifecycleOwner lifecycleOwner, FrameLayout videoView,
      Dynamic dynamic) {
    this.dynamic = dynamic;
    editor = new TXVideoEditer(context);
    previewParam = new TXVideoEditConstants.TXPreviewParam();
    // previewParam is filled before setupPreview, which passes it to initWithPreview.
    previewParam.renderMode = dynamic.isFullScreen() ? 1 : 2;
    previewParam.videoView = videoView;
    setupPreview();
    lifecycleOwner.getLifecycle().addObserver(new LifecycleEventObserver() {
      @Override
      public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // After this the editor is released, so no preview or seek may follow.
        if (event == Lifecycle.Event.ON_DESTROY) {
          source.getLifecycle().removeObserver(this);
          editor.stopPlay();
          editor.release();
        }
      }
    });
  }

  public Observable<Bitmap> getThumbnailFlowable() {
    return thumbnailSubject.hide();
  }

  public void setupPreview() {
    int thumbnailCount = 8;
    int thumbnailWidth = 100;
    TXVideoEditConstants.TXVideoInfo info =
        TXVideoInfoReader.getInstance().getVideoFileInfo(dynamic.getOutPath());
    // Keeps the video's aspect ratio at width 100: 1080x1920 gives 100 / 0.5625 = 177.7, truncated
    // to 177.
    int thumbnailHeight = (int) (thumbnailWidth / (1.0f * info.width / info.height));
    videoDuration = info.duration;
    editor.setVideoPath(dynamic.getOutPath());
    editor.initWithPreview(previewParam);
    editor.setVideoVolume(0);
    editor.setFilter(null);
    editor.getThumbnail(thumbnailCount,
        thumbnailWidth,
        thumbnailHeight,
        true,
        new CoverThumbnailListener(this));
    seekTo(currentPosition);
  }

  public void seekToFraction(double fraction) {
    seekTo((long) (fraction * videoDuration));
  }

  private void seekTo(long time) {
    // Caps at videoDuration - 500 and plays the 500 before it, floored at 0: duration 10000 and
    // fraction 0.98 give 9800, capped to 9500, playing 9000 to 9500.
    currentPosition = time > videoDuration - 500 ? videoDuration - 500 : time;
    long from = currentPosition - 500;
    from = from < 0 ? 0 : from;
    editor.startPlayFromTime(from, currentPosition);
  }

  public Single<Bitmap> extractCover() {
    return PublishManager.getInstance()
        .loadDynamic(dynamic.getId())
        .map(new CoverFrameExtractor(this));
  }
}
