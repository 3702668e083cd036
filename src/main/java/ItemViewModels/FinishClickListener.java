/*
 * Closes the like-message screen when the view it is attached to is clicked, by finishing the
 * MessageLikeActivity passed in.
 */
package ItemViewModels;

import android.view.View;

import com.velnodor.app.message.like.MessageLikeActivity;

public class FinishClickListener implements View.OnClickListener {

    private final MessageLikeActivity activity;

    public FinishClickListener(MessageLikeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
