package tabs;

/**
 * A main-screen tab page that wants to know when its tab is selected, selected again or left.
 */
public interface TabFragment {
    /**
     * @param first true when the page was just created for this selection
     */
    void onTabSelected(boolean first);

    void onTabReselected();

    void onTabUnselected();
}
