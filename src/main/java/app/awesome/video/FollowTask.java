/*
 * Sends a follow request for the item's author and passes the response to FollowResultObserver.
 */
package app.awesome.video;

import com.velnodor.domain.dynamic.model.DynamicInfo;

import app.awesome.action.BaseTask;

public class FollowTask extends BaseTask {

    public final VideoPageFragment owner;
    public final DynamicInfo dynamicInfo;

    public FollowTask(VideoPageFragment owner, DynamicInfo dynamicInfo) {
        this.owner = owner;
        this.dynamicInfo = dynamicInfo;
    }

    @Override
    public void execute() {
        // Items without a user are skipped. The user id string must parse as a long, or parseLong
        // throws.
        if (dynamicInfo.user == null) return;
        long userId = Long.parseLong(dynamicInfo.user.userId);
        owner.getViewModel().setVideoLike(userId, 1).subscribe(new FollowResultObserver(this));
    }
}
