/*
 * Relays a source Observable's signals into the emitter of the stream that SourceSubscriber
 * creates. Each signal is dropped once the emitter is disposed. Errors first pass through the
 * owning manager's error unwrapper before they reach the emitter.
 */
package cache;

import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

public class ForwardingObserver implements Observer {

    public final SourceSubscriber owner;

    public final ObservableEmitter emitter;

    public ForwardingObserver(SourceSubscriber subscriber, ObservableEmitter emitter) {
        this.owner = subscriber;
        this.emitter =emitter;
    }

    /**
     * The subscription handle is attached to the emitter, so disposing the emitter reaches the
     * source through this class.
     */
    @Override
    public void onSubscribe(Disposable subscriptionHandle) {
        emitter.setDisposable(subscriptionHandle);
    }

    @Override
    public void onNext(Object object) {
        // Checking disposal first keeps values from reaching a downstream that has already
        // cancelled.
        if (emitter.isDisposed()){
            return;
        }

        emitter.onNext(object);

    }

    @Override
    public void onError(Throwable throwable) {
        if (emitter.isDisposed()){
            return;
        }
        try {
            // If the unwrapper throws, its exception is only printed, and the emitter gets no
            // terminal signal.
            emitter.onError((Throwable) CacheManager.getErrorUnwrapper(owner.owner).apply(throwable));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onComplete() {
        if (emitter.isDisposed()){
            return;
        }
        emitter.onComplete();
    }
}
