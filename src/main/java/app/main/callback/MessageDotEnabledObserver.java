/*
 * A LiveData observer that refreshes the message red dot through MessageRedDotHelper when true
 * arrives; false does nothing.
 */
package app.main.callback;

import androidx.lifecycle.Observer;

import com.velnodor.app.main.activity.MainActivity;
import com.velnodor.app.message.MessageRedDotHelper;

/**
 * MessageDotEnabledObserver
 *
 * 值为 true 时刷新小红点
 */
public class MessageDotEnabledObserver implements Observer<Boolean> {
    public final MainActivity activity;

    public MessageDotEnabledObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Boolean enabled) {
        // The Boolean is unboxed here, so a null value posted to the LiveData throws a
        // NullPointerException.
        if (enabled) {
            MessageRedDotHelper.getInstance().refresh();
        }
    }
}
