/*
 * Builds avatar entrance animations: a width shrink followed by a small rotation wiggle, started
 * after a delay. Both methods return null when the activity is finishing or destroyed, so callers
 * must check the result.
 */
package app.ui.effects;

import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import app.util.ScreenUtils;

import com.velnodor.base.view.avatar.AvatarView;

public class AvatarAnimations {

    public static AnimatorSet startAvatarAnimation(Activity activity, View animatedView, String url) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return null;
        }
        AnimatorSet animatorSet = new AnimatorSet();
        ViewGroup.LayoutParams initialParams = animatedView.getLayoutParams();
        // Width goes from 313dp when a url is given, or 263dp when it is empty, down to 50dp; the
        // background is removed when this ends.
        int[] startWidth = {ScreenUtils.dipToPx(TextUtils.isEmpty(url) ? 263f : 313f), ScreenUtils.dipToPx(50f)};
        ValueAnimator extendAnimation = ObjectAnimator.ofInt(startWidth);
        extendAnimation.addUpdateListener(new WidthUpdateListener(initialParams, animatedView));
        extendAnimation.addListener(new ClearBackgroundListener(animatedView));
        extendAnimation.setDuration(500L);
        extendAnimation.setInterpolator(new FastOutSlowInInterpolator());
        // Not null here, because the same activity check has just passed. The rotated child and
        // the avatar below are both found by resource id.
        ValueAnimator rotationAnimation = createRotationAnimator(activity, animatedView.findViewById(2131296566), null);
        animatorSet.playSequentially(extendAnimation, rotationAnimation);
        // Nothing moves for 5000ms. Then come 500ms of shrink and 500ms of rotation, ending about
        // 6000ms after start.
        animatorSet.setStartDelay(5000L);
        animatorSet.start();
        AvatarView avatarView = animatedView.findViewById(2131296538);
        // The url is set after start, during the delay; an empty url leaves the avatar as it is.
        if (!TextUtils.isEmpty(url)) {
            avatarView.setAvatarUrl(url);
        }
        return animatorSet;
    }

    public static ValueAnimator createRotationAnimator(Activity activity, View view, AnimatorListenerAdapter adapter) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return null;
        }
        // Degrees applied through setRotation: tilt left 15, then right 15, then back to level,
        // all within 500ms.
        int[] animatedValues = {0, -15, 15, 0};
        ValueAnimator rotationAnimation = ObjectAnimator.ofInt(animatedValues);
        rotationAnimation.setDuration(500L);
        rotationAnimation.addUpdateListener(new RotationUpdateListener(view));
        rotationAnimation.setInterpolator(new FastOutSlowInInterpolator());
        if (adapter != null) {
            rotationAnimation.addListener(adapter);
        }
        return rotationAnimation;
    }
}
