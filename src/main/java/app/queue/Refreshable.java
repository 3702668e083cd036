/*
 * Declares no methods and works only as a type over T.
 */
package app.queue;

public interface Refreshable<T> {
}
