package playstem;

import androidx.lifecycle.Observer;

import com.velnodor.app.dynamic.activity.PlayStemActivity;

/**
 * Ends the stem list's loading footer, and stops offering more once the list is complete.
 */
public class HasMoreObserver implements Observer<Boolean> {
    public final PlayStemActivity activity;

    public HasMoreObserver(PlayStemActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Boolean hasMore) {
        activity.getBinding().refreshLayout.finishLoadMore();
        activity.getBinding().refreshLayout.setNoMoreData(!Boolean.TRUE.equals(hasMore)
                || !activity.getViewModel().viewState.hasMore.get());
    }
}
