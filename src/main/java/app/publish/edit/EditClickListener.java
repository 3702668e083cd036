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
        // State 1 is recording; the work cannot be changed during it.
        if (RecordFragment.getPresenter(owner).getRecordState() == 1) {
            ToastUtils.showToast(owner.t(), "录制中不可修改作品");
            return;
        }
        // A new popup is made on every click. It is shown only when aa() returns false.
        RecordFragment.setFilmSelectPopup(owner, new SearchBarFragment());
        owner.z().b();
        if (!RecordFragment.getFilmSelectPopup(owner).aa()) {
            RecordFragment.getFilmSelectPopup(owner).a(owner.z(), "dialog");
        }
    }
}
