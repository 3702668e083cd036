package lifecycle;

import Yf.f_2;
import Yf.j_2;
import Yf.n_2;
import Yf.p_2;
import Yf.s_2;
import Yf.t_2;
import Yf.w_2;
import Yf.y_2;
import Yf.z_2;

import io.reactivex.BackpressureStrategy;

/**
 * 将生命周期管理结合起来，使其可以链接
 * <ul>
 * <li>{@link p_2} to a {@link t_2}.</li>
 * <li>{@link p_2} to a {@link j_2}.</li>
 * <li>{@link p_2} to a {@link z_2}.</li>
 * <li>{@link p_2} to a {@link n_2}.</li>
 * <li>{@link p_2} to a {@link Yf.d_2}.</li>
 * </ul>
 * @param <T> 流中传递的对象和变换流的结果的类型。
 */
public final class LifecycleTransformer<T> implements t_2<T,T>,j_2<T,T>, z_2<T,T>, n_2<T,T>, Yf.d_2 {
    /**
     * This is the only state: equals, hashCode and toString depend on nothing else.
     */
    public final p_2<?> observable;

    /**
     * 创建绑定到给定生命周期的transformer
     * @param observable 当发生值，生命周期将结束
     */
    public LifecycleTransformer(p_2<?> observable) {
        mc.a_2.a(observable, "observable == null");

        this.observable = observable;
    }

    @Override
    public s_2<T> a(p_2<T> upstream) {
        return upstream.c(observable);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares getClass rather than using instanceof; because the class is final, the two
        // agree.
        if (o == null || getClass() != o.getClass()) return false;

        LifecycleTransformer<?> that = (LifecycleTransformer<?>) o;
        // Transformers over the same lifecycle stream are equal whatever T is.
        return observable.equals(that.observable);
    }

    @Override
    public int hashCode() {
        return observable.hashCode();
    }

    @Override
    public String toString() {
        return "LifecycleTransformer{" +
                "observable=" + observable +
                '}';
    }

    @Override
    public ii.a_2<T> a(f_2<T> upstream) {
        // LATEST keeps only the newest lifecycle value when the consumer lags behind.
        return upstream.b(observable.a(BackpressureStrategy.LATEST));
    }

    @Override
    public y_2<T> a(w_2<T> upstream) {
        return upstream.a(observable.e());
    }
}
