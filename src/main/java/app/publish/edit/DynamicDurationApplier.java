/*
 * RxJava map step that writes recording settings onto the loaded Dynamic in place and passes the
 * same instance on.
 */
package app.publish.edit;

import io.reactivex.functions.Function;

import com.velnodor.app.publish.local.Dynamic;

public class DynamicDurationApplier implements Function<Dynamic, Dynamic> {

    public final RecordFragment owner;

    public DynamicDurationApplier(RecordFragment owner) {
        this.owner = owner;
    }

    @Override
    public Dynamic apply(Dynamic models) throws Exception {
        // Durations are in milliseconds: 60 * 1000 = 60 000 and 3 * 1000 = 3 000, so clips run
        // from 3 s to 60 s.
        models.setMaxDuration(60 * 1000L);
        models.setMinDuration(3 * 1000L);
        models.setFullScreen(true);
        models.setCurrentRouterKey(2);
        return models;
    }

}
