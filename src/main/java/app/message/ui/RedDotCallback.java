package app.message.ui;

import com.velnodor.app.message.MessageRedDotHelper;

import app.databinding.MessageFragmentBinding;

public class RedDotCallback implements MessageRedDotHelper.RefreshCallback {

    public final MessageFragment fragment;

    public RedDotCallback(MessageFragment fragment) {

        this.fragment = fragment;
    }

    /**
     * The reload is posted on the view 200 ms later, so it runs on the main thread after the scroll.
     */
    @Override
    public void onRefresh()
    {
        ((MessageFragmentBinding) MessageFragment.getBindingForRedDot(fragment)).recyclerView.smoothScrollToPosition(0);

        ((MessageFragmentBinding) MessageFragment.getBindingForRefresh(fragment)).recyclerView.postDelayed(new RefreshRunnable(this), 200L);
    }
}
