package listrefresh;

/**
 * Asked by a list's refresh layout and retry buttons to load a page of the list.
 */
public interface OnRefreshStateListener {
    void loadData(boolean onLoad, boolean remote, boolean isFirst, int page);
}
