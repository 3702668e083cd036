package coordinator;

/**
 * Told when an AppBarLayout moves whether it is fully expanded (overTop) or fully collapsed
 * (overBottom), so a refresh layout below it knows whether it may pull.
 */
public interface OffsetCallback {
    void onOffset(boolean overTop, boolean overBottom);
}
