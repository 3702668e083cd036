/*
 * Emits the owner's cached entry and then completes, but only when the owner's policy allows
 * loading and an entry exists. A disabled policy or a null entry gives an empty stream that still
 * completes.
 */
package cache;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class CacheLoadSubscriber implements ObservableOnSubscribe<CacheEntry> {
    public final CacheManager owner;

    public CacheLoadSubscriber(final CacheManager owner) {
        this.owner = owner;
    }

    @Override
    public void subscribe(final ObservableEmitter<CacheEntry> emitter) {
        if (CacheManager.getPolicy(owner).isLoadEnabled()) {
            final CacheEntry loaded = CacheManager.getCachedEntry(owner);
            if (loaded != null) {
                emitter.onNext(loaded);
            }
        }
        emitter.onComplete();
    }
}
