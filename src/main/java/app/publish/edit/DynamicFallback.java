/*
 * RxJava error fallback: when loading the Dynamic fails, a new one is created through
 * PublishManager for the owner's activity, given a router history entry of 0 under key 2, and
 * emitted instead, so the stream still yields a value.
 */
package app.publish.edit;

import io.reactivex.functions.Function;

import app.publish.PublishManager;
import com.velnodor.app.publish.local.Dynamic;

public class DynamicFallback implements Function<Throwable, Dynamic> {

    public final RecordFragment owner;

    public DynamicFallback(RecordFragment owner) {
        this.owner = owner;
    }

    @Override public Dynamic apply(Throwable throwable) throws Exception {
        Dynamic dynamic = PublishManager.getInstance().createDynamic(owner.getActivity());
        dynamic.getRouterHistory().put(2, 0);
        return dynamic;
    }
}
