/*
 * Holds a layer's transform as keyframed properties and turns each one into a running animation
 * through AnimatableValue.createAnimation, which picks the animation class from the type of the
 * first keyframe's start value.
 */
package model;

import android.graphics.PointF;

import animation.BaseKeyframeAnimation;
import animation.FloatKeyframeAnimation;
import app.animation2.Keyframe;
import app.animation2.ScaleXY;

import java.util.List;

/**
 * The keyframes of a layer's transform; each property that is present makes its own animation.
 */
public class TransformData {
    public final AnimatableValue<PointF> anchorPoint;
    public final AnimatableValue<PointF> position;
    public final AnimatableValue<ScaleXY> scale;
    public final AnimatableValue<Float> rotation;
    public final AnimatableValue<Integer> opacity;
    public final AnimatableValue<Float> startOpacity;
    public final AnimatableValue<Float> endOpacity;
    public final AnimatableValue<Float> skew;
    public final AnimatableValue<Float> skewAxis;

    /**
     * Stores the values as given, with no checks, so a null property stays null and its getter
     * returns null.
     */
    public TransformData(AnimatableValue<PointF> anchorPoint, AnimatableValue<PointF> position, AnimatableValue<ScaleXY> scale,
            AnimatableValue<Float> rotation, AnimatableValue<Integer> opacity, AnimatableValue<Float> startOpacity,
            AnimatableValue<Float> endOpacity, AnimatableValue<Float> skew, AnimatableValue<Float> skewAxis) {
        this.anchorPoint = anchorPoint;
        this.position = position;
        this.scale = scale;
        this.rotation = rotation;
        this.opacity = opacity;
        this.startOpacity = startOpacity;
        this.endOpacity = endOpacity;
        this.skew = skew;
        this.skewAxis = skewAxis;
    }

    public AnimatableValue<PointF> getAnchorPoint() {
        return anchorPoint;
    }

    public AnimatableValue<PointF> getPosition() {
        return position;
    }

    public AnimatableValue<ScaleXY> getScale() {
        return scale;
    }

    public AnimatableValue<Float> getRotation() {
        return rotation;
    }

    public AnimatableValue<Integer> getOpacity() {
        return opacity;
    }

    public AnimatableValue<Float> getStartOpacity() {
        return startOpacity;
    }

    public AnimatableValue<Float> getEndOpacity() {
        return endOpacity;
    }

    public AnimatableValue<Float> getSkew() {
        return skew;
    }

    public AnimatableValue<Float> getSkewAxis() {
        return skewAxis;
    }

    /**
     * One property's keyframes. Float values animate as a FloatKeyframeAnimation; integers, points
     * and scales are interpolated linearly; any other value holds its start value.
     */
    public static class AnimatableValue<T> {
        /**
         * Kept as passed in, not copied.
         */
        public final List<Keyframe<T>> keyframes;

        public AnimatableValue(List<Keyframe<T>> keyframes) {
            this.keyframes = keyframes;
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        public BaseKeyframeAnimation<T, T> createAnimation() {
            // Only the first keyframe decides: an empty list, or one whose first start value is
            // not a Float, gets the generic animation even if later keyframes hold floats.
            if (!keyframes.isEmpty() && keyframes.get(0).startValue instanceof Float) {
                // The raw casts let the float animation stand in for BaseKeyframeAnimation<T, T>,
                // since the first start value in this branch is a Float.
                return (BaseKeyframeAnimation) new FloatKeyframeAnimation((List) keyframes);
            }
            return new BaseKeyframeAnimation<T, T>(keyframes) {
                @Override
                public T getValueAtProgress(Keyframe<T> keyframe, float p) {
                    Object start = keyframe.startValue;
                    // A keyframe without an end value interpolates to its own start and so holds
                    // steady; for example, start 40 with no end gives 40 at any p.
                    Object end = keyframe.endValue == null ? start : keyframe.endValue;
                    if (start instanceof Integer) {
                        // The float result is rounded to the nearest integer: start 0, end 255 and
                        // p 0.5 give 127.5, which rounds to 128.
                        return (T) Integer.valueOf(Math.round((Integer) start + p * ((Integer) end - (Integer) start)));
                    } else if (start instanceof PointF) {
                        PointF a = (PointF) start, b = (PointF) end;
                        // Each axis moves on its own, and each call returns a new PointF: from
                        // (0,0) to (10,20) at p 0.25 gives (2.5,5).
                        return (T) new PointF(a.x + p * (b.x - a.x), a.y + p * (b.y - a.y));
                    } else if (start instanceof ScaleXY) {
                        ScaleXY a = (ScaleXY) start, b = (ScaleXY) end;
                        return (T) new ScaleXY(a.scaleX + p * (b.scaleX - a.scaleX), a.scaleY + p * (b.scaleY - a.scaleY));
                    }
                    // A start value of any type not matched above is kept for the whole keyframe.
                    return keyframe.startValue;
                }
            };
        }
    }
}
