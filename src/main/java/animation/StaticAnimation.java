/*
 * An animation with no keyframes whose value always comes from the value callback. The callback is
 * called with constantValue as both the start and end value and with the current progress for each
 * progress argument. It reports an end progress of 1, and it returns the same callback result at
 * every keyframe and progress.
 */
package animation;

import java.util.Collections;

import app.animation2.Keyframe;
import app.animation2.ValueCallbackHolder;
import app.animation2.ValueCallbackHolder2;

/**
 * Animation without keyframes whose value is always supplied by its value callback.
 */
public class StaticAnimation<K, A> extends BaseKeyframeAnimation<K, A> {

    public final A constantValue;
    public final ValueCallbackHolder<A> valueCallbackHolder = new ValueCallbackHolder<>();

    public StaticAnimation(ValueCallbackHolder2<A> callbackHolder) {
        this(callbackHolder, null);
    }

    public StaticAnimation(ValueCallbackHolder2<A> valueCallbackHolder, A constantValue) {
        // With an empty keyframe list, no keyframe ever supplies a value, so the value can only
        // come from the callback.
        super(Collections.<Keyframe<K>>emptyList());
        setValueCallback(valueCallbackHolder);
        this.constantValue = constantValue;
    }

    @Override
    public float getEndProgress() {
        return 1f;
    }

    @Override
    public A getValueAtProgress(Keyframe<K> keyframe, float progress) {
        return getValue();
    }

    @Override
    public A getValue() {
        return this.valueCallback.computeValue(0, 0, constantValue, constantValue, getProgress(), getProgress(), getProgress());
    }

    @Override
    public void onValueChanged() {
        // Listeners are told of a change only once a callback has been set.
        if (valueCallback != null) {
            super.onValueChanged();
        }
    }
}
