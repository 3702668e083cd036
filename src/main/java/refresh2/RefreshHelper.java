/*
 * Describes the helper around a refresh layout's content: initContentView binds the layout and
 * views; it also reports refresh and loading state, accepts a ContentChecker, and receives moves
 * and touches.
 */
package refresh2;

import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;

public interface RefreshHelper {
    void initContentView(RefreshLayout refreshLayout, View contentView, View targetView);

    View getView();

    View getContentView();

    boolean isRefreshing();

    boolean isLoading();

    void setRefreshEnabled(boolean enable);

    void setContentChecker(ContentChecker checker);

    ValueAnimator.AnimatorUpdateListener createUpdateListener(int flag);

    void onMove(int offset, int extendHeight, int shape);

    void dispatchTouch(MotionEvent ev);
}
