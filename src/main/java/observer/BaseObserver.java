package observer;

import app.util.AppContextHolder;

import com.velnodor.base.net.utils.NetExceptionUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer with an onStart hook. It subscribes as the end of a chain, or joins a chain through
 * compose, where it sees every event and passes it on unchanged.
 */
public class BaseObserver<T> implements Observer<T>, ObservableTransformer<T, T>, Disposable {
    /**
     * Set only when this observer is subscribed itself, not when it is composed into a chain.
     */
    public Disposable disposable;

    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        return upstream.doOnSubscribe(d -> onStart())
                .doOnNext(this::onNext)
                .doOnError(this::onError)
                .doOnComplete(this::onComplete);
    }

    @Override
    public void onSubscribe(Disposable d) {
        disposable = d;
        onStart();
    }

    public void onStart() {
    }

    @Override
    public void onNext(T t) {
    }

    /**
     * The end of a chain reports the failure once (toast, logout on token failure); observers
     * composed into the chain only update their own state.
     */
    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        if (disposable != null) {
            NetExceptionUtils.handleException(AppContextHolder.getContext(), e);
        }
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void dispose() {
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public boolean isDisposed() {
        return disposable != null && disposable.isDisposed();
    }
}
