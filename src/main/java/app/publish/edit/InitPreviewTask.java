/*
 * Runnable that, when run, opens the owner fragment's film select dialog using the fragment's
 * current activity.
 */
package app.publish.edit;

public class InitPreviewTask implements Runnable {
    public final RecordFragment owner;

    public InitPreviewTask(RecordFragment owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        RecordFragment owner = this.owner;
        owner.showFilmSelectDialog(owner.getActivity());
    }

}
