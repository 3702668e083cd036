package home;

import androidx.lifecycle.Observer;

/**
 * After a login the follow tab leaves its login prompt and loads the feed.
 */
public class LoginObserver implements Observer<Boolean> {
    public final AttentionFragment fragment;

    public LoginObserver(AttentionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Boolean loggedIn) {
        if (fragment.getBinding() == null) {
            return;
        }
        fragment.getViewModel().loadState.hasMore.set(true);
        fragment.onLazyLoad();
    }
}
