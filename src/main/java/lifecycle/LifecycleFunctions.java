/*
 * Shared, stateless function instances for the lifecycle transformers. One maps
 * OutsideLifecycleException to true, one passes only true Booleans, and one turns any item into a
 * cancellation error.
 */
package lifecycle;

import io.reactivex.functions.Predicate;
import io.reactivex.functions.Function;
import io.reactivex.Completable;

public final class LifecycleFunctions {

    public static final Function<Throwable, Boolean> outsideLifecycleFunction =
            new OutsideLifecycleFunction();

    public static final Predicate<Boolean> identityBooleanPredicate =
            new IdentityBooleanPredicate();

    public static final Function<Object, Completable> cancellationFunction =
            new CancellationFunction();
}
