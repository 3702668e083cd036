package app.publish.entry;

/**
 * A page that may take the back key itself: isAvailable() is true when it did.
 */
public interface ReadyCheck {
    boolean isAvailable();
}
