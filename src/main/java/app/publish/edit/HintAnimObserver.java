/*
 * Drives the countdown hint on the toolbar's cover image from a stream of ticks. Ticks 0, 1 and 2
 * each show the matching icon and play a fade and scale animation. Subscribing shows the image and
 * pushes true to the audio-mode subject. Completion hides the image, and both completion and error
 * run onFinished and push false.
 */
package app.publish.edit;

import io.reactivex.disposables.Disposable;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import com.velnodor.app.publish.base.PObserver;

public class HintAnimObserver extends PObserver<Long> {
  public final RecordToolbar owner;
  public final Runnable onFinished;

  public HintAnimObserver(RecordToolbar owner, Runnable onFinished) {
    this.owner = owner;
    this.onFinished = onFinished;
  }

  @Override
  public void onNext(Long aLong) {
    // Ticks above 2 are ignored, so only the first three entries of the icon array are ever used.
    if (aLong > 2) return;
    // The tick value itself is the index into the icon array, e.g. tick 1 shows the second icon.
    RecordToolbar.getBinding(owner).coverImage.setImageResource(RecordToolbar.getIconDrawableIds(owner)[Integer.parseInt(aLong.toString())]);
    RecordToolbar.getBinding(owner).coverImage.setVisibility(View.VISIBLE);

    ObjectAnimator alphaIn = ObjectAnimator.ofFloat(RecordToolbar.getBinding(owner).coverImage, "Alpha", 0f, 1f).setDuration(200);
    ObjectAnimator alphaOut = ObjectAnimator.ofFloat(RecordToolbar.getBinding(owner).coverImage, "Alpha", 1f, 0f).setDuration(600);

    ObjectAnimator scaleX = ObjectAnimator.ofFloat(RecordToolbar.getBinding(owner).coverImage, "scaleX", 1.0f, 1.2f).setDuration(600);
    ObjectAnimator scaleY = ObjectAnimator.ofFloat(RecordToolbar.getBinding(owner).coverImage, "scaleY", 1.0f, 1.2f).setDuration(600);

    AnimatorSet animSet = new AnimatorSet();
    // The fade-in runs first; the fade-out and both scale animations start together after it ends.
    animSet.play(alphaIn).before(alphaOut).with(scaleX).with(scaleY);
    // A duration set on the AnimatorSet replaces the children's own durations, so each step lasts
    // 800 ms.
    animSet.setDuration(800);
    animSet.start();
  }

  @Override
  public void onComplete() {
    super.onComplete();
    RecordToolbar.getBinding(owner).coverImage.setVisibility(View.GONE);
    onFinished.run();
    RecordToolbar.getAudioModeSubject(owner).onNext(false);
  }

  /**
   * Unlike onComplete, an error leaves the cover image visible.
   */
  @Override public void onError(Throwable throwable) {
    super.onError(throwable);
    onFinished.run();
    RecordToolbar.getAudioModeSubject(owner).onNext(false);
  }

  @Override public void onSubscribe(Disposable d) {
    super.onSubscribe(d);
    RecordToolbar.getBinding(owner).coverImage.setVisibility(View.VISIBLE);
    RecordToolbar.getAudioModeSubject(owner).onNext(true);
  }
}
