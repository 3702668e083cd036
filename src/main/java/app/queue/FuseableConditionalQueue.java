package app.queue;

import app.subscription.SubscriptionHandle;

/**
 * One object that is both a fusion-capable queue and a subscription handle.
 */
public interface FuseableConditionalQueue<T> extends FuseableQueue<T>, SubscriptionHandle {
}
