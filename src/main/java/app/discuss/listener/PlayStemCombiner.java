/*
 * Pairs the geng info result with the first page of dynamics into one CombinedData. It is a
 * BiFunction, the kind RxJava operators such as zip accept to merge two sources.
 */
package app.discuss.listener;

import com.velnodor.app.dynamic.viewModel.PlayStemActivityViewModel;
import com.velnodor.base.view.listcompanion.model.SimplePagerListData;
import com.velnodor.domain.dynamic.model.DynamicInfo;
import com.velnodor.domain.dynamic.model.GengInfoModel;

import io.reactivex.functions.BiFunction;

public class PlayStemCombiner implements BiFunction<GengInfoModel, SimplePagerListData<DynamicInfo>, PlayStemActivityViewModel.CombinedData> {

    public final PlayStemActivityViewModel viewModel;

    public PlayStemCombiner(PlayStemActivityViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Both arguments pass through unchanged and unchecked; PlayStemDataObserver.onNext is where a
     * CombinedData gets checked for null parts.
     */
    @Override
    public PlayStemActivityViewModel.CombinedData apply(GengInfoModel gengInfoModel, SimplePagerListData<DynamicInfo> dynamicInfoSimplePagerListData) throws Exception {
        // Builds an inner CombinedData bound to viewModel.
        return viewModel.new CombinedData(gengInfoModel, dynamicInfoSimplePagerListData);
    }
}
