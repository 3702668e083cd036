package listener;

/**
 * A main tab page that wants to hear when it is entered, resumed, shown or hidden.
 */
public interface VisibilityListener {

    default void onPageEnter() {
    }

    default void onPageResume() {
    }

    void onVisibilityChanged(boolean visible);
}
