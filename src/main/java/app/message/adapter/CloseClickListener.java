/*
 * Click handler that closes the message inform screen by finishing its activity when the attached
 * view is tapped.
 */
package app.message.adapter;

import android.view.View;

import com.velnodor.app.message.inform.MessageInformActivity;

public class CloseClickListener implements View.OnClickListener {
    public final MessageInformActivity activity;

    public CloseClickListener(MessageInformActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
