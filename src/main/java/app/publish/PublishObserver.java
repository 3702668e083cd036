/*
 * Ties one publish run to the PublishManager state of a single Dynamic. Subscribing starts the
 * publish, success posts full progress and finishes it with the server result, and an error
 * cancels it.
 */
package app.publish;

import io.reactivex.disposables.Disposable;

import com.velnodor.app.publish.local.Dynamic;
import com.velnodor.domain.publish.model.PublishResult;

import app.publish.ui.LoggingSingleObserver;

public class PublishObserver extends LoggingSingleObserver<PublishResult> {
    public final PublishManager repository;
    public final Dynamic dynamic;

    public PublishObserver(PublishManager repository, Dynamic dynamic) {
        this.repository = repository;
        this.dynamic = dynamic;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        repository.cancelPublish(dynamic);
    }

    @Override
    public void onSubscribe(Disposable handle) {
        // super runs first so the base class handles the subscription before the manager is told
        // that publishing has started.
        super.onSubscribe(handle);
        repository.startPublish(dynamic);
    }

    @Override
    public void handleSuccess(PublishResult result) {
        // Progress reaches 1 before finishPublish, so listeners see full progress before the
        // manager finishes the Dynamic.
        PublishManager.postProgressFor(repository, 1f);
        repository.finishPublish(dynamic, result);
    }
}
