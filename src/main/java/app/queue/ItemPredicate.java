package app.queue;

import app.reactive.StreamSubscriber;

/**
 * Pairs a per-item boolean test with subscribing to a stream of the same T.
 */
public interface ItemPredicate<T> extends StreamSubscriber<T> {

    boolean test(T item);
}
