package app.rx;

import observer.BaseObserver;

/**
 * Ends a request chain: each value goes to onResult, and an exception thrown there is handed to
 * onError like a failed request.
 */
public abstract class ResultSubscriber<T> extends BaseObserver<T> {

    @Override
    public void onNext(T t) {
        try {
            onResult(t);
        } catch (Exception e) {
            onError(e);
        }
    }

    public abstract void onResult(T t) throws Exception;
}
