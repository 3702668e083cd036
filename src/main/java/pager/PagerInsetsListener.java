package pager;

import I.A_2;
import I.K_2;
import I.r_2;

import android.graphics.Rect;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class PagerInsetsListener implements r_2 {
    public final ViewPager mSimpleViewPager;
    public final Rect mInnerInsets;

    public PagerInsetsListener(ViewPager layout) {
        mSimpleViewPager = layout;
        // This Rect is reused on every call instead of being allocated per dispatch.
        this.mInnerInsets = new Rect();
    }

    @Override
    public K_2 a(final View v, final K_2 originalInsets) {
        K_2 applied = A_2.b(v, originalInsets);
        // When g() is true, the result is returned as is and the children are never visited.
        if (applied.g()) {
            return applied;
        }

        // Now lets apply that down to the children...
        Rect innerInsets = this.mInnerInsets;
        innerInsets.left = applied.c();
        innerInsets.top = applied.e();
        innerInsets.right = applied.d();
        innerInsets.bottom = applied.b();

        // Each side keeps the smallest value any child returned, starting from applied. For
        // example, left 10 with children at 4 and 8 gives 4.
        final int n = mSimpleViewPager.getChildCount();
        for (int i = 0; i < n; i++) {
            final View child = mSimpleViewPager.getChildAt(i);
            final K_2 res = A_2.a(child, applied);
            innerInsets.left = Math.min(res.c(), innerInsets.left);
            innerInsets.top = Math.min(res.e(), innerInsets.top);
            innerInsets.right = Math.min(res.d(), innerInsets.right);
            innerInsets.bottom = Math.min(res.b(), innerInsets.bottom);
        }

        // Now build new insets using left/top/right/bottom...
        return applied.a(innerInsets.left, innerInsets.top,
                innerInsets.right, innerInsets.bottom);
    }
}
