package pk.oblenex;

import com.velnodor.app.publish.base.PObserver;
import com.velnodor.app.publish.pk.PkActivity;

public class LoadingStateObserver extends PObserver<Boolean>{


    public final PkActivity activity;

    public LoadingStateObserver(PkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(Boolean visibility) {
        // The toolbar is hidden while loading shows. A null value throws on unboxing.
        activity.pagerAdapter.setVisible(!visibility);
    }
}
