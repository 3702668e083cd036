package lifecycle;

import Yf.p_2;

import dg.h_2;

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
            final p_2<R> lifecycle,
            final R event) {
        // Both arguments are checked up front, before any stream is built.
        mc.a_2.a(lifecycle, "lifecycle == null");
        mc.a_2.a(event, "event == null");

        return bindToLifecycle(takeUntilEvent(lifecycle, event));
    }

    public static <R> p_2<R> takeUntilEvent(final p_2<R> lifecycle,
                                                                 final R event) {
        // Each event is tested with EqualityPredicate, and a null emitted event throws there.
        return lifecycle.a(new EqualityPredicate(event));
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
            final p_2<R> lifecycle,
            final h_2<R, R> correspondingEvents) {
        mc.a_2.a(lifecycle, "lifecycle == null");
        mc.a_2.a(correspondingEvents, "correspondingEvents == null");

        return bindToLifecycle(takeUntilCorrespondingEvents(lifecycle.h(), correspondingEvents));
    }

    public static <R> p_2<Boolean> takeUntilCorrespondingEvents(
            final p_2<R> lifecycle,
            final h_2<R, R> correspondingEvents) {

        // EqualsBiFunction gives true when the paired values match, and OutsideLifecycleFunction
        // turns OutsideLifecycleException into true. identityBooleanPredicate then passes only
        // true results.
        return p_2.a(lifecycle.d(1).a(correspondingEvents), lifecycle.c(1), new EqualsBiFunction())
                .c(LifecycleFunctions.outsideLifecycleFunction)
                .a(LifecycleFunctions.identityBooleanPredicate);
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

    public static <T, R> LifecycleTransformer<T> bindToLifecycle(final p_2<R> lifecycle) {
        // Wraps the stream unchanged; both bind methods above end here.
        return new LifecycleTransformer<>(lifecycle);
    }
}
