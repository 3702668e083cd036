package app.message.ui;

import com.velnodor.app.message.MessageRedDotHelper;
import com.velnodor.base.livedatabus.LiveDataBus;
import com.velnodor.domain.message.model.UnreadOneMsg;

import app.rx.ResultSubscriber;

public class UnreadSubscriber extends ResultSubscriber<UnreadOneMsg> {

    public final MessageRedDotHelper helper;

    public final MessageRedDotHelper.RefreshCallback callback;

    public UnreadSubscriber(MessageRedDotHelper helper, MessageRedDotHelper.RefreshCallback callback) {

        this.helper = helper;

        this.callback = callback;
    }

    @Override
    public void onResult(UnreadOneMsg result) throws Exception
    {
        // All four counts are set before the total is posted, so the total uses the new values.
        helper.fansCount.set(result.followUnreadNum);

        helper.likeCount.set(result.likeUnreadNum);

        helper.informCount.set(result.sysUnreadNum);

        helper.commentCount.set(result.replyOrComment);

        LiveDataBus.get().with("message_red_dot", Integer.class).setValue(helper.getTotalCount());

        // Reload only when a callback was given and replyOrComment is above 0; zero skips it.
        if ((callback != null) && (result.replyOrComment > 0)) {

            callback.onRefresh();
        }
    }
}
