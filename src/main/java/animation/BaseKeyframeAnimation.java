/*
 * Holds a progress value clamped to the keyframes' span and notifies listeners when it changes. A
 * read finds the keyframe that contains the progress and turns its local linear fraction into an
 * interpolated one. It then calls the subclass's getValueAtProgress, or hands everything to the
 * value callback, which this class links back to itself.
 */
package animation;

import java.util.ArrayList;
import java.util.List;

import app.animation2.Keyframe;
import app.animation2.ValueCallbackHolder2;

/**
 * A value animated through keyframes: setProgress picks the keyframe, getValue interpolates in it,
 * or asks the value callback when one is set.
 */
public abstract class BaseKeyframeAnimation<K, A> {

    public interface AnimationListener {
        void onValueChanged();
    }

    public final List<AnimationListener> listeners = new ArrayList<>();
    public final List<? extends Keyframe<K>> keyframes;
    public float progress = 0f;
    public ValueCallbackHolder2<A> valueCallback;

    public BaseKeyframeAnimation(List<? extends Keyframe<K>> keyframes) {
        this.keyframes = keyframes;
    }

    public void addUpdateListener(AnimationListener listener) {
        listeners.add(listener);
    }

    public void setProgress(float progress) {
        // Progress is clamped to the first keyframe's start and the last keyframe's end, so
        // keyframes spanning 0.2 to 0.8 turn 1.0 into 0.8. An unchanged value returns without
        // notifying.
        progress = Math.max(getStartProgress(), Math.min(getEndProgress(), progress));
        if (progress == this.progress) {
            return;
        }
        this.progress = progress;
        onValueChanged();
    }

    public void onValueChanged() {
        for (AnimationListener listener : listeners) {
            listener.onValueChanged();
        }
    }

    public float getProgress() {
        return progress;
    }

    public Keyframe<K> getCurrentKeyframe() {
        for (Keyframe<K> keyframe : keyframes) {
            if (keyframe.containsProgress(progress)) {
                return keyframe;
            }
        }
        // If no keyframe contains the progress, the last keyframe is used.
        return keyframes.get(keyframes.size() - 1);
    }

    public float getStartProgress() {
        // With no keyframes the span defaults to 0 to 1.
        return keyframes.isEmpty() ? 0f : keyframes.get(0).getStartProgress();
    }

    public float getEndProgress() {
        return keyframes.isEmpty() ? 1f : keyframes.get(keyframes.size() - 1).getEndProgress();
    }

    public float getLinearCurrentKeyframeProgress() {
        Keyframe<K> keyframe = getCurrentKeyframe();
        if (keyframe.isHold()) {
            return 0f;
        }
        // This is the keyframe-local fraction: a keyframe from 0.2 to 0.6 at progress 0.3 gives
        // (0.3 - 0.2) / 0.4 = 0.25. Hold keyframes report 0, so the start value stays.
        return (progress - keyframe.getStartProgress()) / (keyframe.getEndProgress() - keyframe.getStartProgress());
    }

    public float getInterpolatedCurrentKeyframeProgress() {
        Keyframe<K> keyframe = getCurrentKeyframe();
        return keyframe.isHold() ? 0f : keyframe.interpolator.getInterpolation(getLinearCurrentKeyframeProgress());
    }

    @SuppressWarnings("unchecked")
    public A getValue() {
        Keyframe<K> keyframe = getCurrentKeyframe();
        float keyframeProgress = getInterpolatedCurrentKeyframeProgress();
        if (valueCallback != null) {
            // The callback gets both frames, with a missing end frame replaced by the start frame.
            // It also gets both raw values, the linear and interpolated fractions, and the overall
            // progress.
            return valueCallback.computeValue(keyframe.startFrame,
                    keyframe.endFrame == null ? keyframe.startFrame : keyframe.endFrame,
                    (A) keyframe.startValue, (A) keyframe.endValue,
                    getLinearCurrentKeyframeProgress(), keyframeProgress, progress);
        }
        return getValueAtProgress(keyframe, keyframeProgress);
    }

    public void setValueCallback(ValueCallbackHolder2<A> valueCallback) {
        // The previous callback is told it has no animation before the new one is pointed at this
        // one.
        if (this.valueCallback != null) {
            this.valueCallback.setAnimation(null);
        }
        this.valueCallback = valueCallback;
        if (valueCallback != null) {
            valueCallback.setAnimation(this);
        }
    }

    public abstract A getValueAtProgress(Keyframe<K> keyframe, float keyframeProgress);
}
