/*
 * Saves a canvas layer with the given bounds and alpha, picking the saveLayerAlpha overload by API
 * level. It returns the save count that call gives back.
 */
package canvas;

import android.graphics.Canvas;
import android.os.Build;

public class CanvasCompat {
    public static int saveLayerAlphaCompat(Canvas canvas, float left, float top, float right,
                                           float bottom, int alpha) {
        // At level 21 and below, the overload that takes Canvas.ALL_SAVE_FLAG is used.
        if (Build.VERSION.SDK_INT > 21) {
            return canvas.saveLayerAlpha(left, top, right, bottom, alpha);
        } else {
            return canvas.saveLayerAlpha(left, top, right, bottom, alpha, Canvas.ALL_SAVE_FLAG);
        }
    }

}
