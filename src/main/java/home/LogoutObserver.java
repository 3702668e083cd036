package home;

import androidx.lifecycle.Observer;

/**
 * After a logout the follow tab shows its login prompt again.
 */
public class LogoutObserver implements Observer<Boolean> {
    public final AttentionFragment fragment;

    public LogoutObserver(AttentionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Boolean loggedOut) {
        if (fragment.getBinding() == null) {
            return;
        }
        fragment.onLazyLoad();
    }
}
