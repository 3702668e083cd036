/*
 * Applies a confirmed like or unlike to the local item, then refreshes the list row and passes the
 * new state to the data manager.
 */
package app.awesome.video;

import com.velnodor.app.awesome.ui.VideoDataManager;
import com.velnodor.app.user.helper.DataSyncHelper;
import com.velnodor.domain.sns.model.SnsSuccessModel;

import observer.BaseObserver;

import app.dynamic2.TextFormatUtils;

public class LikeResultObserver extends BaseObserver<SnsSuccessModel> {

    public final LikeTask owner;

    public LikeResultObserver(LikeTask owner) {
        this.owner = owner;
    }

    @Override
    public void onNext(SnsSuccessModel snsSuccessModel) {
        if (!snsSuccessModel.success) return;
        DataSyncHelper.postApproveSync(true);
        // The count changes according to the old state, before that state is flipped. A liked item
        // drops by one, clamped by the helper; otherwise it rises by one. E.g. 5 while liked
        // becomes 4 unliked.
        owner.dynamicInfo.likeNum = owner.dynamicInfo.likeBehavior ? TextFormatUtils.clampNonNegative(owner.dynamicInfo.likeNum - 1) : owner.dynamicInfo.likeNum + 1;
        owner.dynamicInfo.likeBehavior = !owner.dynamicInfo.likeBehavior;
        owner.owner.getViewModel().getRepository().notifyItemChanged(owner.owner.currentPosition, "notify_like");
        VideoDataManager.getInstance().notifyVideoLiked(owner.owner.pageName, owner.owner.currentPosition, owner.dynamicInfo.likeBehavior);
    }
}
