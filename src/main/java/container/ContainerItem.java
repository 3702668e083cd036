package container;

/**
 * A request kept in a RequestContainer until its owner is destroyed.
 */
public interface ContainerItem {
    void cancel();
}
