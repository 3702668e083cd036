/*
 * Supplies float values to BaseKeyframeAnimation.
 */
package animation;

import java.util.List;

import app.animation2.Keyframe;

/**
 * Float keyframes, interpolated linearly between start and end value.
 */
public class FloatKeyframeAnimation extends BaseKeyframeAnimation<Float, Float> {

    public FloatKeyframeAnimation(List<Keyframe<Float>> keyframes) {
        super(keyframes);
    }

    @Override
    public Float getValueAtProgress(Keyframe<Float> keyframe, float keyframeProgress) {
        float start = keyframe.getStartFloatValue();
        // A keyframe without an end value stays at its start value.
        float end = keyframe.endValue == null ? start : keyframe.getEndFloatValue();
        // For example, start 10, end 20 and fraction 0.25 give 12.5; the fraction has already been
        // eased by the keyframe's interpolator.
        return start + keyframeProgress * (end - start);
    }

    public float getFloatValue() {
        return getValue();
    }
}
