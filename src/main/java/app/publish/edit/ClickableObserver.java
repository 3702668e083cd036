/*
 * Keeps the film selection view clickable for every emitted state except 1, updating the
 * fragment's binding on each emission.
 */
package app.publish.edit;

import com.velnodor.app.publish.base.PObserver;

public class ClickableObserver extends PObserver<Integer> {
    public final RecordFragment fragment;

    public ClickableObserver(RecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(Integer state) {
        RecordFragment.getBinding(fragment).filmSelectView.setClickable(state != 1);
    }
}
