/*
 * Consumer that hands every Throwable it receives to CacheManager.reportError, along with its
 * owning manager.
 */
package cache;

import io.reactivex.functions.Consumer;

public class ErrorConsumer implements Consumer<Throwable> {
    public final CacheManager owner;

    public ErrorConsumer(final CacheManager owner) {
        this.owner = owner;
    }

    @Override public void accept(final Throwable error) {
        CacheManager.reportError(this.owner, error);
    }
}
