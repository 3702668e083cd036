/*
 * Handles the server reply to one notification switch toggle. It shows a short toast chosen by the
 * success flag, and on failure sets the switch back to the opposite of the state it was created
 * with.
 */
package Qd;

import android.widget.Toast;

import com.velnodor.app.user.setting.NotifySetActivity;
import com.velnodor.base.view.listcompanion.model.SimpleData;
import com.velnodor.base.view.switchbutton.SwitchButton;

import app.rx.ResultSubscriber;

public class NotifyToggleSubscriber extends ResultSubscriber<SimpleData<Object>> {
    public final NotifySetActivity activity;
    public final SwitchButton switchButton;
    /**
     * The state the user switched to. On failure the switch is set to its negation, so a rejected
     * switch-on (true) ends up off (false).
     */
    public final boolean checked;

    public NotifyToggleSubscriber(NotifySetActivity activity, SwitchButton switchButton, boolean checked) {
        this.activity = activity;
        this.switchButton = switchButton;
        this.checked = checked;
    }

    @Override
    public void onResult(SimpleData<Object> data) throws Exception {
        Toast.makeText(activity, data.success ? "设置成功" : "设置失败", Toast.LENGTH_SHORT).show();
        // Revert the switch when the server rejected the change
        if (!data.success) {
            switchButton.setChecked(!checked);
        }
    }
}
