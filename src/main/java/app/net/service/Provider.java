/*
 * Marker interface with no methods, implemented by LazyFetcher to tag service providers.
 */
package app.net.service;

public interface Provider<T> {
}
