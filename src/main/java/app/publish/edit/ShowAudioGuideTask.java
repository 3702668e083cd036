/*
 * Shows the audio guide dialog over the given activity, anchored to the toolbar's left text view
 * and drawn over a guide-mask background. The built guide is stored on the toolbar, and its
 * dismiss listener records that the guide has been seen.
 */
package app.publish.edit;

import android.app.Activity;

import app.dialog.CardDialogBuilder;

import pk.oblenex.CoverViewFactory;

public class ShowAudioGuideTask implements Runnable {
  public final RecordToolbar owner;
  public final Activity activity;

  public ShowAudioGuideTask(RecordToolbar owner, Activity activity) {
    this.owner = owner;
    this.activity = activity;
  }

  @Override
  public void run() {
    // Builds a guide anchored to the audio button, and stores the built guide on the toolbar
    // before showing it.
    CardDialogBuilder builder = new CardDialogBuilder();
    builder.setTarget(RecordToolbar.getBinding(owner).leftText);
    builder.setPosition(0);
    builder.setBackgroundRes(R.color.guide_mask);
    builder.setStyle(1);
    // Back can cancel the guide, but touches outside it are not treated as outside taps.
    builder.setCancelable(true);
    builder.setOutsideTouchable(false);
    // On dismiss, this listener sets the key_record_audio_guide preference to true.
    builder.setGuideListener(new AudioGuideDismissListener(this));
    builder.setCoverViewFactory(new CoverViewFactory());
    RecordToolbar.setProductTap(owner, builder.build());
    // A click on the guide also dismisses it.
    RecordToolbar.getProductTap(owner).setDismissOnClick(true);
    RecordToolbar.getProductTap(owner).show(activity);
  }
}
