/*
 * A LiveData observer that asks MessageRedDotHelper to clear every message count when true
 * arrives; false does nothing.
 */
package app.main.callback;

import androidx.lifecycle.Observer;

import com.velnodor.app.main.activity.MainActivity;
import com.velnodor.app.message.MessageRedDotHelper;

/**
 * MessageDotObserver
 *
 * 值为 true 时通知 MessageRedDotHelper 清空计数
 */
public class MessageDotObserver implements Observer<Boolean> {
    public final MainActivity activity;

    public MessageDotObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Boolean needShow) {
        // The Boolean is unboxed here, so a null value posted to the LiveData throws a
        // NullPointerException.
        if (needShow) {
            MessageRedDotHelper.getInstance().clearAllCounts();
        }
    }
}
