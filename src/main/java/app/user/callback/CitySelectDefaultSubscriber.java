/*
 * Stores the received city list on the activity and, if the adapter already exists, replaces its
 * items; otherwise the list waits in cityList for later use.
 */
package app.user.callback;

import com.velnodor.app.user.activity.CitySelectActivity;
import com.velnodor.domain.user.model.City;

import java.util.List;

import app.rx.ResultSubscriber;

/**
 * CitySelectDefaultSubscriber
 *
 * 保存城市列表，adapter 已存在时用它替换列表内容
 */
public class CitySelectDefaultSubscriber extends ResultSubscriber<List<City>> {

    public final CitySelectActivity activity;

    public CitySelectDefaultSubscriber(CitySelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(List<City> items) throws Exception {
        activity.cityList = items;
        if (activity.adapter != null) {
            // cityList is the list just received, so the adapter shows exactly this response.
            activity.adapter.replaceItems(true, activity.cityList);
        }
    }
}
