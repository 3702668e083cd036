/*
 * Carries out the like triggered by a double tap on a video: it reuses the like button's own click
 * handling, then plays a like animation on the video container.
 */
package app.awesome.video;

import com.velnodor.domain.dynamic.model.DynamicInfo;

import app.awesome.action.BaseTask;
import app.awesome.action.LikeAnimationHelper;

public class DoubleTapLikeTask extends BaseTask {

    public final VideoPageFragment owner;
    public final DynamicInfo dynamicInfo;
    public final app.recycler.DataBindingViewHolder bindingHolder;

    public DoubleTapLikeTask(VideoPageFragment owner, DynamicInfo dynamicInfo, app.recycler.DataBindingViewHolder bindingHolder) {
        this.owner = owner;
        this.dynamicInfo = dynamicInfo;
        this.bindingHolder = bindingHolder;
    }

    @Override
    public void execute() {
        // An already-liked item returns early, so a double tap never turns a like off; a null item
        // still goes on to click and animate.
        if (dynamicInfo != null && dynamicInfo.likeBehavior) return;
        ((app.databinding.DynamicVideoBinding) bindingHolder.binding).itemDynamic.layoutLikes.performClick();
        // Halving width and height gives the centre, e.g. a 1080x1920 container plays the
        // animation at (540, 960).
        LikeAnimationHelper.getInstance().play(((app.databinding.DynamicVideoBinding) bindingHolder.binding).videoContainer, ((app.databinding.DynamicVideoBinding) bindingHolder.binding).videoContainer.getWidth() / 2, ((app.databinding.DynamicVideoBinding) bindingHolder.binding).videoContainer.getHeight() / 2);
    }
}
