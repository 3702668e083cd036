/*
 * Supplies a value for an animation that can be linked through setAnimation, while keeping the
 * latest frame data in a ValueCallbackHolder.
 */
package app.animation2;

import animation.BaseKeyframeAnimation;

public class ValueCallbackHolder2<T> {
    public BaseKeyframeAnimation<?, ?> animation;
    public final ValueCallbackHolder<T> valueCallback = new ValueCallbackHolder<>();
    public T value = null;

    public ValueCallbackHolder2(T value) {
        this.value = value;
    }

    /**
     * This base version ignores the holder and returns the stored value; since the method is not
     * final, a subclass can override it to use the frame data.
     */
    public T getValue(ValueCallbackHolder<T> valueCallback) {
        return value;
    }

    public final T computeValue(float previousStartFrame, float previousEndFrame, T previousStartValue, T previousEndValue, float linearKeyframeProgress, float interpolatedKeyframeProgress, float overallProgress) {
        // The holder is refreshed before getValue so an overriding getValue sees the current
        // frame's data.
        this.valueCallback.update(previousStartFrame, previousEndFrame, previousStartValue, previousEndValue, linearKeyframeProgress, interpolatedKeyframeProgress, overallProgress);
        return getValue(this.valueCallback);
    }

    public final void setAnimation(BaseKeyframeAnimation<?, ?> animation) {
        this.animation = animation;
    }
}
