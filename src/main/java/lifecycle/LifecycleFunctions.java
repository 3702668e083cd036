package lifecycle;

import dg.h_2;
import dg.j_2;

public final class LifecycleFunctions {

    /**
     * These are stateless, so one shared instance of each serves every caller.
     */
    public static final h_2<Throwable, Boolean> outsideLifecycleFunction =
            new OutsideLifecycleFunction();

    public static final j_2<Boolean> identityBooleanPredicate =
            new IdentityBooleanPredicate();

    public static final h_2<Object, Yf.a_2> cancellationFunction =
            new CancellationFunction();
}
