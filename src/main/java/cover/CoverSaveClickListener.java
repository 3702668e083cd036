/*
 * Starts saving the cover on click: extractCover is subscribed on the io scheduler and its result
 * comes back on the main thread to a CoverSaveObserver.
 */
package cover;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import android.view.View;

import com.velnodor.app.publish.steps.cover.CoverActivity;

/**
 * 点击监听-选择封面界面
 */
public class CoverSaveClickListener implements View.OnClickListener {

  /**
   * Public so CoverSaveObserver can reach the activity through this listener.
   */
  public final CoverActivity activity;

  public CoverSaveClickListener(CoverActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    CoverActivity.getPresenter(activity)
        .extractCover()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new CoverSaveObserver(this));
  }
}
