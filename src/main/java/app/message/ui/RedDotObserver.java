package app.message.ui;

import com.velnodor.app.message.MessageFragmentViewModel;
import com.velnodor.app.message.MessageRedDotHelper;

import S.r_2;

public class RedDotObserver implements r_2<MessageRedDotHelper.MessageType> {

    public final MessageFragment fragment;

    public RedDotObserver(MessageFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onChanged(MessageRedDotHelper.MessageType msgType)
    {
        // Only ALL and COMMENT touch this list; FANS, LIKE and INFORM leave the rows unchanged.
        if (msgType == MessageRedDotHelper.MessageType.ALL || msgType == MessageRedDotHelper.MessageType.COMMENT) {

            ((MessageFragmentViewModel) MessageFragment.getModelForRedDot(fragment)).getAdapter().markAllRead();
        }
    }
}
