/*
 * Closes the fans message screen on any click it receives, by calling finish on the held activity.
 */
package fans;

import android.view.View;

import com.velnodor.app.message.fans.MessageFansActivity;

public class ActivityFinishListener implements View.OnClickListener {

    public final MessageFansActivity activity;

    public ActivityFinishListener(MessageFansActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
