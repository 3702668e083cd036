package api;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

/**
 * Hands a video url to the io scheduler, where its cover frame is read.
 */
public final class UrlProbe {

    public static Single<String> probe(String url) {
        return Single.just(url).subscribeOn(Schedulers.io());
    }
}
