/*
 * Observer for the view model's loadMoreFlag; any emitted value, true or false, opens the edit
 * dialog for a new top-level comment.
 */
package app.dynamic.discuss;

import androidx.lifecycle.Observer;

public class DiscussRefreshObserver implements Observer<Boolean> {
    public final DiscussFragment owner;

    public DiscussRefreshObserver(DiscussFragment discussFragment) {
        this.owner = discussFragment;
    }

    @Override
    public void onChanged(Boolean aBoolean) {
        owner.showEditDialog(true, null, 0);

    }
}
