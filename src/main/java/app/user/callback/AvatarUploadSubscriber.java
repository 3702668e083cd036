package app.user.callback;

import android.text.TextUtils;

import com.velnodor.app.publish.upload.UploadMediaResult;
import com.velnodor.app.user.activity.UserEditingActivity;

import app.rx.ResultSubscriber;

/**
 * AvatarUploadSubscriber
 *
 * 图片上传回调，mediaURL 非空时交给 UserEditingActivity
 */
public class AvatarUploadSubscriber extends ResultSubscriber<UploadMediaResult> {

    public final UserEditingActivity activity;

    public AvatarUploadSubscriber(UserEditingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(UploadMediaResult result) throws Exception {
        // A null or empty mediaURL is dropped silently, so requestAvatarUpdate never gets a blank URL
        // and no error is shown.
        if (!TextUtils.isEmpty(result.mediaURL)) {
            UserEditingActivity.requestAvatarUpdate(activity, result.mediaURL);
        }
    }
}
