/*
 * Receives the result of the Weibo share. A code of 0 asks the sheet's view model to load
 * recommendations for the shared dynamic's id with 1; other codes are ignored.
 */
package home;

import sharing.AuthResult;

import androidx.lifecycle.Observer;

public class ShareOptionObserver implements Observer<AuthResult> {
    public final BottomClickListener owner;
    public ShareOptionObserver(BottomClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(AuthResult authResult) {
        // The dynamic is read again from the sheet when the result arrives, not captured when the
        // share started.
        if (authResult.code == 0) {
            //刷新
            owner.topFragment.getViewModel().loadRecommend(owner.topFragment.getDynamic().id, 1);
        }
    }
}
