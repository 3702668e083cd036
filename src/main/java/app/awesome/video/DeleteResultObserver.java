/*
 * Takes the server's answer to a delete request and, only when it reports success, tells the
 * owning video page to remove its current item.
 */
package app.awesome.video;

import com.velnodor.domain.sns.model.SnsSuccessModel;

import observer.BaseObserver;

public class DeleteResultObserver extends BaseObserver<SnsSuccessModel> {

    public final VideoPageFragment owner;

    public DeleteResultObserver(VideoPageFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onNext(SnsSuccessModel snsSuccessModel) {
        if (!snsSuccessModel.success) return;
        owner.deleteCurrentDynamic();
    }
}
