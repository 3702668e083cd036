/*
 * Negative-button handler for the delete-segment dialog; it does nothing, so choosing cancel only
 * lets the dialog close.
 */
package app.publish.edit;

import android.content.DialogInterface;

public class DeleteCancelListener implements DialogInterface.OnClickListener {

    public final RecordToolbar owner;

    public DeleteCancelListener(RecordToolbar owner) {
        this.owner = owner;
    }

    @Override public void onClick(DialogInterface dialog, int which) {

    }
}
