package app.publish.edit;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import android.graphics.drawable.Drawable;

public class ImageLoadCallback extends Animatable2Compat.AnimationCallback {
  public final AnimatedVectorDrawableCompat request;
  public final Runnable fallback;
  public final int index;
  public final RecordToolbar owner;

  public ImageLoadCallback(RecordToolbar owner, int index, Runnable fallback, AnimatedVectorDrawableCompat request) {
    this.owner = owner;
    this.index = index;
    this.fallback = fallback;
    this.request = request;
  }

  // Finished: runs the follow-up action and makes the record button clickable again.
  @Override
  public void a(Drawable drawable) {
    super.a(drawable);
    if (RecordToolbar.isSingleMode(owner)) {
      // In single mode the first item defers the fallback and the button re-enable to the pending
      // action, and leaves the audio-mode flag set.
      if (index == 0) {
        RecordToolbar.setPendingAction(owner, new ClickEnableRunnable(this));
        request.b(this);
        return;
      }
    }

    if (fallback != null) fallback.run();
    RecordToolbar.getBinding(owner).recordButton.setClickable(true);
    request.b(this);
    RecordToolbar.getAudioModeSubject(owner).onNext(false);
  }

  // Started: blocks the record button until it finishes.
  @Override
  public void b(Drawable drawable) {
    super.b(drawable);
    RecordToolbar.getBinding(owner).recordButton.setClickable(false);
    // Only the first two items raise the audio-mode flag, and only in single mode.
    if (RecordToolbar.isSingleMode(owner) && (index == 0 || index == 1)) {
      RecordToolbar.getAudioModeSubject(owner).onNext(true);
    }
  }
}
