/*
 * Forwards every click on the view it is set on to the activity's back handling, as if the back
 * key had been pressed.
 */
package pk.oblenex;

import android.view.View;

import com.velnodor.app.publish.pk.PkActivity;

public class BackClickListener implements View.OnClickListener {


    public final PkActivity activity;

    public BackClickListener(PkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
