/*
 * Defines what a refresh header or footer supplies and receives: it gives its View and
 * SpinnerStyle, takes theme colors, and gets callbacks for initialization, moving, dragging,
 * release, animation start and finish, plus state changes through StateChangeListener.
 */
package refresh2;

import android.view.View;

import listener.StateChangeListener;

import spinner.SpinnerStyle;

/**
 * 刷新控制
 */
public interface RefreshComponent extends StateChangeListener {

    View getView();

    /**
     * 变换方式
     */
    SpinnerStyle getSpinnerStyle();

    /**
     * 设置主题颜色
     */
    void setPrimaryColors(int... colors);

    /**
     * Initialization is the only callback here given the RefreshLayout; release, animation start
     * and finish receive a RefreshKernel instead.
     */
    void onInitialized(
                       RefreshLayout layout,
                       int height,
                       int maxDragHeight);

    /**
     * 正在移动
     */
    void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight);

    /**
     * 拖动时
     */
    void onDragged(float percent, int offset, int range);

    /**
     * 释放时
     */
    void onReleased(
                    RefreshKernel layout,
                    int height,
                    int maxDragHeight);

    /**
     * 开始执行动画
     */
    void onStartAnimator(
                         RefreshKernel layout,
                         int i, int maxDragHeight);

    /**
     * 完成时
     * @param success true刷新成功，false刷新失败
     */
    int onFinish(RefreshKernel layout, boolean success);

    /**
     * 是否支持水平拖动
     */
    boolean isSupportHorizontalDrag();
}
