package app.publish.edit;

import app.util.PrefsUtils;

public class AudioGuideDismissListener implements Fe.j_2.a_2 {
  public final ShowAudioGuideTask owner;

  public AudioGuideDismissListener(ShowAudioGuideTask owner) {
    this.owner = owner;
  }

  /**
   * Dismissing the guide stores key_record_audio_guide as true in preferences.
   */
  @Override
  public void onDismiss() {
    PrefsUtils.put("key_record_audio_guide", true);
  }

  @Override
  public void a() {
  }
}
