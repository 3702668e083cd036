package app.dynamic.discuss;

import androidx.lifecycle.Observer;

public class DiscussCountObserver implements Observer<Integer> {
    public final DiscussFragment owner;

    public DiscussCountObserver(DiscussFragment discussFragment) {
        this.owner = discussFragment;
    }

    /**
     * The value is a change added to talkNumber, not a new total, and it must be non-null to
     * unbox. If the list is empty afterwards, state 2 is set.
     */
    @Override
    public void onChanged(Integer integer) {

        DiscussFragment.getActionDialog(owner).Ha();
        DiscussFragment.setTalkNumber(owner, DiscussFragment.getTalkNumber(owner) + integer);
        DiscussFragment.showCommentCount(owner, DiscussFragment.getTalkNumber(owner));

        if (owner.getViewModel().adapter.getData().size() == 0) {
            owner.getViewModel().stateViewModel.state.set(2);

        }

    }
}
