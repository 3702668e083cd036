package expandable;

/**
 * Implemented by a View that can be expanded.
 */
public interface Expandable {

    /**
     * Returns whether this view can be expanded.
     */
    boolean isExpandable();
}
