/*
 * Backs a film picker with two three-column grids, one for matches and one for a hot list, plus a
 * multi-state layout, a keyword field and a loading flag. The constructor turns off refresh and
 * load-more on both grids and sets the layout's retry click to a FilmSearchClickListener built
 * with this model. loadData first empties the shared hot list, then fetches a new one from
 * ProductRepository and passes it, with the reset flag, to FilmHotListObserver; of the four
 * arguments only reset is forwarded.
 */
package com.velnodor.app.publish.bottomsearch.viewmodel;

import listrefresh.OnRefreshStateListener;

import android.app.Application;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.GridLayoutManager;

import app.di.ServiceContainer;

import com.velnodor.app.publish.bottomsearch.model.FilmItem;
import adapter.FilmHotListObserver;
import adapter.FilmSearchClickListener;
import com.velnodor.base.view.listcompanion.RefreshStateListProvider;
import com.velnodor.base.view.stateview.MultiStateLayoutViewModel;
import com.velnodor.base.viewmodel.BaseViewModel;
import com.velnodor.domain.product.model.ProductHotListInfo;

import product.api.ProductRepository;

import java.util.ArrayList;

@SuppressWarnings("WrongConstant")
public class SFilmViewModel extends BaseViewModel implements OnRefreshStateListener {


    public ObservableField<String> keyword = new ObservableField<>();
    /**
     * Field initializers run after super(application) returns, so getContext() here sees whatever
     * BaseViewModel's constructor set up.
     */
    public RefreshStateListProvider<FilmItem> filmListProvider = new RefreshStateListProvider<>(getContext(),
            new GridLayoutManager(getContext(), 3), new FilmItem());

    /**
     * Static, so one holder is shared by every instance; a load from any instance replaces the
     * value all observers see.
     */
    public static MutableLiveData<ProductHotListInfo> hotList = new MutableLiveData<>();

    public RefreshStateListProvider<FilmItem> hotListProvider = new RefreshStateListProvider<>(getContext(),
            new GridLayoutManager(getContext(), 3), new FilmItem());

    public MultiStateLayoutViewModel multiStateLayout =
            new MultiStateLayoutViewModel(getContext());

    public ObservableBoolean loading = new ObservableBoolean();


    public SFilmViewModel(Application application) {
        super(application);
        multiStateLayout.errorRetryClick.set(new FilmSearchClickListener(this));
        filmListProvider.getAdapterFactory().enableRefresh.set(false);
        filmListProvider.getAdapterFactory().hasMore.set(false);
        hotListProvider.getAdapterFactory().enableRefresh.set(false);
        hotListProvider.getAdapterFactory().hasMore.set(false);
    }


    @Override
    public void loadData(boolean init, boolean reset, boolean first, int pageNo) {
        multiStateLayout.viewState.set(3);
        ProductHotListInfo productHotListInfo = new ProductHotListInfo();
        productHotListInfo.hot = new ArrayList<>();
        productHotListInfo.mark = new ArrayList<>();
        // Observers get an empty hot and mark list at once, before the request ends; LiveData's
        // setValue must be called on the main thread.
        getHotList().setValue(productHotListInfo);
        ServiceContainer.get(ProductRepository.class)
                .getHotList().compose(untilDestroy())
                .compose(createResultHelper())
                .subscribe(new FilmHotListObserver(this, reset));
    }

    public MutableLiveData<ProductHotListInfo> getHotList() {
        return hotList;
    }

}
