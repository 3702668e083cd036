/*
 * Combines a FuseableQueue with a Reactive Streams Subscription and adds no members.
 */
package app.queue;

import org.reactivestreams.Subscription;


public interface FuseableQueueSubscriber<T> extends FuseableQueue<T>, Subscription {
}
