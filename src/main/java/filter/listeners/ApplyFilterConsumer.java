/*
 * Rx consumer that stamps each emitted Dynamic with the helper's current filter index and special
 * ratio, copies its filter path into the edit path, and then stores it through the PublishManager
 * singleton.
 */
package filter.listeners;

import com.velnodor.app.publish.local.Dynamic;
import com.velnodor.app.publish.steps.filters.FilterHelper;

import app.publish.PublishManager;

import io.reactivex.functions.Consumer;

public class ApplyFilterConsumer implements Consumer<Dynamic> {

    public final FilterHelper helper;

    public ApplyFilterConsumer(FilterHelper helper) {
        this.helper = helper;
    }

    @Override
    public void accept(Dynamic dynamic) throws Exception {
        dynamic.setFilterIndex(helper.getFilterIndex());
        dynamic.setSpecialRatio(helper.getSpecialRatio());
        // Set before updateDynamic so the stored Dynamic already carries this edit path.
        dynamic.setEditPath(dynamic.getFilterPath());
        PublishManager.getInstance().updateDynamic(dynamic);
    }
}
