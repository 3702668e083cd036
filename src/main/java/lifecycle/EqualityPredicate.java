/*
 * Passes only items that equal the stored value, calling equals on the item. takeUntilEvent uses
 * it to keep only the chosen lifecycle event.
 */
package lifecycle;

import io.reactivex.functions.Predicate;

public final class EqualityPredicate implements Predicate {

    public final Object value;

    public EqualityPredicate(Object value) {
        this.value = value;
    }

    @Override
    public boolean test(Object lifecycleEvent) throws Exception {
        return lifecycleEvent.equals(value);
    }
}
