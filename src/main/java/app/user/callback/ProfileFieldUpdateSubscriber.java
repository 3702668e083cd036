/*
 * Handles the response to saving one profile field. Failure shows a toast and stops. Success
 * copies item.content into UserSession: type 0 updates the nickname, type 1 the signature, and any
 * other type changes nothing.
 */
package app.user.callback;

import android.widget.Toast;

import com.velnodor.app.user.activity.EditProfileActivity;
import com.velnodor.base.view.listcompanion.model.SimpleData;

import app.rx.ResultSubscriber;

import app.session.UserSession;

/**
 * ProfileFieldUpdateSubscriber
 *
 * 资料字段保存的回调，成功时按 type 更新 UserSession（0：昵称，1：签名）
 */
public class ProfileFieldUpdateSubscriber extends ResultSubscriber<SimpleData<Object>> {

    public final EditProfileActivity activity;
    public final EditProfileActivity.EditProfileParams item;

    public ProfileFieldUpdateSubscriber(EditProfileActivity activity, EditProfileActivity.EditProfileParams item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void onResult(SimpleData<Object> o) throws Exception {
        if (!o.success) {
            Toast.makeText(activity, "修改失败", Toast.LENGTH_SHORT).show();
            return;
        }

        // A type other than 0 or 1 still counts as a success but leaves the session unchanged.
        if (item.type == 0) {
            UserSession.getInstance().setNickName(item.content);
        } else if (item.type == 1) {
            UserSession.getInstance().setSignature(item.content);
        }
    }
}
