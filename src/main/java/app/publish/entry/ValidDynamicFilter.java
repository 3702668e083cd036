package app.publish.entry;

import io.reactivex.functions.Predicate;

/**
 * Lets through only present values (a loaded draft, a probed cover).
 */
public class ValidDynamicFilter<T> implements Predicate<T> {
    @Override
    public boolean test(T value) {
        return value != null;
    }
}
