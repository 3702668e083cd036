/*
 * Lets the user pick a city, either from a sectioned list served by UserService or from the city
 * found for the device's location, and sends the choice with modifyCity. onCreate builds the list
 * with a location header, then starts the city list request, the default city request and a
 * location request. A location fix is turned into a city through LocationService and
 * CurrentLocationSubscriber. A chosen name is mapped to an id by searching cityList, which is
 * filled from the bundled city.json asset when it is still empty. returnCity posts the name on the
 * "edit_address" bus key and closes the screen.
 */
package com.velnodor.app.user.activity;

import android.content.Context;
import android.content.res.AssetManager;
import android.location.Location;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.widget.decoration.StickyHeaderDecoration;
import app.di.ServiceContainer;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.google.gson.Gson;
import loadingstate.StateViewHelper;
import locationapi.LocationService;
import app.rx.ValueHolder;
import section.ResponseCallback;
import app.ui.adapter.SectionListAdapter;
import api.UserService;
import app.user.callback.CityModifySubscriber;
import app.user.callback.CitySelectDefaultSubscriber;
import app.user.callback.CitySelectListSubscriber;
import app.user.callback.CurrentLocationSubscriber;
import app.util.LocationHelper;
import com.tencent.ttpic.baseutils.collection.CollectionUtils;
import com.velnodor.app.R;
import com.velnodor.app.user.stickyitem.SideIndexBar;
import com.velnodor.base.activity.BaseActivity;
import com.velnodor.base.livedatabus.LiveDataBus;
import com.velnodor.domain.user.model.City;
import com.velnodor.domain.user.model.CityVO;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

/**
 * 编辑地址
 */
