/*
 * A FlowableSubscriber that also offers a boolean test on an item.
 */
package app.queue;

import io.reactivex.FlowableSubscriber;


public interface ItemPredicate<T> extends FlowableSubscriber<T> {

    boolean test(T item);
}
