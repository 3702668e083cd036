package lifecycle;

import io.reactivex.functions.Function;
import io.reactivex.Observable;
import com.trello.rxlifecycle3.internal.Preconditions;


public class LifecycleTransformers {

    /**
     * 返回transformer，它将在给定生命周期事件后终止传递的Observable。
     *
     * @param lifecycle   生命周期事件流
     * @param event       终止流的生命周期事件
     * @param <T>         源流的内容类型
     * @param <R>         生命周期事件类型
     *
     * @return 生命周期 tranformer 类
     */
    public static <T, R> LifecycleTransformer<T> bindUntilEvent(
            final Observable<R> lifecycle,
            final R event) {
        // Both arguments are checked up front, before any stream is built.
        Preconditions.checkNotNull(lifecycle, "lifecycle == null");
        Preconditions.checkNotNull(event, "event == null");

        return bindToLifecycle(takeUntilEvent(lifecycle, event));
    }

    public static <R> Observable<R> takeUntilEvent(final Observable<R> lifecycle,
                                                                 final R event) {
        // Each event is tested with EqualityPredicate, and a null emitted event throws there.
        return lifecycle.filter(new EqualityPredicate(event));
    }

    /**
     * 返回transformer，当生命周期发出与首个事件对应的结束事件时终止源流
     *
     * @param lifecycle           生命周期事件流
     * @param correspondingEvents 将生命周期事件映射为对应结束事件的函数
     * @param <T>                 源流的内容类型
     * @param <R>                 lifecycle事件类型
     *
     * @return 生命周期 tranformer 类
     */
    public static <T, R> LifecycleTransformer<T> bindUntilCorrespondingEvent(
            final Observable<R> lifecycle,
            final Function<R, R> correspondingEvents) {
        Preconditions.checkNotNull(lifecycle, "lifecycle == null");
        Preconditions.checkNotNull(correspondingEvents, "correspondingEvents == null");

        return bindToLifecycle(takeUntilCorrespondingEvents(lifecycle.share(), correspondingEvents));
    }

    public static <R> Observable<Boolean> takeUntilCorrespondingEvents(
            final Observable<R> lifecycle,
            final Function<R, R> correspondingEvents) {

        // EqualsBiFunction gives true when the paired values match, and OutsideLifecycleFunction
        // turns OutsideLifecycleException into true. identityBooleanPredicate then passes only
        // true results.
        return Observable.combineLatest(lifecycle.take(1).map(correspondingEvents), lifecycle.skip(1), new EqualsBiFunction())
                .onErrorReturn(LifecycleFunctions.outsideLifecycleFunction)
                .filter(LifecycleFunctions.identityBooleanPredicate);
    }

    /**
     * 返回一个transformer，它将在给定的生命周期流发出任何项目之后终止源流
     *
     * @param lifecycle 什么时候发出终止的值
     * @param <T>       源流内容类型
     * @param <R>       lifecycle事件类型
     *
     * @return 生命周期 tranformer 类
     */

    public static <T, R> LifecycleTransformer<T> bindToLifecycle(final Observable<R> lifecycle) {
        // Wraps the stream unchanged; both bind methods above end here.
        return new LifecycleTransformer<>(lifecycle);
    }
}
