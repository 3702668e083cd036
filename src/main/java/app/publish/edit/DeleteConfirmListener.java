/*
 * Positive-button handler for the dialog built in RecordToolbar.showDeleteDialog; confirming asks
 * the toolbar's presenter to delete the last recorded segment.
 */
package app.publish.edit;

import android.content.DialogInterface;

public class DeleteConfirmListener implements DialogInterface.OnClickListener {

    public final RecordToolbar owner;

    public DeleteConfirmListener(RecordToolbar owner) {
        this.owner = owner;
    }

    @Override public void onClick(DialogInterface dialog, int which) {
        RecordToolbar.getHost(owner).deleteLastSegment();
    }
}
