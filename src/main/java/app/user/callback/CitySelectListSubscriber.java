/*
 * Stores the loaded city list on CitySelectActivity and then shows it, so cityList is already set
 * when showCityList runs.
 */
package app.user.callback;

import com.velnodor.app.user.activity.CitySelectActivity;
import com.velnodor.domain.user.model.City;

import java.util.List;

import app.rx.ResultSubscriber;

/**
 * CitySelectListSubscriber
 *
 * 城市列表加载完成后保存并显示
 */
public class CitySelectListSubscriber extends ResultSubscriber<List<City>> {

    public final CitySelectActivity activity;

    public CitySelectListSubscriber(CitySelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(List<City> items) throws Exception {
        activity.cityList = items;
        activity.showCityList(items);
    }
}
