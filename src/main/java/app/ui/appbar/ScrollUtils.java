/*
 * Scroll helpers for nested layouts, plus an Interpolator. The static methods fling a view
 * according to its type, ask whether a view can scroll vertically, and walk the view tree under a
 * touch point to judge whether the content there sits at its top or bottom edge. On the way down,
 * isPointInChild moves the point into each child's coordinates. An instance interpolates animation
 * time with either a quadratic ease-out or a normalized viscous-fluid spline, chosen by mode. Unit
 * conversions use the system display density, which is read once when the class loads.
 */
package app.ui.appbar;

import android.content.res.Resources;
import android.graphics.PointF;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.ScrollView;

import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingParent;
import androidx.core.view.ScrollingView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

public class ScrollUtils implements Interpolator {
    public int mode;

    public static int DIRECTION_DOWN = 1;

    /**
     * splineInterpolate(1) is about 0.99942, so this scale stretches the spline to reach 1 at the
     * end of the animation.
     */
    public static final float splineScale = 1.0f / splineInterpolate(1.0f);

    /**
     * Whatever float rounding leaves after that scaling, which is close to zero.
     */
    public static final float splineOffset = 1.0f - splineScale * splineInterpolate(1.0f);

    public static int scrollState;

    /**
     * Taken from the system resources, not from an activity, and captured once at class load.
     */
    public static float displayDensity = Resources.getSystem().getDisplayMetrics().density;

    public ScrollUtils(int mode) {
        this.mode = mode;
    }

    public static void flingView(View scrollableView, int velocityY) {
        if (scrollableView instanceof ScrollView) {
            ((ScrollView) scrollableView).fling(velocityY);
        } else if (scrollableView instanceof AbsListView) {
            // AbsListView.fling only exists from API 21, so on older devices a list gets no fling.
            // View types not listed below are ignored.
            if (Build.VERSION.SDK_INT >= 21) {
                ((AbsListView) scrollableView).fling(velocityY);
            }
        } else if (scrollableView instanceof WebView) {
            ((WebView) scrollableView).flingScroll(0, velocityY);
        } else if (scrollableView instanceof NestedScrollView) {
            ((NestedScrollView) scrollableView).fling(velocityY);
        } else if (scrollableView instanceof RecyclerView) {
            ((RecyclerView) scrollableView).fling(0, velocityY);
        }
    }

    public static boolean isScrollTarget(View view) {
        return isSpecialScrollable(view) || view instanceof ViewPager
                || view instanceof NestedScrollingParent;
    }

    /**
     * Returns false as soon as a visible view can still scroll toward its top (direction -1).
     * Otherwise it descends into the child under the point, and returns true when no deeper view
     * can scroll up, when the view is not a ViewGroup, or when no child contains the point.
     */
    public static boolean canScrollAtPoint(View view, PointF tmpPoint) {
        if (canScrollDirection(view, -1) && view.getVisibility() == View.VISIBLE) {
            return false;
        } else if (view instanceof ViewGroup && tmpPoint != null) {
            final ViewGroup parent = (ViewGroup) view;
            final PointF tmp = new PointF();

            // Goes from the last child to the first, because later children are drawn on top, and
            // only the first child hit is examined.
            for (int i = parent.getChildCount(); i > 0; i--) {
                final View child = parent.getChildAt(i - 1);

                if (isPointInChild(parent, child, tmpPoint.x, tmpPoint.y, tmp)) {
                    // A child tagged "fixed" or "fixed-bottom" under the point ends the walk with
                    // false.
                    if ("fixed".equals(child.getTag())
                            || "fixed-bottom".equals(child.getTag())) {
                        return false;
                    }

                    // Moves the shared point into the child's coordinates for the recursive call,
                    // then undoes the shift, so the caller's point comes back unchanged.
                    tmpPoint.offset(tmp.x, tmp.y);

                    final boolean ret = canScrollAtPoint(child, tmpPoint);
                    tmpPoint.offset(-tmp.x, -tmp.y);

                    return ret;
                }
            }
        }

        return true;
    }

    /**
     * The downward counterpart of canScrollAtPoint: it checks direction 1, stops on "fixed" or
     * "fixed-top", and does not descend into scrollable widgets such as lists or WebViews.
     */
    public static boolean canScrollAtPointDirected(View view, PointF tmpPoint, boolean checkBottom) {
        if (canScrollDirection(view, 1) && view.getVisibility() == View.VISIBLE) {
            return false;
        } else if (view instanceof ViewGroup && tmpPoint != null && !isSpecialScrollable(view)) {
            final ViewGroup parent = (ViewGroup) view;
            final PointF tmp = new PointF();

            for (int i = parent.getChildCount(); i > 0; i--) {
                final View child = parent.getChildAt(i - 1);

                if (isPointInChild(parent, child, tmpPoint.x, tmpPoint.y, tmp)) {
                    if ("fixed".equals(child.getTag())
                            || "fixed-top".equals(child.getTag())) {
                        return false;
                    }

                    tmpPoint.offset(tmp.x, tmp.y);

                    final boolean ret = canScrollAtPointDirected(child, tmpPoint, checkBottom);
                    tmpPoint.offset(-tmp.x, -tmp.y);

                    return ret;
                }
            }

        }
        // At a leaf, checkBottom true gives true. Otherwise the result is whether the view can
        // still scroll up, so a view at both its top and its bottom returns false.
        return checkBottom || canScrollDirection(view, -1);
    }

