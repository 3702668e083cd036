/*
 * Helper that a round-cornered view delegates to: init reads the radius from layout attributes,
 * setRadius overrides it, and the view calls clip with its canvas before drawing its content. The
 * path and rect are reused on every call, so clip allocates nothing.
 */
package app.round;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.velnodor.app.R;

/**
 * Clips a view to a rectangle with round corners, of the radius set by the layout's roundRadius
 * or by setRadius.
 */
public class RoundViewHelper {
    public float radius;
    public final Path path = new Path();
    public final RectF rect = new RectF();

    public void init(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundView);
        // A missing attribute gives 0, which turns clipping off.
        radius = typedArray.getDimension(R.styleable.RoundView_roundRadius, 0);
        typedArray.recycle();
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    public void clip(View view, Canvas canvas) {
        if (radius <= 0) {
            return;
        }
        // Rebuilt on each call from the view's current size, so a resize between frames is picked
        // up.
        rect.set(0, 0, view.getWidth(), view.getHeight());
        path.reset();
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        canvas.clipPath(path);
    }
}
