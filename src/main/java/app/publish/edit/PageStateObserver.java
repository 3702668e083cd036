/*
 * Relays each page state it receives into the owner fragment's page-state subject, the same
 * subject DynamicLoadObserver writes PREPARE and NORMAL to.
 */
package app.publish.edit;

import com.velnodor.app.publish.base.PObserver;
import com.velnodor.app.publish.base.PPageState;

public class PageStateObserver extends PObserver<PPageState> {

    public final RecordFragment owner;

    public PageStateObserver(RecordFragment owner) {
        this.owner = owner;
    }

    @Override public void onNext(PPageState value) {
        RecordFragment.getPageStateSubject(owner).onNext(value);
    }

}
