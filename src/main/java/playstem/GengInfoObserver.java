/*
 * Observes the stem info, keeps the latest model on the activity, binds it to the layout and shows
 * the stem section when the model has product info.
 */
package playstem;

import androidx.lifecycle.Observer;

import com.velnodor.app.dynamic.activity.PlayStemActivity;
import com.velnodor.domain.dynamic.model.GengInfoModel;

/**
 * Fills the stem page's header once the stem info arrived.
 */
public class GengInfoObserver implements Observer<GengInfoModel> {
    public final PlayStemActivity activity;

    public GengInfoObserver(PlayStemActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(GengInfoModel model) {
        // A null value is ignored, so the header and activity.gengInfo keep their last model.
        if (model == null) {
            return;
        }
        activity.gengInfo = model;
        activity.getBinding().setGengInfo(model);
        // Without product info only the binding gets the model; showStemInfo is skipped.
        if (model.getProductInfo() != null) {
            activity.showStemInfo(model);
        }
    }
}
