/*
 * Adjusts an Activity's status bar: its colour, whether content is laid out beneath it, and
 * whether its icons are drawn dark for a light background. Each entry point returns early on a
 * null Activity and catches exceptions from the window calls instead of crashing.
 * getStatusBarHeight supplies the height for the view-based colour fallback.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

public class StatusBarUtils {

    /**
     * 设置状态栏
     *
     * @param activity         当前页面
     * @param layoutFullscreen 是否让布局延伸到状态栏下方
     * @param color            状态栏颜色
     */
    public static void setStatusBar(Activity activity, boolean layoutFullscreen, int color) {
        if (activity == null) {
            return;
        }
        try {
            Window window = activity.getWindow();
            ViewGroup decorView = (ViewGroup) window.getDecorView();
            // The window must not be translucent and must draw system bar backgrounds for
            // setStatusBarColor to take effect.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            int currentVis = decorView.getSystemUiVisibility();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // From M on, the light flag is always set here, whatever the colour;
                // setLightStatusBar can clear it afterwards.
                currentVis = currentVis | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            // Flags are ORed onto the current visibility, so layoutFullscreen false does not clear
            // an earlier LAYOUT_FULLSCREEN.
            decorView.setSystemUiVisibility(layoutFullscreen
                    ? currentVis | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    : currentVis);
            // -1 means leave the colour alone; as an ARGB int it is also opaque white, so that
            // colour cannot be passed here.
            if (color != -1) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // 状态栏颜色
                    activity.getWindow().setStatusBarColor(color);
                } else {
                    // 低版本自己创建一个 View
                    View view = new View(activity);
                    // The fallback view has the status bar's height and is added to the decor view
                    // again on every call.
                    ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            getStatusBarHeight(activity));
                    view.setBackgroundColor(color);
                    decorView.addView(view, params);
                }
            }
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
    }

    public static void setLightStatusBar(Activity activity, boolean isLight) {
        if (activity == null) {
            return;
        }
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23, so earlier versions return
        // unchanged.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        try {
            Window window = activity.getWindow();
            if (window == null) return;
            // The manufacturer-specific translucent flag is applied before the visibility bits are
            // toggled.
            setMeizuStatusBar(window);
            View decorView = window.getDecorView();
            int vis = decorView.getSystemUiVisibility();
            if (isLight) {
                // 状态栏图标反色
                vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                // Clearing only the light bit keeps the other visibility flags intact.
                vis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decorView.setSystemUiVisibility(vis);
        } catch (Exception ignore) {
        }
    }

    /**
     * 获取状态栏高度（像素值）
     *
     * @return int
     */
    public static int getStatusBarHeight(Context context) {
        if (context == null) {
            return 0;
        }
        // 获得状态栏高度
        Resources res = context.getResources();
        int statusBarHeight = 0;
        if (res != null) {
            int resourceId = res.getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                statusBarHeight = res.getDimensionPixelSize(resourceId);
            } else {
                // The fallback is 25 dp in pixels: density 2.0 gives 50 px.
                statusBarHeight = (int) (25 * res.getDisplayMetrics().density);
            }
        }
        return statusBarHeight;
    }

    // 魅族手机特殊处理
    public static void setMeizuStatusBar(Window win) {
        if (win == null) {
            return;
        }
        // Only the manufacturer string checked here gets the flag; other devices return without
        // changes.
        if ("meizu".equalsIgnoreCase(Build.MANUFACTURER)) {
            try {
                // lp is read and written back unchanged; addFlags is what sets the translucent
                // status flag.
                WindowManager.LayoutParams lp = win.getAttributes();
                win.addFlags(WindowManager.LayoutParams
                        .FLAG_TRANSLUCENT_STATUS);
                win.setAttributes(lp);
            } catch (Exception ignore) {
            }
        }
    }
}
