/*
 * Window-insets listener for a ViewPager. It lets the pager apply insets to itself first, then
 * offers what remains to each child and narrows the result. Each side of the returned insets is
 * the smallest value any child left, starting from the pager's own inset. The reused Rect field
 * holds the running minima during each call.
 */
package pager;

import android.graphics.Rect;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.viewpager.widget.ViewPager;

public class PagerInsetsListener implements OnApplyWindowInsetsListener {
    public final ViewPager mSimpleViewPager;
    /**
     * Reused on every call, so its contents only mean something while onApplyWindowInsets is
     * running.
     */
    public final Rect mInnerInsets;

    public PagerInsetsListener(ViewPager layout) {
        mSimpleViewPager = layout;
        this.mInnerInsets = new Rect();
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(final View v, final WindowInsetsCompat originalInsets) {
        WindowInsetsCompat applied = ViewCompat.onApplyWindowInsets(v, originalInsets);
        // When isConsumed() is true, the result is returned as is and the children are never visited.
        if (applied.isConsumed()) {
            return applied;
        }

        // Now lets apply that down to the children...
        Rect innerInsets = this.mInnerInsets;
        innerInsets.left = applied.getSystemWindowInsetLeft();
        innerInsets.top = applied.getSystemWindowInsetTop();
        innerInsets.right = applied.getSystemWindowInsetRight();
        innerInsets.bottom = applied.getSystemWindowInsetBottom();

        // With no children the loop is skipped, and the pager's own inset values are passed back.
        final int n = mSimpleViewPager.getChildCount();
        for (int i = 0; i < n; i++) {
            final View child = mSimpleViewPager.getChildAt(i);
            // Every child gets the same applied insets, not what earlier children left, so the
            // children do not affect one another.
            final WindowInsetsCompat res = ViewCompat.dispatchApplyWindowInsets(child, applied);
            // For example, with a pager top of 24 and children returning 24 and then 0, top goes
            // to min(24,24)=24 and then min(0,24)=0, so 0 is reported.
            innerInsets.left = Math.min(res.getSystemWindowInsetLeft(), innerInsets.left);
            innerInsets.top = Math.min(res.getSystemWindowInsetTop(), innerInsets.top);
            innerInsets.right = Math.min(res.getSystemWindowInsetRight(), innerInsets.right);
            innerInsets.bottom = Math.min(res.getSystemWindowInsetBottom(), innerInsets.bottom);
        }

        // Now build new insets using left/top/right/bottom...
        return applied.replaceSystemWindowInsets(innerInsets.left, innerInsets.top,
                innerInsets.right, innerInsets.bottom);
    }
}
