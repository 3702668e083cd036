package expandable;

/**
 * A View that can be expanded.
 */
public interface ExpandableView extends Expandable {

}
