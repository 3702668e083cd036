/*
 * A LiveData observer that refreshes the red dot on every change and ignores the value, so null or
 * a repeated value also triggers a refresh.
 */
package app.main.callback;

import androidx.lifecycle.Observer;

import com.velnodor.app.main.activity.MainActivity;
import com.velnodor.app.message.MessageRedDotHelper;

/**
 * MessageDotRefreshObserver
 *
 * 每次收到变化都调 MessageRedDotHelper.refresh() 刷新小红点
 */
public class MessageDotRefreshObserver implements Observer<Object> {
    public final MainActivity activity;

    public MessageDotRefreshObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        MessageRedDotHelper.getInstance().refresh();
    }
}
