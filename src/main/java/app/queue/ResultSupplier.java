package app.queue;

import app.reactive.ApiCall;

public interface ResultSupplier<T> {
    /**
     * Hands back the ApiCall for T, not the result, so callers decide when to run it.
     */
    ApiCall<T> supply();
}
