/*
 * Turns a transform description into keyframe animations for anchor point, position, scale,
 * rotation, skew, skew axis, opacity, start opacity and end opacity, and combines their current
 * values into an Android Matrix. The constructor creates an animation only for each part the data
 * supplies and leaves the others null. addAnimationsToLayer and addListener hand the animations to
 * a layer and a listener, and setProgress moves all of them to one progress before a matrix is
 * read. getMatrix and getMatrixForProgress both reset and return the same matrix field, so a kept
 * result changes on the next call. applyValueCallback lets a caller drive a part from a callback
 * instead of its keyframes.
 */
package animation;

import android.graphics.Matrix;
import android.graphics.PointF;

import java.util.Collections;

import layer.AnimationConsumer;
import com.airbnb.lottie.LottieProperty;
import model.TransformData;
import app.animation2.Keyframe;
import app.animation2.ScaleXY;
import app.animation2.ValueCallbackHolder2;

public class AnimatableTransform {
    public BaseKeyframeAnimation<Integer, Integer> opacity;
    public BaseKeyframeAnimation<?, Float> startOpacity;
    public BaseKeyframeAnimation<?, Float> endOpacity;
    public BaseKeyframeAnimation<PointF, PointF> anchorPoint;
    public BaseKeyframeAnimation<?, PointF> position;
    public BaseKeyframeAnimation<ScaleXY, ScaleXY> scale;
    public BaseKeyframeAnimation<Float, Float> rotation;
    public FloatKeyframeAnimation skew;
    public FloatKeyframeAnimation skewAxis;

    /**
     * Shared output of getMatrix and getMatrixForProgress; it is reset at the start of each call
     * rather than allocated again.
     */
    public final Matrix matrix = new Matrix();

    /**
     * Scratch buffer of nine entries that is reused to build all three skew matrices; it and the
     * three matrices below are null unless skew was present at construction.
     */
    public final float skewValues[];
    public final Matrix rotationMatrix;
    public final Matrix skewMatrix;
    public final Matrix skewRotationMatrix;

    public AnimatableTransform(TransformData transform) {
        anchorPoint =
                transform.getAnchorPoint() == null ? null : transform.getAnchorPoint().createAnimation();
        position = transform.getPosition() == null ? null : transform.getPosition().createAnimation();
        scale = transform.getScale() == null ? null : transform.getScale().createAnimation();
        rotation = transform.getRotation() == null ? null : transform.getRotation().createAnimation();
        // Assumes the skew data produces a FloatKeyframeAnimation, because getMatrix reads it
        // through getFloatValue.
        skew = transform.getSkew() == null ? null : (FloatKeyframeAnimation) transform.getSkew().createAnimation();
        // The skew matrices are only needed when a skew is present.
        if (skew != null) {
            rotationMatrix = new Matrix();
            skewMatrix = new Matrix();
            skewRotationMatrix = new Matrix();
            skewValues = new float[9];
        } else {
            rotationMatrix = null;
            skewMatrix = null;
            skewRotationMatrix = null;
            skewValues = null;
        }

        skewAxis =
                transform.getSkewAxis() == null ? null : (FloatKeyframeAnimation) transform.getSkewAxis().createAnimation();
        // When there is no opacity data, opacity keeps its default of null.
        if (transform.getOpacity() != null) {
            opacity = transform.getOpacity().createAnimation();
        }
        if (transform.getStartOpacity() != null) {
            startOpacity = transform.getStartOpacity().createAnimation();
        } else {
            startOpacity = null;
        }
        if (transform.getEndOpacity() != null) {
            endOpacity = transform.getEndOpacity().createAnimation();
        } else {
            endOpacity = null;
        }
    }


    public void addAnimationsToLayer(AnimationConsumer layer) {
        // Passes all nine fields in a fixed order, including any that are null.
        layer.addAnimation(opacity);
        layer.addAnimation(startOpacity);
        layer.addAnimation(endOpacity);
        layer.addAnimation(anchorPoint);
        layer.addAnimation(position);
        layer.addAnimation(scale);
        layer.addAnimation(rotation);
        layer.addAnimation(skew);
        layer.addAnimation(skewAxis);
    }


    /**
     * Gives every non-null animation the same progress, so the values that getMatrix reads
     * afterwards all belong to one moment.
     */
    public void setProgress(float progress) {
        if (opacity != null) {
            opacity.setProgress(progress);
        }
        if (startOpacity != null) {
            startOpacity.setProgress(progress);
        }
        if (endOpacity != null) {
            endOpacity.setProgress(progress);
        }
        if (anchorPoint != null) {
            anchorPoint.setProgress(progress);
        }
        if (position != null) {
            position.setProgress(progress);
        }
        if (scale != null) {
            scale.setProgress(progress);
        }
        if (rotation != null) {
            rotation.setProgress(progress);
        }
        if (skew != null) {
            skew.setProgress(progress);
        }
        if (skewAxis != null) {
            skewAxis.setProgress(progress);
        }
    }

