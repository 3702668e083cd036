/*
 * Relays each page state it observes into the activity's page state subject, so that subject's
 * subscribers get it.
 */
package pk.oblenex;

import com.velnodor.app.publish.base.PObserver;
import com.velnodor.app.publish.base.PPageState;
import com.velnodor.app.publish.pk.PkActivity;

public class PageStateObserver extends PObserver<PPageState> {


    public final PkActivity activity;

    public PageStateObserver(PkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(PPageState s) {
        activity.pageStateSubject.onNext(s);
    }
}
