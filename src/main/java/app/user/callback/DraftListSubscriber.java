/*
 * A Flowable subscriber that requests every item up front. For each emitted draft list it creates
 * the DraftListAdapter on first use, fills it, and attaches it to the activity's RecyclerView.
 * Errors and completion are ignored.
 */
package app.user.callback;

import app.ui.adapter.DraftListAdapter;

import com.velnodor.app.publish.DraftDynamic;
import com.velnodor.app.user.activity.DraftActivity;

import java.util.List;

import io.reactivex.FlowableSubscriber;
import org.reactivestreams.Subscription;

/**
 * DraftListSubscriber
 *
 * 草稿列表返回后，初始化或刷新 DraftListAdapter 并设置到列表控件
 */
public class DraftListSubscriber implements FlowableSubscriber<List<DraftDynamic>> {
    public final DraftActivity activity;

    public DraftListSubscriber(DraftActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Subscription subscription) {
        // Long.MAX_VALUE means unbounded demand, so every list the Flowable emits is delivered
        // without further request calls.
        subscription.request(Long.MAX_VALUE);
    }

    @Override
    public void onNext(List<DraftDynamic> dynamics) {
        if (activity.adapter == null) {
            activity.adapter = new DraftListAdapter(dynamics);
        }
        // On the first call the adapter is built from dynamics and then filled with the same list
        // again; later calls reuse the existing adapter.
        activity.adapter.replaceItems(true, dynamics);
        activity.adapter.setOnItemClickListener(activity);
        // The click listener and the adapter are set again on every emission, reattaching the same
        // adapter each time.
        activity.recyclerView.setAdapter(activity.adapter);
    }

    @Override
    public void onError(Throwable t) {
    }

    @Override
    public void onComplete() {
    }
}
