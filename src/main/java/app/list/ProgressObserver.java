/*
 * Shows a non-cancelable dialog while an observed request runs, and dismisses it when the first
 * item or an error arrives. The dialog is built lazily in onStart from createDialogBuilder, then
 * kept in the dialog field and shown again on later starts.
 */
package app.list;

import app.dialog.DialogFactory;
import observer.BaseObserver;

import androidx.fragment.app.FragmentManager;

public class ProgressObserver<T> extends BaseObserver<T> {


    public FragmentManager owner;
    public DialogFactory dialog;

    public ProgressObserver(FragmentManager owner) {
        this.owner = owner;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        dismissDialog();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (dialog == null) {
            dialog = createDialogBuilder().build();
        }
        // Without a FragmentManager the dialog is built but never shown, and dismissDialog then
        // skips it because it is not showing.
        if (this.owner != null) {
            dialog.show(owner);
        }
    }

    @Override
    public void onNext(T t) {
        super.onNext(t);
        dismissDialog();
    }

    public final void dismissDialog() {
        if (dialog != null
                && dialog.getDialog() != null
                && dialog.getDialog().isShowing()){
            dialog.dismiss();
        }
    }

    /**
     * Subclasses can override this to change the dialog; the base builder only turns cancel off.
     */
    public DialogFactory.DialogBuilder createDialogBuilder() {
        DialogFactory.DialogBuilder builder = new DialogFactory.DialogBuilder();
        builder.setCancelable(false);
        return builder;
    }

}
