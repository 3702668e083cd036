/*
 * Combines a FuseableQueue with RxJava's Disposable and adds no members.
 */
package app.queue;

import io.reactivex.disposables.Disposable;


public interface FuseableConditionalQueue<T> extends FuseableQueue<T>, Disposable {
}
