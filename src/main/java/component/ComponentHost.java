package component;

/**
 * Marks the screens, dialogs and view models that host the app's components.
 */
public interface ComponentHost {
}
