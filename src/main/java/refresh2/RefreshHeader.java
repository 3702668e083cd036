package refresh2;

/**
 * This adds no members. It only marks a component as a header.
 */
public interface RefreshHeader extends RefreshComponent {
}
