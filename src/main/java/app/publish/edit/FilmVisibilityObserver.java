/*
 * Hides the film selection view when true is emitted and shows it on false; RecordFragment feeds
 * it the publish-state stream.
 */
package app.publish.edit;

import android.view.View;

import com.velnodor.app.publish.base.PObserver;

public class FilmVisibilityObserver extends PObserver<Boolean> {

    public final RecordFragment fragment;

    public FilmVisibilityObserver(RecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(Boolean visible) {
        RecordFragment.getBinding(fragment).filmSelectView.setVisibility(visible ? View.GONE : View.VISIBLE);
    }
}
