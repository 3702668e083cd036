/*
 * Click handler that dismisses its owning sheet without setting confirmed, so the sheet's
 * onDismiss calls onCancelled.
 */
package app.publish.edit;

import android.view.View;

public class CancelClickListener implements View.OnClickListener {
    public final SheetDialogFragment owner;

    public CancelClickListener(SheetDialogFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.dismissAllowingStateLoss();
    }
}
