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
  public void onAnimationEnd(Drawable drawable) {
    super.onAnimationEnd(drawable);
    if (RecordToolbar.isSingleMode(owner)) {
      // In single mode the first item defers the fallback and the button re-enable to the end of the
      // countdown, and leaves the audio-mode flag set.
      if (index == 0) {
        RecordToolbar.startCountdown(owner, new ClickEnableRunnable(this));
        request.unregisterAnimationCallback(this);
        return;
      }
    }

    if (fallback != null) fallback.run();
    RecordToolbar.getBinding(owner).recordImage.setClickable(true);
    request.unregisterAnimationCallback(this);
    RecordToolbar.getAudioModeSubject(owner).onNext(false);
  }

  // Started: blocks the record button until it finishes.
  @Override
  public void onAnimationStart(Drawable drawable) {
    super.onAnimationStart(drawable);
    RecordToolbar.getBinding(owner).recordImage.setClickable(false);
    // Only the first two items raise the audio-mode flag, and only in single mode.
    if (RecordToolbar.isSingleMode(owner) && (index == 0 || index == 1)) {
      RecordToolbar.getAudioModeSubject(owner).onNext(true);
    }
  }
}
