/*
 * Click handler that passes any click on its view to the cover activity's onBackPressed, the same
 * path the system back key takes.
 */
package cover;

import android.view.View;

import com.velnodor.app.publish.steps.cover.CoverActivity;

/**
 * 点击监听-选择封面界面
 */
public class CoverBackClickListener implements View.OnClickListener {

  private final CoverActivity activity;

  public CoverBackClickListener(CoverActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.onBackPressed();
  }
}
