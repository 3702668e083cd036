/*
 * Observer of the view model's totalCount that DiscussFragment registers; each value closes the
 * action sheet and adjusts the comment count badge.
 */
package app.dynamic.discuss;

import androidx.lifecycle.Observer;

public class DiscussCountObserver implements Observer<Integer> {
    public final DiscussFragment owner;

    public DiscussCountObserver(DiscussFragment discussFragment) {
        this.owner = discussFragment;
    }

    @Override
    public void onChanged(Integer integer) {

        owner.actionDialog.dismiss();
        // The value is added as a change, not a total: talkNumber 5 and a value of -1 give 4.
        owner.talkNumber += integer;
        owner.showCommentCount(owner.talkNumber);

        if (owner.getViewModel().adapter.getItems().size() == 0) {
            owner.getViewModel().stateViewModel.viewState.set(2);

        }

    }
}