    /**
     * Each step pre-concatenates, so a point is transformed in the reverse order: the anchor
     * offset first, then scale, skew and rotation, and the position last. Example: with anchor
     * (10,0), scale 2 and position (100,0), the point (15,0) becomes (5,0), then (10,0), then
     * (110,0).
     */
    public Matrix getMatrix() {
        matrix.reset();
        if (position != null) {
            PointF position = this.position.getValue();
            // Translations of zero, rotations of zero and unit scales are skipped; the resulting
            // matrix is the same either way.
            if (position.x != 0 || position.y != 0) {
                matrix.preTranslate(position.x, position.y);
            }
        }

        if (rotation != null) {
            float rotationValue;
            // A StaticAnimation takes its rotation from its callback. Any other rotation animation
            // must be a FloatKeyframeAnimation, or the cast throws.
            if (rotation instanceof StaticAnimation) {
                rotationValue = this.rotation.getValue();
            } else {
                rotationValue = ((FloatKeyframeAnimation) rotation).getFloatValue();
            }
            if (rotationValue != 0) {
                matrix.preRotate(rotationValue);
            }
        }
        if (skew != null) {
            // Cosine and sine of (90 minus the skew axis) in degrees. With no skew axis they
            // default to 0 and 1, which is about what a skew axis of 0 gives.
            float angle = skewAxis == null ? 0 : (float) Math.cos(Math.toRadians(90 + -skewAxis.getFloatValue()));
            float sy = skewAxis == null ? 1 : (float) Math.sin(Math.toRadians(90 + -skewAxis.getFloatValue()));

            float tan = (float) Math.tan(Math.toRadians(skew.getFloatValue()));

            // 3x3 matrix values in row-major order; index 8 is the perspective scale.
            resetSkewValues();
            skewValues[0] = angle;
            skewValues[1] = sy;
            skewValues[3] = -sy;
            skewValues[4] = angle;
            skewValues[8] = 1f;
            rotationMatrix.setValues(skewValues);
            resetSkewValues();
            skewValues[0] = 1;
            skewValues[3] = tan;
            skewValues[4] = 1;
            skewValues[8] = 1f;

            skewMatrix.setValues(skewValues);
            resetSkewValues();
            skewValues[0] = angle;
            skewValues[1] = -sy;
            skewValues[3] = sy;
            skewValues[4] = angle;
            skewValues[8] = 1f;
            skewRotationMatrix.setValues(skewValues);
            // The combined matrix is skewRotation × skew × rotation. Points are rotated onto the
            // skew axis, sheared, and then rotated back. Example: with no skew axis and a 45°
            // skew, the point (0,1) goes to (1,0), then (1,1), then (-1,1).
            skewMatrix.preConcat(rotationMatrix);
            skewRotationMatrix.preConcat(skewMatrix);
            matrix.preConcat(skewRotationMatrix);
        }

        if (scale != null) {
            ScaleXY scale = this.scale.getValue();
            if (scale.getScaleX() != 1 || scale.getScaleY() != 1) {
                matrix.preScale(scale.getScaleX(), scale.getScaleY());
            }
        }
        if (anchorPoint != null) {
            PointF anchorPoint = this.anchorPoint.getValue();
            if (anchorPoint.x != 0 || anchorPoint.y != 0) {
                // The negative anchor moves the anchor point to the origin, so scale, skew and
                // rotation all act around it.
                matrix.preTranslate(-anchorPoint.x, -anchorPoint.y);
            }
        }
        return matrix;
    }


    public BaseKeyframeAnimation<?, Integer> getOpacity() {
        return opacity;
    }


    public BaseKeyframeAnimation<?, Float> getStartOpacity() {
        return startOpacity;
    }


    /**
     * Adds the same listener to each animation that exists now. An animation that
     * applyValueCallback creates later is not added here.
     */
    public void addListener(BaseKeyframeAnimation.AnimationListener listener) {
        if (opacity != null) {
            opacity.addUpdateListener(listener);
        }
        if (startOpacity != null) {
            startOpacity.addUpdateListener(listener);
        }
        if (endOpacity != null) {
            endOpacity.addUpdateListener(listener);
        }
        if (anchorPoint != null) {
            anchorPoint.addUpdateListener(listener);
        }
        if (position != null) {
            position.addUpdateListener(listener);
        }
        if (scale != null) {
            scale.addUpdateListener(listener);
        }
        if (rotation != null) {
            rotation.addUpdateListener(listener);
        }
        if (skew != null) {
            skew.addUpdateListener(listener);
        }
        if (skewAxis != null) {
            skewAxis.addUpdateListener(listener);
        }
    }

    public BaseKeyframeAnimation<?, Float> getEndOpacity() {
        return endOpacity;
    }

    /**
     * skewValues is null unless skew was present at construction; getMatrix calls this only inside
     * its skew branch.
     */
    public final void resetSkewValues() {
        for (int i = 0; i < 9; i++) {
            skewValues[i] = 0;
        }
    }

