/*
 * Builds a stream that, when subscribed, subscribes to the wrapped source through a
 * ForwardingObserver. This carries the source's values, errors and completion to the new emitter.
 * Nothing is subscribed if the emitter is already disposed.
 */
package cache;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class SourceSubscriber implements ObservableOnSubscribe {

    public final CacheManager owner;
    public final Observable source;


    public SourceSubscriber(CacheManager owner, Observable source) {
        this.owner = owner;
        this.source = source;
    }

    @Override
    public void subscribe(final ObservableEmitter emitter) throws Exception {
        if (emitter.isDisposed()){
            return;
        }
        this.source.subscribe(new ForwardingObserver(this,emitter));
    }
}
