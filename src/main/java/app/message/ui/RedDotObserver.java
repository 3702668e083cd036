package app.message.ui;

import com.velnodor.app.message.MessageFragmentViewModel;
import com.velnodor.app.message.MessageRedDotHelper;

import androidx.lifecycle.Observer;

public class RedDotObserver implements Observer<MessageRedDotHelper.MessageType> {

    public final MessageFragment fragment;

    public RedDotObserver(MessageFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onChanged(MessageRedDotHelper.MessageType msgType)
    {
        // Only ALL and COMMENT touch this list; FANS, LIKE and INFORM leave the rows unchanged.
        if (msgType == MessageRedDotHelper.MessageType.ALL || msgType == MessageRedDotHelper.MessageType.COMMENT) {

            ((MessageFragmentViewModel) MessageFragment.getModelForRedDot(fragment)).getModel().markAllRead();
        }
    }
}
