/*
 * Maps any input to a Completable that fails at once with a CancellationException.
 * LifecycleTransformer uses this to end a Completable when the lifecycle emits.
 */
package lifecycle;

import io.reactivex.functions.Function;
import io.reactivex.Completable;
import java.util.concurrent.CancellationException;


public final class CancellationFunction implements Function<Object, Completable> {
    @Override
    public Completable apply(Object o) throws Exception {
        return Completable.error(new CancellationException());
    }
}
