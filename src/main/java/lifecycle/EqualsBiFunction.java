/*
 * Combiner that returns whether the second argument equals the first, by calling t2.equals(t1).
 */
package lifecycle;

import io.reactivex.functions.BiFunction;
public final class EqualsBiFunction implements BiFunction {
    @Override
    public Boolean apply(Object t1, Object t2) throws Exception {
        return t2.equals(t1);
    }
}
