/*
 * Infers soft keyboard visibility on each global layout by comparing the root view height with the
 * window's visible frame, and calls the callback only when that inferred state flips.
 */
package app.util;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * keyboard visibility listener
 *
 */
public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final KeyboardUtils.KeyboardVisibilityCallback callback;

    public final View view;

    public final Rect visibleFrame;

    /**
     * Pixel gap above which the keyboard counts as shown: Math.round of
     * ScreenUtils.dipToPx(100.0F).
     */
    public final int threshold;

    /**
     * Starts false, so a first layout with no keyboard produces no callback.
     */
    public boolean keyboardShown;

    public KeyboardVisibilityListener(View view, KeyboardUtils.KeyboardVisibilityCallback callback) {
        this.view = view;
        this.callback = callback;
        visibleFrame = new Rect();
        threshold = Math.round(
                ScreenUtils.dipToPx(100.0F));
        keyboardShown = false;
    }

    @Override
    public void onGlobalLayout() {
        view.getWindowVisibleDisplayFrame(visibleFrame);

        // Example: with a threshold of 300 px, root height 2000 and visible height 1200 give 800,
        // which counts as shown.
        int heightDiff = view.getRootView().getHeight() - visibleFrame.height();

        boolean show = heightDiff > threshold;

        if (show == keyboardShown) {
            return;
        }

        keyboardShown = show;

        // 通知方法 返回值可用来控制监听器 回调一次便移除掉
        boolean hook = callback.onVisibilityChanged(keyboardShown, heightDiff);

        if (hook) {
            view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }
}
