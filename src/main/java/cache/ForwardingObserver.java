package cache;

import Yf.u_2;

import ag.c_2;

public class ForwardingObserver implements u_2 {

    public final SourceSubscriber owner;

    public final Yf.q_2 emitter;

    public ForwardingObserver(SourceSubscriber subscriber, Yf.q_2 emitter) {
        this.owner = subscriber;
        this.emitter =emitter;
    }

    /**
     * The subscription handle is dropped, so disposing the emitter does not reach the source
     * through this class.
     */
    @Override
    public void onSubscribe(c_2 subscriptionHandle) {

    }

    @Override
    public void onNext(Object object) {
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
        // If the unwrapper throws, the stack trace is printed and the emitter gets no terminal
        // event.
        try {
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
