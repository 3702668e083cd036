/*
 * Reacts to each integer state value by hiding or showing the owner fragment's film selector view.
 */
package app.publish.edit;

import android.view.View;

import com.velnodor.app.publish.base.PObserver;

public class DurationObserver extends PObserver<Integer> {

    public final RecordFragment owner;

    public DurationObserver(RecordFragment owner) {
        this.owner = owner;
    }

    @Override public void onNext(Integer state) {
        // Hidden only when the state is 1 and the dynamic has no product (id zero or below); every
        // other case, including state 1 with a product, shows it.
        if (state == 1 && RecordFragment.getDynamic(owner).getProductId() <= 0) {
            RecordFragment.getBinding(owner).filmSelectView.setVisibility(View.GONE);
        } else {
            RecordFragment.getBinding(owner).filmSelectView.setVisibility(View.VISIBLE);
        }
    }

}
