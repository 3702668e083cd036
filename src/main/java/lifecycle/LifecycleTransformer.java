/*
 * Cuts each reactive type short once the stored lifecycle Observable emits. Observable and
 * Flowable stop through takeUntil, Single and Maybe through takeUntil on the lifecycle's first
 * item, and Completable races a cancellation error. Equality and hash come only from the lifecycle
 * Observable, so two transformers built over the same Observable are equal.
 */
package lifecycle;

import org.reactivestreams.Publisher;
import io.reactivex.SingleTransformer;
import io.reactivex.SingleSource;
import io.reactivex.Single;
import io.reactivex.ObservableTransformer;
import io.reactivex.ObservableSource;
import io.reactivex.Observable;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.MaybeTransformer;
import io.reactivex.FlowableTransformer;
import io.reactivex.Flowable;
import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.CompletableTransformer;
import com.trello.rxlifecycle3.internal.Preconditions;

import io.reactivex.BackpressureStrategy;

/**
 * 将生命周期管理结合起来，使其可以链接
 * <ul>
 * <li>{@link Observable} to a {@link ObservableTransformer}.</li>
 * <li>{@link Observable} to a {@link FlowableTransformer}.</li>
 * <li>{@link Observable} to a {@link SingleTransformer}.</li>
 * <li>{@link Observable} to a {@link MaybeTransformer}.</li>
 * <li>{@link Observable} to a {@link CompletableTransformer}.</li>
 * </ul>
 * @param <T> 流中传递的对象和变换流的结果的类型。
 */
public final class LifecycleTransformer<T> implements ObservableTransformer<T,T>,FlowableTransformer<T,T>, SingleTransformer<T,T>, MaybeTransformer<T,T>, CompletableTransformer {
    /**
     * Any item from this Observable ends the upstream; the item's value is never inspected.
     */
    public final Observable<?> observable;

    /**
     * 创建绑定到给定生命周期的transformer
     * @param observable 当发生值，生命周期将结束
     */
    public LifecycleTransformer(Observable<?> observable) {
        Preconditions.checkNotNull(observable, "observable == null");

        this.observable = observable;
    }

    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        // The upstream completes normally as soon as the lifecycle emits, and the upstream
        // subscription is disposed.
        return upstream.takeUntil(observable);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        LifecycleTransformer<?> that = (LifecycleTransformer<?>) o;
        return observable.equals(that.observable);
    }

    @Override
    public int hashCode() {
        // Matches equals, since both depend only on the lifecycle Observable.
        return observable.hashCode();
    }

    @Override
    public String toString() {
        return "LifecycleTransformer{" +
                "observable=" + observable +
                '}';
    }

    @Override
    public Publisher<T> apply(Flowable<T> upstream) {
        // LATEST keeps only the newest lifecycle item under backpressure, and takeUntil needs just
        // one item to trigger.
        return upstream.takeUntil(observable.toFlowable(BackpressureStrategy.LATEST));
    }

    @Override
    public SingleSource<T> apply(Single<T> upstream) {
        // When the lifecycle emits first, the Single fails with CancellationException. A lifecycle
        // that completes empty also fails it, because firstOrError signals NoSuchElementException.
        return upstream.takeUntil(observable.firstOrError());
    }

    @Override
    public MaybeSource<T> apply(Maybe<T> upstream) {
        // The Maybe completes empty when the lifecycle's first item arrives.
        return upstream.takeUntil(observable.firstElement());
    }

    /**
     * ambArray lets whichever source terminates first win, so an upstream that finishes first
     * disposes the lifecycle branch.
     */
    @Override
    public CompletableSource apply(Completable upstream) {
        // Ends the completable with a CancellationException when the lifecycle emits.
        return Completable.ambArray(upstream, observable.flatMapCompletable(LifecycleFunctions.cancellationFunction));
    }
}
