package app.queue;

import io.reactivex.Observable;


public interface ResultSupplier<T> {
    /**
     * Hands back the Observable for T, not the result, so callers decide when to run it.
     */
    Observable<T> supply();
}
