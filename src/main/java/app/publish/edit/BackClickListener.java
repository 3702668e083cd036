/*
 * Click handler that routes a tap to the owner fragment's activity back press, so the view acts
 * like the system back key.
 */
package app.publish.edit;

import android.view.View;

public class BackClickListener implements View.OnClickListener {

    public final RecordFragment owner;

    public BackClickListener(RecordFragment owner) {
        this.owner = owner;
    }

    @Override public void onClick(View v) {
        owner.getActivity().onBackPressed();
    }
}
