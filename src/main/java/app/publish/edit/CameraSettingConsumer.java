/*
 * Stamps a dynamic as processed, stores the camera helper's config on it as a JSON string, and
 * persists it through PublishManager.
 */
package app.publish.edit;

import com.google.gson.Gson;
import io.reactivex.functions.Consumer;

import com.velnodor.app.publish.local.Dynamic;

import app.publish.PublishManager;

public class CameraSettingConsumer implements Consumer<Dynamic> {
    public final RecordPresenter presenter;

    public CameraSettingConsumer(RecordPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Dynamic dynamic) throws Exception {
        // RecordRatioProcessor returns early when this flag is set, so later runs skip the
        // composition step.
        dynamic.setRecordProcessed(true);
        dynamic.setCameraSetting(new Gson().toJson(RecordPresenter.getCameraHelperOf(presenter).getConfig()));
        PublishManager.getInstance().save(dynamic);
    }
}