    /**
     * Builds a matrix with position, scale and rotation applied proportionally to the given progress.
     */
    public Matrix getMatrixForProgress(float progress) {
        // Scales each part from identity by progress. Position is multiplied by progress, scale is
        // raised to the power of progress, and rotation is multiplied by progress around the
        // anchor, which is only a pivot here. Example: at progress 0.5, position (100,0), scale 4
        // and rotation 90 give (50,0), a scale of 2 and a rotation of 45°.
        PointF position = this.position == null ? null : this.position.getValue();
        ScaleXY scale = this.scale == null ? null : this.scale.getValue();

        matrix.reset();

        if (position != null) {
            matrix.preTranslate(position.x * progress, position.y * progress);
        }
        if (scale != null) {
            double scaleX = scale.getScaleX();
            // Using pow means a progress of 0 gives a scale of 1 and a progress of 1 gives the
            // full scale. A negative scale with a fractional progress gives NaN.
            double scaleXPower = Math.pow(scaleX, progress);
            double scaleY = scale.getScaleY();
            double scaleYPower = Math.pow(scaleY, progress);
            matrix.preScale((float) scaleXPower, (float) scaleYPower);
        }
        if (rotation != null) {
            float rotation = this.rotation.getValue();
            PointF anchorPoint = this.anchorPoint == null ? null : this.anchorPoint.getValue();
            matrix.preRotate(rotation * progress,
                    anchorPoint == null ? 0 : anchorPoint.x,
                    anchorPoint == null ? 0 : anchorPoint.y);
        }
        return matrix;
    }

    /**
     * Matches the property by reference against the property constants and returns true when it
     * handled it. Anchor point, position, scale, rotation and opacity get a StaticAnimation when
     * they were absent. Start opacity, end opacity, skew and skew angle are handled only when
     * their animation already exists; otherwise the call falls through and returns false.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public <T> boolean applyValueCallback(T property, ValueCallbackHolder2<T> callback) {
        if (property == LottieProperty.TRANSFORM_ANCHOR_POINT) {
            if (anchorPoint == null) {
                anchorPoint = new StaticAnimation<>((ValueCallbackHolder2<PointF>) callback, new PointF());
            } else {
                anchorPoint.setValueCallback((ValueCallbackHolder2<PointF>) callback);
            }

        } else if (property == LottieProperty.TRANSFORM_POSITION) {
            if (position == null) {
                position = new StaticAnimation<>((ValueCallbackHolder2<PointF>) callback, new PointF());
            } else {
                position.setValueCallback((ValueCallbackHolder2<PointF>) callback);
            }
        } else if (property == LottieProperty.TRANSFORM_SCALE) {
            if (scale == null) {
                scale = new StaticAnimation<>((ValueCallbackHolder2<ScaleXY>) callback, new ScaleXY());
            } else {
                scale.setValueCallback((ValueCallbackHolder2<ScaleXY>) callback);
            }
        } else if (property == LottieProperty.TRANSFORM_ROTATION) {
            if (rotation == null) {
                rotation = new StaticAnimation<>((ValueCallbackHolder2<Float>) callback, 0f);
            } else {
                rotation.setValueCallback((ValueCallbackHolder2<Float>) callback);
            }
        } else if (property == LottieProperty.TRANSFORM_OPACITY) {
            if (opacity == null) {
                // A newly created opacity starts from a constant of 100 that is passed to the
                // callback.
                opacity = new StaticAnimation<>((ValueCallbackHolder2<Integer>) callback, 100);
            } else {
                opacity.setValueCallback((ValueCallbackHolder2<Integer>) callback);
            }
        } else if (property == LottieProperty.TRANSFORM_START_OPACITY && startOpacity != null) {
            if (startOpacity == null) {
                startOpacity = new StaticAnimation(callback, 100);
            } else {
                startOpacity.setValueCallback((ValueCallbackHolder2<Float>) callback);
            }
        } else if (property == LottieProperty.TRANSFORM_END_OPACITY && endOpacity != null) {
            if (endOpacity == null) {
                endOpacity = new StaticAnimation(callback, 100);
            } else {
                endOpacity.setValueCallback((ValueCallbackHolder2<Float>) callback);
            }
        } else if (property == LottieProperty.TRANSFORM_SKEW && skew != null) {
            if (skew == null) {
                skew = new FloatKeyframeAnimation(Collections.singletonList(new Keyframe<>((float)0)));
            }
            // Skew is read through getFloatValue in getMatrix, which is why it stays a
            // FloatKeyframeAnimation that only has its callback replaced.
            skew.setValueCallback((ValueCallbackHolder2<Float>) callback);
        } else if (property == LottieProperty.TRANSFORM_SKEW_ANGLE && skewAxis != null) {
            if (skewAxis == null) {
                skewAxis = new FloatKeyframeAnimation(Collections.singletonList(new Keyframe<>((float)0)));
            }
            skewAxis.setValueCallback((ValueCallbackHolder2<Float>) callback);
        } else {
            return false;
        }
        return true;
    }
}
