/*
 * A location result handler for CitySelectActivity. A null result shows status 321 on the location
 * view. Otherwise the city from the address components becomes selectedCity, labelled "当前位置", and
 * is bound to that view.
 */
package app.user.callback;

import com.velnodor.app.user.activity.CitySelectActivity;
import com.velnodor.domain.location.model.LocationInfo;
import com.velnodor.domain.user.model.City;

import app.rx.ResultSubscriber;

import loadingstate.StateViewHelper;

/**
 * CurrentLocationSubscriber
 *
 * 定位结果回调：无结果时显示状态 321，否则把当前城市显示到定位视图
 */
public class CurrentLocationSubscriber extends ResultSubscriber<LocationInfo> {

    public final CitySelectActivity activity;

    public CurrentLocationSubscriber(CitySelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(LocationInfo info) throws Exception {
        if (info == null) {
            StateViewHelper.showStatus(activity.locationView, 321);
            return;
        }
        // info.result.addressComponent.city is read without checks, so a result whose result or
        // addressComponent is null throws here.
        activity.selectedCity = new City(info.result.addressComponent.city, "当前位置");

        StateViewHelper.bindText(activity.locationView, activity.selectedCity);
    }
}
