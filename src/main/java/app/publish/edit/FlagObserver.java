/*
 * Shows the bottom toolbar when the emitted flag is false and hides it when true, so true means
 * hide.
 */
package app.publish.edit;

import com.velnodor.app.publish.base.PObserver;

public class FlagObserver extends PObserver<Boolean> {

    public final RecordFragment owner;

    public FlagObserver(RecordFragment owner) {
        this.owner = owner;
    }

    @Override public void onNext(Boolean flag) {
        RecordFragment.getBottomPanel(owner).setVisible(!flag);
    }

}
