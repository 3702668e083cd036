/*
 * Base observer that works with Observable, Single and Flowable sources and keeps the upstream
 * Disposable in itself as an AtomicReference. Subclasses supply onNext, and Single values are
 * routed there; errors and completion are only logged.
 */
package com.velnodor.app.publish.base;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

import io.reactivex.Observer;
import io.reactivex.SingleObserver;

import app.publish.ui.NoOpObserver;


import io.reactivex.FlowableSubscriber;
import org.reactivestreams.Subscription;

import android.util.Log;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

public abstract class PObserver<T> extends AtomicReference<Disposable>
        implements Observer<T>, SingleObserver<T>, FlowableSubscriber<T>, Disposable {
    /**
     * Shared no-op instance typed for Object.
     */
    public static PObserver<Object> EMPTY = new NoOpObserver();

    @Override
    public void onComplete() {
        Log.v("devuser", "onComplete:" + Arrays.toString(new int[0]));
    }

    @Override
    public void onError(Throwable t) {
        Log.v("devuser", "onError:" + t);
    }

    @Override
    public void onSubscribe(Subscription subscription) {
        // setOnce keeps only the first upstream. When it is accepted, Long.MAX_VALUE is requested,
        // which is an unbounded demand.
        if (DisposableHelper.setOnce(this, Disposables.fromSubscription(subscription))) {
            subscription.request(Long.MAX_VALUE);
        }
    }

    @Override
    public final void onSuccess(T t) {
        onNext(t);
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        // Counts as disposed only when the reference holds the DISPOSED marker that dispose sets.
        return get() == DisposableHelper.DISPOSED;
    }

    @Override
    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
        DisposableHelper.setOnce(this, d);
    }
}
