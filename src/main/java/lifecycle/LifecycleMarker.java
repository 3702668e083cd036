/*
 * Empty generic marker interface, with type parameter E and no members.
 */
package lifecycle;

public interface LifecycleMarker<E> {
}
