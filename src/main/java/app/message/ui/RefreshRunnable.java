package app.message.ui;

import com.velnodor.app.message.MessageFragmentViewModel;

/**
 * Posted by RedDotCallback to reload the list 200 ms after its scroll call.
 */
public class RefreshRunnable implements Runnable {

    public final RedDotCallback owner;

    public RefreshRunnable(RedDotCallback owner) {

        this.owner = owner;
    }

    @Override
    public void run()
    {
        ((MessageFragmentViewModel) MessageFragment.getModelForRefresh(owner.fragment)).loadData(false, true, false, 0);
    }
}
