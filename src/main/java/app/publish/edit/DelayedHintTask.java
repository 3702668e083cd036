/*
 * Runnable posted by GuideListener that, when it fires, dismisses the owner fragment's card dialog
 * if getCardDialog returns one.
 */
package app.publish.edit;

public class DelayedHintTask implements Runnable {
    public final GuideListener guide;

    public DelayedHintTask(GuideListener guide) {
        this.guide = guide;
    }

    @Override
    public void run() {
        if (RecordFragment.getCardDialog(guide.owner) != null) {
            RecordFragment.getCardDialog(guide.owner).dismiss();
        }
    }
}
