/*
 * Dialog button handler that ends the FilterActivity through finishAfterTransition; unlike
 * ConfirmClickListener, it does not dismiss the dialog itself first.
 */
package filter.listeners;

import android.content.DialogInterface;

import com.velnodor.app.publish.steps.filters.FilterActivity;

public class FinishOnClickListener implements DialogInterface.OnClickListener {

    public final FilterActivity activity;

    public FinishOnClickListener(FilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.finishAfterTransition();
    }

}
