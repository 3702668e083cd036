package listener;

import refresh2.RefreshKernel;

/**
 * Told by the refresh layout when the user pulls to refresh or reaches the end to load more.
 */
public interface OnLoadListener {
    void onRefresh(RefreshKernel refreshKernel);

    void onLoadMore(RefreshKernel refreshKernel);
}
