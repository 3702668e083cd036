/*
 * A result subscriber for an avatar save request: on success it shows a short toast and stores the
 * new avatar URL in UserSession. An unsuccessful result is ignored without any message.
 */
package app.user.callback;

import android.widget.Toast;

import com.velnodor.app.user.activity.UserEditingActivity;
import com.velnodor.base.view.listcompanion.model.SimpleData;

import app.rx.ResultSubscriber;

import app.session.UserSession;

/**
 * AvatarUpdateSubscriber
 *
 * 头像保存的回调，成功时提示并保存 avatarUrl
 */
public class AvatarUpdateSubscriber extends ResultSubscriber<SimpleData<Object>> {

    public final UserEditingActivity activity;
    public final String avatarUrl;

    public AvatarUpdateSubscriber(UserEditingActivity activity, String avatarUrl) {
        this.activity = activity;
        this.avatarUrl = avatarUrl;
    }

    @Override
    public void onResult(SimpleData<Object> o) throws Exception {
        if (o.success) {
            Toast.makeText(activity, "修改头像成功", Toast.LENGTH_SHORT).show();
            // The URL comes from the constructor, not from the response, so the caller must pass
            // the same URL it sent in the save request.
            UserSession.getInstance().setAvatar(avatarUrl);
        }
    }
}
