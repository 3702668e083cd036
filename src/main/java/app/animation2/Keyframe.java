/*
 * Describes one segment of an animated value: a start and end value, the frames where the segment
 * starts and ends, and an interpolator. Frame positions are turned into progress fractions of the
 * composition's length on first use and cached in fields. containsProgress uses those fractions to
 * tell whether an overall progress falls in this segment. Typed getters unbox the generic values
 * to float or int once and keep the result in the matching field.
 */
package app.animation2;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import com.airbnb.lottie.LottieComposition;

public class Keyframe<T> {
    public final LottieComposition composition;
    public T endValue;
    public Float endFrame;
    // Cached values keep these sentinels until first computed.
    public float endFloatValue = -3987645.8f;
    public int endIntValue = 784923401;
    public float endProgress = Float.MIN_VALUE;
    public PointF endPoint = null;
    public final Interpolator interpolator;
    public final T startValue;
    public final float startFrame;
    public float startFloatValue = -3987645.8f;
    public int startIntValue = 784923401;
    public float startProgress = Float.MIN_VALUE;
    public PointF startPoint = null;

    public Keyframe(LottieComposition composition, T startValue, T endValue, Interpolator interpolator, float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Builds a static keyframe: with no composition the progress range is always 0 to 1, and the
     * null interpolator makes isHold true.
     */
    public Keyframe(T value) {
        this.composition = null;
        this.startValue = value;
        this.endValue = value;
        this.interpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    public boolean isHold() {
        return this.interpolator == null;
    }

    /**
     * The range is half-open: with start 0.25 and end 0.75, progress 0.25 is inside and 0.75 is
     * not.
     */
    public boolean containsProgress(float progress) {
        return progress >= getStartProgress() && progress < getEndProgress();
    }

    public float getStartProgress() {
        if (this.composition == null) {
            return 0.0f;
        }
        if (this.startProgress == Float.MIN_VALUE) {
            // Example: a composition starting at frame 0 with 100 frames and startFrame 25 gives
            // (25 - 0) / 100 = 0.25.
            this.startProgress = (this.startFrame - this.composition.getStartFrame()) / this.composition.getDurationFrames();
        }
        return this.startProgress;
    }

    public float getEndProgress() {
        if (this.composition == null) {
            return 1.0f;
        }
        if (this.endProgress == Float.MIN_VALUE) {
            // A keyframe with no end frame runs to the end of the animation.
            if (this.endFrame == null) {
                this.endProgress = 1.0f;
            } else {
                // Continuing the example, endFrame 75 adds (75 - 25) / 100 = 0.5 to 0.25, giving
                // 0.75.
                this.endProgress = getStartProgress() + ((this.endFrame.floatValue() - this.startFrame) / this.composition.getDurationFrames());
            }
        }
        return this.endProgress;
    }

    public float getStartFloatValue() {
        if (this.startFloatValue == -3987645.8f) {
            // Throws ClassCastException when T is not Float, and NullPointerException when the
            // value is null; the int getters behave the same way with Integer.
            this.startFloatValue = (Float) this.startValue;
        }
        return this.startFloatValue;
    }

    public float getEndFloatValue() {
        if (this.endFloatValue == -3987645.8f) {
            this.endFloatValue = (Float) this.endValue;
        }
        return this.endFloatValue;
    }

    public int getStartIntValue() {
        if (this.startIntValue == 784923401) {
            this.startIntValue = (Integer) this.startValue;
        }
        return this.startIntValue;
    }

    public int getEndIntValue() {
        if (this.endIntValue == 784923401) {
            this.endIntValue = (Integer) this.endValue;
        }
        return this.endIntValue;
    }

    public String toString() {
        return "Keyframe{startValue=" + this.startValue + ", endValue=" + this.endValue + ", startFrame=" + this.startFrame + ", endFrame=" + this.endFrame + ", interpolator=" + this.interpolator + '}';
    }
}
