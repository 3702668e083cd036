package listener;

import com.velnodor.base.refreshlayout.constant.RefreshState;

import refresh2.RefreshKernel;

/**
 * Told by the refresh layout when its state changes or its content is dragged sideways.
 */
public interface StateChangeListener {
    void onStateChanged(RefreshKernel kernel, RefreshState from, RefreshState to);

    void onHorizontalDrag(float percentX, int offsetX, int offsetMax);
}
