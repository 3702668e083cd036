/*
 * Guide listener for the audio guide dialog: dismissing the guide stores true under the
 * key_record_audio_guide preference, and showing it does nothing.
 */
package app.publish.edit;

import app.dialog.CardDialogBuilder;
import app.util.PrefsUtils;

public class AudioGuideDismissListener implements CardDialogBuilder.GuideListener {
  public final ShowAudioGuideTask owner;

  public AudioGuideDismissListener(ShowAudioGuideTask owner) {
    this.owner = owner;
  }

  @Override
  public void onDismiss() {
    PrefsUtils.put("key_record_audio_guide", true);
  }

  @Override
  public void onShow() {
  }
}
