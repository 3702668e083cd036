/*
 * Sends a like toggle for the item through the view model, passing 1 when it is not yet liked and
 * 0 when it is. LikeResultObserver then applies the result locally.
 */
package app.awesome.video;

import com.velnodor.domain.dynamic.model.DynamicInfo;

import app.awesome.action.BaseTask;

public class LikeTask extends BaseTask {

    public final VideoPageFragment owner;
    public final DynamicInfo dynamicInfo;

    public LikeTask(VideoPageFragment owner, DynamicInfo dynamicInfo) {
        this.owner = owner;
        this.dynamicInfo = dynamicInfo;
    }

    @Override
    public void execute() {
        owner.getViewModel().cancelVideoLike(dynamicInfo.id, !dynamicInfo.likeBehavior ? 1 : 0).subscribe(new LikeResultObserver(this));
    }
}
