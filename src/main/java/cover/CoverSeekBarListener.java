/*
 * Turns seek bar progress into a preview position on the presenter; changes made in code move it
 * as well as user drags, and touch start and stop do nothing.
 */
package cover;

import android.widget.SeekBar;

import com.velnodor.app.publish.steps.cover.CoverActivity;

/**
 * 监听器-选择封面界面
 */
public class CoverSeekBarListener implements SeekBar.OnSeekBarChangeListener {

  private final CoverActivity activity;

  public CoverSeekBarListener(CoverActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    if (CoverActivity.getPresenter(activity) == null) {
      return;
    }
    // 25 becomes 0.25 of the video duration.
    float fraction = progress * 1.0F / 100;
    CoverActivity.getPresenter(activity).seekToFraction(fraction);
  }

  @Override
  public void onStartTrackingTouch(SeekBar seekBar) {

  }

  @Override
  public void onStopTrackingTouch(SeekBar seekBar) {

  }
}
