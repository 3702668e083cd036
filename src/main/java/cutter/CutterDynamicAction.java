/*
 * Rx consumer that passes each loaded draft to the cutter activity's setupPage, which builds the
 * page for that draft.
 */
package cutter;

import io.reactivex.functions.Consumer;

import com.velnodor.app.publish.local.Dynamic;
import com.velnodor.app.publish.steps.cutter.CutterActivity;

/**
 * Builds the cutter page for the loaded draft.
 */
public class CutterDynamicAction implements Consumer<Dynamic> {
    public final CutterActivity activity;

    public CutterDynamicAction(CutterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Dynamic dynamic) {
        activity.setupPage(dynamic);
    }
}
