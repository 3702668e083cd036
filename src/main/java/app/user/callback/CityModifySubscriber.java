/*
 * Handles the city change response. Failure shows a toast and stops. Success hands the chosen name
 * back to CitySelectActivity and saves position as the city code in UserSession.
 */
package app.user.callback;

import android.widget.Toast;

import com.velnodor.app.user.activity.CitySelectActivity;
import com.velnodor.base.view.listcompanion.model.SimpleData;

import app.rx.ResultSubscriber;

import app.session.UserSession;

/**
 * CityModifySubscriber
 *
 * 城市修改请求的回调，失败时提示，成功时返回所选城市并保存 position
 */
public class CityModifySubscriber extends ResultSubscriber<SimpleData<Object>> {

    public final CitySelectActivity activity;
    public final String value;
    public final int position;

    public CityModifySubscriber(CitySelectActivity activity, String value, int position) {
        this.activity = activity;
        this.value = value;
        this.position = position;
    }

    @Override
    public void onResult(SimpleData<Object> o) throws Exception {
        if (!o.success) {
            Toast.makeText(activity, "修改失败", Toast.LENGTH_SHORT).show();
            return;
        }

        // The session is updated only after returnCity returns normally, so an exception there
        // leaves the old city code in place.
        activity.returnCity(value);
        // position is stored as the city code exactly as given, so the caller must pass the value
        // the session expects for that city.
        UserSession.getInstance().setCityCode(position);
    }
}
