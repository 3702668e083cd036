package listener;

import tabs.TabFragment;

/**
 * A main tab page that wants to hear when it is entered, resumed, shown or hidden. MainActivity
 * tells it through the TabFragment calls: a first selection enters the page, tapping its tab again
 * resumes (refreshes) it.
 */
public interface VisibilityListener extends TabFragment {

    default void onPageEnter() {
    }

    default void onPageResume() {
    }

    void onVisibilityChanged(boolean visible);

    @Override
    default void onTabSelected(boolean first) {
        if (first) {
            onPageEnter();
        }
        onVisibilityChanged(true);
    }

    @Override
    default void onTabReselected() {
        onPageResume();
    }

    @Override
    default void onTabUnselected() {
        onVisibilityChanged(false);
    }
}
