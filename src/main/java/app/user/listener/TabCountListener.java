package app.user.listener;

/**
 * What the profile page hears from its tabs: the count of a tab (0 works, 1 likes, 2 movies), a
 * finished load and a follow change.
 */
public interface TabCountListener {
    void updateTabCount(int type, int count);

    void onDataLoaded();

    void onFollowChanged(boolean follow);
}
