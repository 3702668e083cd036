package refresh2;

/**
 * This adds no members. It only marks a component as a footer.
 */
public interface RefreshFooter extends RefreshComponent {
}
