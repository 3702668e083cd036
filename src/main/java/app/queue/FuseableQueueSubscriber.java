package app.queue;

import app.upstream.UpstreamSubscription;

/**
 * One object acting as both a fusion-capable queue and an upstream subscription.
 */
public interface FuseableQueueSubscriber<T> extends FuseableQueue<T>, UpstreamSubscription {
}
