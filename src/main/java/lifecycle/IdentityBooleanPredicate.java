package lifecycle;

import dg.j_2;

public final class IdentityBooleanPredicate implements j_2<Boolean> {
    @Override
    public boolean test(Boolean lifecycleEvent) throws Exception {
        // A null Boolean throws NullPointerException when it is unboxed.
        return lifecycleEvent.booleanValue();
    }
}
