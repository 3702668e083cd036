/*
 * Observer usable for both Single and Maybe sources that routes each success value to
 * handleSuccess and logs, rather than rethrows, any exception it throws. Subscription and errors
 * are ignored unless a subclass overrides them.
 */
package app.publish.ui;

import io.reactivex.MaybeObserver;
import io.reactivex.SingleObserver;


import android.util.Log;

import io.reactivex.disposables.Disposable;

public abstract class LoggingSingleObserver<T> implements SingleObserver<T>, MaybeObserver<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public final void onSuccess(T t) {
        try {
            handleSuccess(t);
        } catch (Exception e) {
            Log.v("lihua", "PSingleObserver:onSuccessError");
        }
    }

    public abstract void handleSuccess(T t);

    @Override
    public void onError(Throwable e) {
    }

    /** A filtered value that did not pass ends here without a result. */
    @Override
    public void onComplete() {
    }
}
