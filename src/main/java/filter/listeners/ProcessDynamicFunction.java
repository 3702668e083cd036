/*
 * Rx mapping step that replaces an emitted Dynamic with the Single from
 * PublishManager.prepareCover, built from that Dynamic's id and edit path, for flatMap-style
 * chaining.
 */
package filter.listeners;

import io.reactivex.SingleSource;


import com.velnodor.app.publish.local.Dynamic;
import com.velnodor.app.publish.steps.filters.FilterHelper;

import app.publish.PublishManager;

import io.reactivex.functions.Function;

public class ProcessDynamicFunction implements Function<Dynamic, SingleSource<Dynamic>> {

    public final FilterHelper helper;

    public ProcessDynamicFunction(FilterHelper helper) {
        this.helper = helper;
    }

    @Override
    public SingleSource<Dynamic> apply(Dynamic dynamic) throws Exception {
        // The edit path is read when the item arrives, so it must already be set on the Dynamic.
        return PublishManager.getInstance().prepareCover(dynamic.getId(), dynamic.getEditPath());
    }
}
