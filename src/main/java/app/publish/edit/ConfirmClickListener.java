/*
 * Click handler that runs the sheet's onConfirm and then sets confirmed before dismissing, so
 * onDismiss does not also call onCancelled.
 */
package app.publish.edit;

import android.view.View;

public class ConfirmClickListener implements View.OnClickListener {
    public final SheetDialogFragment owner;

    public ConfirmClickListener(SheetDialogFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.onConfirm();
        owner.confirmed = true;
        owner.dismissAllowingStateLoss();
    }
}
