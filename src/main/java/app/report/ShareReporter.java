package app.report;

import app.di.ServiceContainer;

import com.velnodor.domain.sns.model.SnsSuccessModel;

import io.reactivex.ObservableTransformer;

import recommendapi.RecommendApi;

/**
 * Tells the server that objId was shared. A failed report is dropped; the share itself stands.
 */
public class ShareReporter {

    public static void reportShare(long objId, int type, ObservableTransformer<SnsSuccessModel, SnsSuccessModel> lifecycle) {
        ServiceContainer.get(RecommendApi.class)
                .fetchRecommend(objId, type)
                .compose(lifecycle)
                .subscribe(result -> { }, error -> { });
    }
}
