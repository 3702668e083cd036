/*
 * Reads the owner's entry when its policy allows reading and emits it. A disabled policy or a null
 * entry is signalled as the owner's missing-entry error instead of a value.
 */
package cache;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class CacheReadSubscriber implements ObservableOnSubscribe<CacheEntry> {

    public final CacheManager owner;

    public CacheReadSubscriber(CacheManager owner) {
        this.owner = owner;
    }

    @Override
    public void subscribe(ObservableEmitter<CacheEntry> emitter) throws Exception {
        if (!CacheManager.getPolicy(owner).isReadEnabled()) {
            emitter.onError(CacheManager.getMissingError(this.owner));
        } else {
            final CacheEntry entry = CacheManager.readEntry(owner);

            if (entry != null) {
                emitter.onNext(entry);
            } else {
                emitter.onError(CacheManager.getMissingError(owner));
            }
        }
        // Reached on every path, including after onError. An emitter that has already ended with
        // an error ignores this call.
        emitter.onComplete();
    }
}
