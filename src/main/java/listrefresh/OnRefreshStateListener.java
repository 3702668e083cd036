package listrefresh;

/**
 * Receives a refresh outcome: refresh or load-more, emptiness, more pages, and an error state.
 */
public interface OnRefreshStateListener {
    void onStateChanged(boolean isRefresh, boolean isEmpty, boolean hasMore, int errorState);
}
