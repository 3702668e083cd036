package widget;

/**
 * Pages of a paging list (VideoPageLayoutManger): the first page is laid out, a page settled, a
 * page left the screen.
 */
public interface PageChangeListener {

    void onPlayerStart();

    void onPageSelected(int position);

    /**
     * forward is true when the list moved on to a later page.
     */
    void onItemDeselected(boolean forward, int position);
}