public class CitySelectActivity extends BaseActivity implements SideIndexBar.LetterListener, View.OnClickListener,
        SectionListAdapter.OnSectionItemClickListener, LocationHelper.LocationCallback {


    public RecyclerView recyclerView;
    public SideIndexBar sideIndexBar;
    public SectionListAdapter adapter;

    public View locationView;

    /**
     * resolveCityId fills this from the asset when it is null or empty; onSectionItemClick indexes
     * it by group.
     */
    public List<City> cityList;

    /**
     * Clicks on the location header do nothing while this is null.
     */
    public City selectedCity;


    /**
     * The same layout manager instance goes to both the adapter and the RecyclerView. The location
     * view is added as a header before the adapter is attached.
     */
    public final void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getBaseContext());
        adapter = new SectionListAdapter<>();
        adapter.setLayoutManager(layoutManager);
        adapter.setOnSectionItemClickListener(this);
        adapter.addHeader(locationView);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    public final void loadCities() {
        // Two independent requests. Each passes through ValueHolder and stops at DESTROY, and each
        // completes on its own.
        ServiceContainer.get(UserService.class).getCityList()
                .compose(new ValueHolder<>())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CitySelectListSubscriber(this));


        ServiceContainer.get(UserService.class).getDefaultCity()
                .compose(new ValueHolder<>())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CitySelectDefaultSubscriber(this));

    }

    public final void initData() {
        loadCities();
        requestLocation();

    }


    /**
     * 开始定位
     */
    public final void requestLocation() {
        // This activity is passed as the LocationCallback, so the result arrives in onLocation.
        LocationHelper.requestLocation(this);
    }

    @Override
    public void onClick(View v) {
        //直接返回
        if (v.getId() == 2131296541) {
            onBackPressed();
        }
        //选择定位地址
        if (v == locationView && selectedCity != null) {
            // This check runs for every click, not as an else branch. It submits the located
            // city's name with the id resolved from it, which is 0 when no entry matches.
            submitCity(selectedCity.getContent(), resolveCityId(selectedCity.getContent()));
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.city_select_activity);

        recyclerView = findViewById(2131296717);
        sideIndexBar = findViewById(2131296826);

        // An empty-state view serves as the location header; onLocation later switches its status
        // when there is no usable fix.
        locationView = StateViewHelper.createEmptyView(this);
        locationView.setOnClickListener(this);

        findViewById(2131296541).setOnClickListener(this);

        // Must run after locationView exists, because initRecyclerView adds it as the header.
        initRecyclerView();

        initData();
    }

    public final void returnCity(String city) {
        // The city goes back to listeners on the "edit_address" bus key before the screen closes.
        LiveDataBus.get().with("edit_address").setValue(city);
        onBackPressed();
    }

    public final int resolveCityId(String city) {
        // The asset is read only when the list is null or empty; the parsed list is kept for later
        // lookups.
        if (CollectionUtils.isEmpty(cityList)) {
            //读取本地城市列表
            String content = readAssetFile(getApplicationContext(), "city.json");
            CityVO cityVO = new Gson().fromJson(content, CityVO.class);
            cityList = cityVO.data;
        }

        return findCityId(cityList, city);
    }


    public final void showCityList(List<City> cities) {

        if (adapter != null) {
            adapter.replaceItems(true, cities);
        }

        // The sticky header decoration is built from the same list the adapter now shows.
        recyclerView.addItemDecoration(new StickyHeaderDecoration(cities, 1));

        // The letter listener is registered only once a list has arrived, so letter taps before
        // that do not scroll.
        sideIndexBar.setOnLetterChangedListener((SideIndexBar.LetterListener) this);
    }

    public final void submitCity(String city, int cityId) {
        ServiceContainer.get(UserService.class).modifyCity(cityId)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(new ValueHolder<>())
                .subscribe(new CityModifySubscriber(this, city, cityId));
    }


    @Override
    public void onLetterChanged(String letter, int index) {
        if (adapter != null) {
            // Scrolls to the section named by the letter, passing 1 as its extra argument.
            adapter.scrollToSection(letter, 1);
        }
    }

    /**
     * 由城市名称反查城市id
     *
     * @param cityList 城市列表
     * @param cityName 城市名
     */
    public final int findCityId(List<City> cityList, String cityName) {
        // Returns 0 both for an empty list and when nothing matches, so 0 means no id was found.
        if (CollectionUtils.isEmpty(cityList)) {
            return 0;
        }
        // A name matches either as given or with every "市" removed. Example: a name ending in "市"
        // matches an entry with or without that character.
        String cityNameElement = cityName.replace("市", "");

        for (City city : cityList) {
            // The first match in list order wins; later entries with the same name are never
            // reached.
            if (city.getContent().equals(cityName) || city.getContent().equals(cityNameElement)) {
                return city.id;
            }
        }
        return 0;
    }

    /**
     * Reads the asset as UTF-8 line by line and joins the lines without separators, which drops
     * the line breaks. On an IOException it prints the trace and returns whatever text was read
     * before the failure.
     */
    public static String readAssetFile(Context context, String fileName) {
        StringBuilder sb = new StringBuilder();
        AssetManager aManager = context.getAssets();
        BufferedReader br = null;
        try {
            br = new BufferedReader(
                    new InputStreamReader(aManager.open(fileName), "utf-8"));
            String line = "";
            while ((line = br.readLine()) != null) {
                sb.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();

        } finally {
            // The reader is closed in finally even after a failed read; a failure while closing is
            // only printed.
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        String content = sb.toString();

        return content;
    }


    @Override
    public void onSectionItemClick(int groupIndex, ResponseCallback item) {
        // Submits the clicked item's text together with the id of the cityList entry at the item's
        // group index.
        submitCity(item.getContent(), cityList.get(groupIndex).id);
    }

    @Override
    public void onLocation(Location location) {

        // A null location, or one at exactly 0 longitude and 0 latitude, counts as no fix: the
        // header shows a status instead of looking up a city.
        if (location == null || (Double.compare(location.getLongitude(), 0.0D) == 0
                && Double.compare(location.getLatitude(), 0.0D) == 0)) {
            StateViewHelper.showStatus(locationView, 321);
            return;
        }

        // Longitude is sent first and latitude second, both converted to decimal strings with
        // String.valueOf.
        ServiceContainer.get(LocationService.class)
                .getLocationCity(String.valueOf(location.getLongitude()), String.valueOf(location.getLatitude()))
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(new ValueHolder<>())
                .subscribe(new CurrentLocationSubscriber(this));

    }

}
