package cache;

import Yf.q_2;
import Yf.r_2;

public class CacheLoadSubscriber implements r_2<CacheEntry> {
    public final CacheManager owner;

    public CacheLoadSubscriber(final CacheManager owner) {
        this.owner = owner;
    }

    @Override
    public void a(final q_2<CacheEntry> emitter) {
        if (CacheManager.getPolicy(owner).isLoadEnabled()) {
            final CacheEntry loaded = CacheManager.getCachedEntry(owner);
            if (loaded != null) {
                emitter.onNext(loaded);
            }
        }
        // Completes even when loading is disabled or nothing is cached, so a miss is empty rather
        // than an error.
        emitter.onComplete();
    }
}
