/*
 * Rx consumer that hands each emitted Dynamic to the held FilterActivity through bindDynamic, so a
 * stream can refresh that screen without an inline lambda.
 */
package filter.listeners;

import io.reactivex.functions.Consumer;

import com.velnodor.app.publish.local.Dynamic;
import com.velnodor.app.publish.steps.filters.FilterActivity;

public class ApplyDynamicConsumer implements Consumer<Dynamic> {
    public final FilterActivity activity;

    public ApplyDynamicConsumer(FilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Dynamic dynamic) throws Exception {
        activity.bindDynamic(dynamic);
    }
}
