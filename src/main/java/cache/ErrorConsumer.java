package cache;

import dg.f_2;

public class ErrorConsumer implements f_2<Throwable> {
    public final CacheManager owner;

    public ErrorConsumer(final CacheManager owner) {
        this.owner = owner;
    }

    @Override public void accept(final Throwable error) {
        // Forwards every error to reportError on the owning CacheManager.
        CacheManager.reportError(this.owner, error);
    }
}
