/*
 * Single observer for loading the recording page's Dynamic. Subscribing pushes PREPARE into the
 * fragment's page-state subject. handleSuccess stores the model, pushes NORMAL, builds the
 * presenter and then the bottom toolbar from it, posts the model's product on the markedFilm bus
 * channel and binds the film selection views. An error closes the activity after its exit
 * transition.
 */
package app.publish.edit;

import io.reactivex.disposables.Disposable;

import app.publish.ui.LoggingSingleObserver;
import com.velnodor.app.publish.base.PPageState;
import com.velnodor.app.publish.bottomsearch.viewmodel.Tap;
import com.velnodor.app.publish.local.Dynamic;
import com.velnodor.base.livedatabus.LiveDataBus;

public class DynamicLoadObserver extends LoggingSingleObserver<Dynamic> {

    public final RecordFragment owner;

    public DynamicLoadObserver(RecordFragment owner) {
        this.owner = owner;
    }

    @Override public void onError(Throwable error) {
        super.onError(error);
        // No presenter or toolbar is built on this path, so a failed load ends the activity
        // instead of leaving an empty page.
        owner.getActivity().finishAfterTransition();
    }

    @Override public void onSubscribe(Disposable handle) {
        super.onSubscribe(handle);
        RecordFragment.getPageStateSubject(owner).onNext(PPageState.PREPARE);
    }

    public void handleSuccess(Dynamic models) {

        RecordFragment.setDynamic(owner, models);

        RecordFragment.getPageStateSubject(owner).onNext(PPageState.NORMAL);

        // The presenter must be stored before the next step, because RecordToolbar is constructed
        // from getPresenter(owner).
        RecordFragment.setPresenter(owner, new RecordPresenter(owner.getContext(), RecordFragment.getConfig(owner), models, 2,
                owner.getChildFragmentManager(), RecordFragment.getVisibilitySubject(owner), owner));

        // 初始化底部控制面板
        RecordFragment.setBottomPanel(owner, new RecordToolbar(RecordFragment.getPresenter(owner), owner.getChildFragmentManager(), owner, models));

        // The Tap carries the model's product id, name and image; setValue on the markedFilm
        // channel hands it to observers of that channel.
        Tap tap = new Tap(models.getProductId(), models.getProductName(), models.getProductImage());
        LiveDataBus.get()
                .with("markedFilm")
                .setValue(tap);

        // 初始化界面
        RecordFragment.bindFilmSelection(owner);
    }
}
