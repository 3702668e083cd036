package app.message.ui;

import com.velnodor.app.message.MessageFragmentViewModel;
import com.velnodor.app.message.MessageRedDotHelper;

public class ClearRedDotRunnable implements Runnable {

    public final MessageFragment fragment;

    public ClearRedDotRunnable(MessageFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void run()
    {
        // Counts are refreshed before the list reloads.
        MessageRedDotHelper.getInstance().refresh();

        ((MessageFragmentViewModel) MessageFragment.getModelForFans(fragment)).loadData(false, true, false, 0);
    }
}