    public static boolean canScrollDirection(View view, int direction) {
        // From API 14 the platform check is used, where a negative direction means up. Below that,
        // lists are judged from their first and last visible positions and the child edges, and
        // other views from scrollY alone.
        if (Build.VERSION.SDK_INT >= 14) {
            return view.canScrollVertically(direction);
        } else if (view instanceof AbsListView) {
            final ViewGroup parent = (ViewGroup) view;
            final AbsListView absListView = (AbsListView) view;
            final int c = parent.getChildCount();

            if (direction > 0) {
                return c > 0 && ((absListView.getLastVisiblePosition() < c - 1)
                        || (parent.getChildAt(c - 1).getBottom() > view.getPaddingBottom()));

            } else {
                return c > 0 && ((absListView.getFirstVisiblePosition() > 0)
                        || (parent.getChildAt(0).getTop() < view.getPaddingTop()));
            }
        } else {
            if (direction > 0) {
                return view.getScrollY() < 0;
            } else {
                return view.getScrollY() > 0;
            }
        }

    }


    /**
     * Counts as scrollable any list, ScrollView, WebView, or view implementing ScrollingView or
     * NestedScrollingChild.
     */
    public static boolean isSpecialScrollable(View view) {
        return view instanceof AbsListView
                || view instanceof ScrollView
                || view instanceof ScrollingView
                || view instanceof WebView
                || view instanceof NestedScrollingChild;
    }


    /**
     * Converts the parent-local point into child coordinates by adding the parent's scroll and
     * subtracting the child's left and top. For example, with parent scrollY 50 and a child at
     * left 0, top 200, the point (10, 300) becomes (10, 150), and transformedPoint receives the
     * shift (0, -150). Invisible and gone children never match, and the bounds are half-open.
     */
    public static boolean isPointInChild(View parent, View child,
                                          float x, float y, PointF transformedPoint) {
        if (child.getVisibility() != View.VISIBLE) {
            return false;
        } else {
            final float[] tmpPoint = new float[]{x, y};
            tmpPoint[0] += parent.getScrollX() - child.getLeft();
            tmpPoint[1] += parent.getScrollY() - child.getTop();

            if (tmpPoint[0] >= 0 && tmpPoint[1] >= 0
                    && tmpPoint[0] < child.getWidth()
                    && tmpPoint[1] < child.getHeight()) {
                if (null != transformedPoint) {
                    transformedPoint.set(tmpPoint[0] - x, tmpPoint[1] - y);
                }

                return true;
            }

            return false;
        }
    }


    /**
     * Viscous-fluid spline used by the default interpolation mode.
     */
    public static float splineInterpolate(float x) {
        // The input is stretched so that 0..1 covers 0..8 of the curve. start equals the first
        // branch's value at 1, which is e^-1, so the two pieces join without a jump.
        x *= 8.0f;
        float y;
        if (x < 1.0f) {
            y = x - (1.0f - (float) Math.exp(-x));
        } else {
            float start = 0.36787945f;
            y = start + (1.0f - (float) Math.exp(1.0f - x)) * (1.0f - start);
        }

        return y;
    }

    public static int dpToPx(float dp) {
        // Adds 0.5 before truncating, so it rounds positive values: 10dp at density 2.75 gives
        // 27.5 + 0.5 = 28px. Negative values are truncated toward zero instead.
        return (int) (dp * displayDensity + 0.5f);
    }

    public static float pxToDp(int px) {
        return (float) px / displayDensity;
    }

    /**
     * With mode DIRECTION_DOWN this is a quadratic ease-out, so 0.5 maps to 0.75. Any other mode
     * uses the scaled spline, and the offset is added only to positive values, so an input of 0
     * still returns 0.
     */
    @Override
    public float getInterpolation(float input) {
        if (mode == DIRECTION_DOWN) {
            return 1.0f - (1.0f - input) * (1.0f - input);
        } else {
            float interpolated = splineScale * splineInterpolate(input);
            if (interpolated > 0.0f) {
                return interpolated + splineOffset;
            } else {
                return interpolated;
            }
        }
    }

    public static int measureHeight(View view) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (null == layoutParams) {
            // A view without layout params is measured as match-parent width and wrap-content
            // height.
            layoutParams = new ViewGroup.LayoutParams(-1, -2);
        }

        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        // Width is measured against an unspecified parent of size 0, so only a fixed non-negative
        // layout width constrains it.
        int widthSpec = ViewGroup.getChildMeasureSpec(0, 0, layoutParams.width);
        // Only a positive layout height is enforced exactly. Wrap, match or 0 leave the height
        // unspecified, so the view reports its natural height.
        if (layoutParams.height > 0) {
            heightSpec = View.MeasureSpec.makeMeasureSpec(layoutParams.height,
                    View.MeasureSpec.EXACTLY);
        }
        view.measure(widthSpec, heightSpec);
        return view.getMeasuredHeight();
    }

    public static void scrollAbsViewBy(AbsListView absListView, int diff) {
        // From API 19 the list scrolls itself. Before that, a ListView moves its first visible
        // row: a top of -20 with a diff of 30 puts that row at -50, which moves the content up by
        // 30.
        if (Build.VERSION.SDK_INT >= 19) {
            absListView.scrollListBy(diff);
        } else if (absListView instanceof ListView) {
            int position = absListView.getFirstVisiblePosition();
            // Without a first visible position or a first child there is nothing to anchor on, so
            // the list does not scroll.
            if (position == -1) {
                return;
            }
            View firstView = absListView.getChildAt(0);
            if (firstView == null) {
                return;
            }
            int top = firstView.getTop();
            ((ListView) absListView).setSelectionFromTop(position, top - diff);
        } else {
            // Any other list before API 19 falls back to smoothScrollBy with a duration of 0.
            absListView.smoothScrollBy(diff, 0);
        }
    }
}
