/*
 * Callbacks for the film-select guide card: when shown, a DelayedHintTask is posted to close it
 * 5000 ms later; when dismissed, true is stored under key_record_filmselect_guide.
 */
package app.publish.edit;

import app.dialog.CardDialogBuilder;
import app.util.PrefsUtils;

public class GuideListener implements CardDialogBuilder.GuideListener {
    public final RecordFragment owner;

    public GuideListener(RecordFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onShow() {
        RecordFragment.getBinding(owner).filmSelectView.postDelayed(new DelayedHintTask(this), 5000L);
    }

    @Override
    public void onDismiss() {
        PrefsUtils.put("key_record_filmselect_guide", true);
    }
}
