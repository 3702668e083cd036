/*
 * Passes a Boolean item only when it unboxes to true, so filtering with it drops every false.
 */
package lifecycle;

import io.reactivex.functions.Predicate;

public final class IdentityBooleanPredicate implements Predicate<Boolean> {
    @Override
    public boolean test(Boolean lifecycleEvent) throws Exception {
        return lifecycleEvent.booleanValue();
    }
}
