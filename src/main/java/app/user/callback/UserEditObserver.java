/*
 * A LiveData observer on EditProfileParams for UserEditingActivity: type 0 writes the content into
 * the view model's nickName field and type 1 into signature. Any other type is ignored.
 */
package app.user.callback;

import androidx.lifecycle.Observer;

import com.velnodor.app.user.activity.EditProfileActivity;
import com.velnodor.app.user.activity.UserEditingActivity;
import com.velnodor.app.user.viewmodel.UserEditViewModel;

/**
 * 用户编辑页的 LiveData Observer
 *
 * EditProfileParams 变化时按 type 更新 viewModel 字段（0：昵称，1：签名）
 */
public class UserEditObserver implements Observer<EditProfileActivity.EditProfileParams> {

    public final UserEditingActivity activity;

    public UserEditObserver(UserEditingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(EditProfileActivity.EditProfileParams editProfileParams) {
        if (editProfileParams.type == 0) {
            // A null params object throws here; a type other than 0 or 1 changes nothing.
            activity.getViewModel().nickName.set(editProfileParams.content);
        } else if (editProfileParams.type == 1) {
            activity.getViewModel().signature.set(editProfileParams.content);
        }
    }
}
