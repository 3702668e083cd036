/*
 * Shows a follow/followed toggle built from three stacked full-size children: the follow label, a
 * RippleView and the followed label, added in that order so the followed label is on top. A click
 * flips following, notifies the listener at once and plays a 160 ms press pulse; onAnimationEnd
 * then starts the second stage, a ripple expansion with crossfade or a plain crossfade, only if
 * that stage is pending and the state still matches. The animating flag, set when an animator
 * starts and cleared when one ends, makes clicks be ignored while it is set. setFollowing sets the
 * state without animation.
 */
package com.velnodor.app.user.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;
import com.velnodor.app.R;

/**
 * 关注按钮控件
 */
public class UserFollowView extends RelativeLayout implements View.OnClickListener,
        Animator.AnimatorListener {

    public TextView followView, followedView;
    public RippleView rippleView;
    /**
     * Ripple radii in pixels: the circle grows from the current radius, normally 70, to 700 during
     * the followed stage.
     */
    public static int startRadius = 70, endRadius = 700;
    public boolean following, animating = false;
    public AnimatorSet followedAnimator, unfollowedAnimator;
    /**
     * Mark that a second stage still has to be started when the first stage ends; each is cleared
     * once its stage starts, so later animation ends do not restart it.
     */
    public boolean pendingFollowedAnim = false;
    public boolean pendingUnfollowedAnim = false;
    public Context context;

    public UserFollowView(Context context) {
        this(context, null);
    }

    public UserFollowView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;

        addView(createFollowView());
        addView(createRippleView());
        addView(createFollowedView());
        setFollowing(false);
    }

    public final View createRippleView() {
        rippleView = new RippleView(context);
        // Match-parent size puts the circle's center at the center of the button.
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.addRule(CENTER_IN_PARENT);
        rippleView.setLayoutParams(layoutParams);
        return rippleView;
    }

    public final View createFollowView() {
        LayoutParams layoutParams;
        followView = new TextView(context);
        layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        followView.setLayoutParams(layoutParams);
        followView.setText("关注");
        followView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        followView.setTextColor(0xffffffff);
        followView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        followView.setGravity(Gravity.CENTER);
        followView.setBackground(getResources().getDrawable(R.drawable.user_follow_bg));
        followView.setOnClickListener(this);
        return followView;
    }

    public final View createFollowedView() {
        followedView = new TextView(context);
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.addRule(CENTER_IN_PARENT);
        followedView.setLayoutParams(layoutParams);
        followedView.setText("已关注");
        followedView.setTextColor(0xff333333);
        followedView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        followedView.setGravity(Gravity.CENTER);
        followedView.setOnClickListener(this);
        followedView.setBackground(getResources().getDrawable(R.drawable.user_followed_bg));
        return followedView;
    }

    /**
     * 设置按钮状态
     *
     * @param following 是否关注
     */
    @BindingAdapter("followStatus")
    public static void setFollowStatus(UserFollowView followView, boolean following) {
        followView.setFollowing(following);
    }

    /**
     * The matching label is made fully opaque, the other transparent, and the ripple hidden by
     * alpha 0. Only the unfollowed state resets the ripple radius to startRadius; the followed
     * state leaves the radius as it was.
     */
    public void setFollowing(boolean following) {
        this.following = following;
        followView.setAlpha(following ? 0 : 1);
        followedView.setAlpha(following ? 1 : 0);
        rippleView.setAlpha(0.0f);
        rippleView.setRippleColor(0xffffffff);
        updateRipple(following);
    }

    public final void updateRipple(boolean following) {
        if (!following) {
            rippleView.setRadius(startRadius);
            rippleView.invalidate();
        }
    }

    /**
     * 开始关注时动画
     */
    public final void startFollowAnimation() {
        // 关注按钮动画
        AnimatorSet followAnimatorSet = new AnimatorSet();
        // The first stage only pulses the follow label to 95% size and back; the followed stage is
        // built below but started later from onAnimationEnd.
        ObjectAnimator cx_Follow = ObjectAnimator.ofFloat(followView, "scaleX", 1.0f, 0.95f, 1.0f);
        ObjectAnimator cy_Follow = ObjectAnimator.ofFloat(followView, "scaleY", 1.0f, 0.95f, 1.0f);
        followAnimatorSet.setDuration(160).playTogether(cx_Follow, cy_Follow);
        followAnimatorSet.setInterpolator(new DecelerateInterpolator());
        followAnimatorSet.addListener(this);
        followAnimatorSet.start();
        pendingFollowedAnim = true;

        // 已关注动画
        followedAnimator = new AnimatorSet();
        // Starts from the ripple's current radius, which setFollowing(false) or
        // startUnfollowAnimation has set to startRadius.
        ObjectAnimator radiusRipple = ObjectAnimator.ofFloat(rippleView, "radius", rippleView.getRadius(), endRadius);
        ObjectAnimator alphaRipple = ObjectAnimator.ofFloat(rippleView, "alpha", 0.5f, 1.0f);
        ObjectAnimator alphaFollowed = ObjectAnimator.ofFloat(followedView, "alpha", 0.0f, 1.0f);
        ObjectAnimator alphaFollow = ObjectAnimator.ofFloat(followView, "alpha", 1.0f, 0.0f);
        followedAnimator.setDuration(400)
                .playTogether(radiusRipple, alphaRipple, alphaFollowed, alphaFollow);
        followedAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        followedAnimator.addListener(this);

    }

    public final void startUnfollowAnimation() {
        // 还原Ripple动画
        rippleView.setAlpha(0);
        rippleView.setRadius(startRadius);

        // 已关注按钮动画
        AnimatorSet followedAnimatorSet = new AnimatorSet();
        ObjectAnimator cx_Followed = ObjectAnimator.ofFloat(followedView, "scaleX", 1.0f, 0.95f, 1.0f);
        ObjectAnimator cy_Followed = ObjectAnimator.ofFloat(followedView, "scaleY", 1.0f, 0.95f, 1.0f);
        followedAnimatorSet.setDuration(160).playTogether(cx_Followed, cy_Followed);
        followedAnimatorSet.setInterpolator(new DecelerateInterpolator());
        followedAnimatorSet.addListener(this);
        followedAnimatorSet.start();
        pendingUnfollowedAnim = true;

        // 关注动画
        unfollowedAnimator = new AnimatorSet();
        ObjectAnimator alphaFollowed = ObjectAnimator.ofFloat(followedView, "alpha", 1.0f, 0.0f);
        ObjectAnimator alphaFollow = ObjectAnimator.ofFloat(followView, "alpha", 0.0f, 1.0f);
        unfollowedAnimator.setDuration(200)
                .playTogether(alphaFollowed, alphaFollow);
        unfollowedAnimator.setInterpolator(new DecelerateInterpolator());
        unfollowedAnimator.addListener(this);
    }

    /**
     * 点击按钮关注或取消关注
     */
    public final void toggleFollowing() {
        // The flag flips first, so the animation chosen and the listener both see the new state.
        following = !following;
        if (following) {
            startFollowAnimation();
        } else {
            startUnfollowAnimation();
        }
        // The listener is told right away, before either animation stage has run.
        if (listener != null) {
            listener.onFollowStatusChanged(following);
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        animating = false;
        // Runs after every animator this view listens to, including the second stages; the pending
        // flags make each second stage start only once, and only if following still matches that
        // stage.
        if ( following && pendingFollowedAnim ) {
            // 关注按钮动画播放完后并且保持在关注状态，播放已关注动画
            followedAnimator.start();
            pendingFollowedAnim = false;
        }
        if ( !following && pendingUnfollowedAnim ) {
            // 已关注按钮动画播放完后并且保持在非关注状态，播放关注动画
            unfollowedAnimator.start();
            pendingUnfollowedAnim = false;
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
        animating = true;
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

    @Override
    public void onClick(View v) {
        // Both labels route clicks here; taps while animating is set are dropped, so the state
        // cannot flip mid-animation.
        if ( animating ) return;
        toggleFollowing();
    }

    /**
     * Receives each toggle made by a click; when unset, clicks only change the view.
     */
    public FollowStatusListener listener;

    public void setReportFollowStatusListener(FollowStatusListener listener) {
        this.listener = listener;
    }

    public interface FollowStatusListener {
        void onFollowStatusChanged(boolean followStatus);
    }
}
