/*
 * Reloads the owning UserMovieFragment's movie list on each sync event, using the fragment's
 * current userId and selectedFilter so the chosen filter survives the refresh. The Integer value
 * is ignored, and nothing happens before the view model exists.
 */
package app.user.profile;

import androidx.lifecycle.Observer;

import com.velnodor.app.user.viewmodel.UserMovieViewModel;

/**
 * 数据同步时按当前用户和筛选条件刷新影视列表
 */
public class UserMovieChangeObserver implements Observer<Integer> {

    /** 所属的UserMovieFragment实例 */
    public final UserMovieFragment owner;

    public UserMovieChangeObserver(UserMovieFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Integer aInteger) {
        if (UserMovieFragment.getViewModel(owner) != null) {
            ((UserMovieViewModel) UserMovieFragment.getBaseViewModel(owner)).loadMovies(UserMovieFragment.getUserId(owner), UserMovieFragment.getSelectedFilter(owner));
        }
    }
}
