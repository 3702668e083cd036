package app.publish.edit;

import com.velnodor.app.publish.local.Dynamic;

import app.publish.PublishManager;

public class CameraSettingConsumer implements dg.f_2<Dynamic> {
    public final RecordPresenter presenter;

    public CameraSettingConsumer(RecordPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Dynamic dynamic) throws Exception {
        // Marks the dynamic processed and stores the current camera setting before saving, so
        // processRecord returns early on it next time.
        dynamic.setRecordProcessed(true);
        dynamic.setCameraSetting(new Cb.p_2().a(RecordPresenter.getCameraHelperOf(presenter).getCameraSetting()));
        PublishManager.getInstance().save(dynamic);
    }
}
