/*
 * Reloads the owning UserLikeFragment's like list on each sync event by passing the fragment's
 * current userId back to its view model. The Boolean value is ignored, and nothing happens before
 * the view model exists.
 */
package app.user.profile;

import androidx.lifecycle.Observer;

import com.velnodor.app.user.viewmodel.UserLikeViewModel;

/**
 * 数据同步时刷新喜欢列表
 */
public class UserLikeChangeObserver implements Observer<Boolean> {

    /** 所属的UserLikeFragment实例 */
    public final UserLikeFragment owner;

    public UserLikeChangeObserver(UserLikeFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Boolean aBoolean) {
        if (UserLikeFragment.getViewModel(owner) != null) {
            // 按当前用户ID重新加载喜欢列表
            ((UserLikeViewModel) UserLikeFragment.getBaseViewModel(owner)).setUserId(UserLikeFragment.getUserId(owner));
        }
    }
}
