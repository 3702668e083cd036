/*
 * Converts pixels and units using the system display metrics and sizes tiles for a grid of images.
 * itemWidth is half the screen width left after 15dp of spacing. scaleHeight turns a server
 * image's width and height into a tile height, with the height-to-width ratio clamped to 0.75 to
 * 1.77.
 */
package app.util;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import java.math.BigDecimal;

public class ScreenUtils {

    /**
     * Computed once when the class loads, so later display changes are not picked up; at 1080 px
     * and density 3 it is (1080 - 45) / 2 = 517.
     */
    public static final int itemWidth = (getScreenWidth() - (dipToPx(15))) / 2;

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static float roundTwoDecimals(float src) {
        // Rounds half-up to two places: 0.125 becomes 0.13 and 0.3349 becomes 0.33.
        BigDecimal bigDecimal = BigDecimal.valueOf(src);
        return bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
    }

    public static float getScaleRatio(int width, int height) {
        // 比例过小为0.75
        //  比例过大为1.77
        float scale = roundTwoDecimals(height / (float) width);
        // The ratio is height over width: 800x600 gives 0.75, and 100x300 gives 3.0, which is
        // clamped to 1.77.
        if (scale < 0.75f) {
            return 0.75f;
        } else if (scale > 1.77f) {
            return 1.77f;
        }
        return scale;
    }

    /**
     * 根据宽度，计算服务端图片高度
     *
     * @param width  服务端提供的宽度
     * @param height 服务端提供的高度
     * @return 计算结果
     */
    public static int scaleHeight(int width, int height) {
        // Either dimension being 0 returns 0 rather than a clamped ratio times itemWidth.
        if (width == 0 || height == 0) {
            return 0;
        }
        float ratio = getScaleRatio(width, height);
        // itemWidth 517 and ratio 1.5 give 775.5, truncated to 775.
        return (int) (itemWidth * ratio);
    }

    public static int spToPx(float sp) {
        return (int) applyUnit(TypedValue.COMPLEX_UNIT_SP, sp, Resources.getSystem().getDisplayMetrics());
    }

    public static int dipToPx(float dip) {
        return (int) applyUnit(TypedValue.COMPLEX_UNIT_DIP, dip, Resources.getSystem().getDisplayMetrics());
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    @SuppressWarnings("SameParameterValue")
    public static float applyUnit(int unit, float value, DisplayMetrics metrics) {
        // Any unit not listed here returns 0.
        switch (unit) {
            case TypedValue.COMPLEX_UNIT_DIP:
                return TypedValue.applyDimension(unit, value, metrics);
            case TypedValue.COMPLEX_UNIT_SP:
                return TypedValue.applyDimension(unit, value, metrics);
            case 6:
                // px 转 dp
                return value / metrics.density;
            case 7:
                // px 转 sp
                return value / metrics.scaledDensity;
        }
        return 0;
    }

    /**
     * 获取状态栏高度
     *
     * @return 状态栏高度(px)。
     */
    public static int getStatusBarHeight() {
        int statusBarHeight = 0;
        // Looks up the framework's status_bar_height dimension; the result is 0 when the platform
        // has none.
        int resourceId = Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = Resources.getSystem().getDimensionPixelSize(resourceId);
        }
        return statusBarHeight;
    }
}
