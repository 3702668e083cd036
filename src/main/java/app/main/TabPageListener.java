package app.main;

/**
 * A page of a tab bar: refreshed on demand, and told when its tab is selected.
 */
public interface TabPageListener {
    void onRefresh();

    void onTabSelected();
}
