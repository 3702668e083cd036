/*
 * Opens the product search sheet when the film selector is tapped, but refuses with a toast while
 * the presenter reports recording.
 */
package app.publish.edit;

import android.view.View;

import app.util.ToastUtils;
import ui.search.SearchBarFragment;

public class EditClickListener implements View.OnClickListener {

    public final RecordFragment owner;

    public EditClickListener(RecordFragment owner) {
        this.owner = owner;
    }

    @Override public void onClick(View v) {
        // Record state 1 counts as recording here; the tap then only shows the toast and no sheet
        // is created.
        if (RecordFragment.getPresenter(owner).getRecordState() == 1) {
            ToastUtils.showToast(owner.getActivity(), "录制中不可修改作品");
            return;
        }
        // Each accepted tap creates a new SearchBarFragment and stores it on the owner before it
        // is shown on the child fragment manager.
        RecordFragment.setFilmSelectPopup(owner, new SearchBarFragment());
        owner.getChildFragmentManager().executePendingTransactions();
        if (!RecordFragment.getFilmSelectPopup(owner).isAdded()) {
            RecordFragment.getFilmSelectPopup(owner).show(owner.getChildFragmentManager(), "dialog");
        }
    }
}
