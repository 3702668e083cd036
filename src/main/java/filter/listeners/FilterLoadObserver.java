/*
 * Single observer that mirrors the progress of a Dynamic request in the FilterActivity's page
 * state, pushing PREPARE on subscription and NORMAL on success. On any error it logs through the
 * superclass, may discard the draft, and always closes the activity.
 */
package filter.listeners;

import app.publish.ui.LoggingSingleObserver;

import io.reactivex.disposables.Disposable;

import com.velnodor.app.publish.base.PPageState;
import com.velnodor.app.publish.local.Dynamic;
import com.velnodor.app.publish.steps.filters.FilterActivity;

import app.publish.PublishManager;

public class FilterLoadObserver extends LoggingSingleObserver<Dynamic> {
    public final FilterActivity activity;

    public FilterLoadObserver(FilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // The draft is discarded only for a RuntimeException and only while entry 5 of the
        // Dynamic's router history is 0; other errors leave it in place.
        if (e instanceof RuntimeException && FilterActivity.getDynamic(activity).getRouterHistory().get(5) == 0) {
            PublishManager.getInstance().discardIfDraft(FilterActivity.getDynamic(activity));
        }
        // Runs for every error, after the optional discard.
        activity.finishAfterTransition();
    }

    @Override
    public void onSubscribe(Disposable d) {
        super.onSubscribe(d);
        FilterActivity.getPresenter(activity).onNext(PPageState.PREPARE);
    }

    @Override
    public void handleSuccess(Dynamic dynamic) {
        FilterActivity.getPresenter(activity).onNext(PPageState.NORMAL);
    }

}
