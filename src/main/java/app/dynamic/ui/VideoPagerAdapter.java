package app.dynamic.ui;

import app.user.profile.UserProfileFragment;

import app.ui.DialogOwner;
import app.ui.FragmentPagerBase;

import androidx.fragment.app.Fragment;

import com.velnodor.app.awesome.ui.VideoDataManager;

import app.awesome.video.VideoPageFragment;

/**
 * Shows a video page and, unless opened from the user profile page, a UserProfileFragment as a
 * second page.
 */
public class VideoPagerAdapter extends FragmentPagerBase {

    public VideoPageFragment primaryFragment;
    public UserProfileFragment secondaryFragment;

    public VideoPagerAdapter(
            DialogOwner dialogOwner,
            VideoDataManager.PageName pageName,
            int position,
            long userId,
            long videoId) {

        super(dialogOwner, 1);

        primaryFragment = VideoPageFragment.newInstance(pageName, position, userId, videoId);
        // Opened from USER_PROFILE_PAGE, secondaryFragment stays null and the pager holds only the
        // video page.
        if (VideoDataManager.PageName.USER_PROFILE_PAGE != pageName) {
            secondaryFragment = new UserProfileFragment();
        }
    }

    @Override
    public int getCount() {
        // The page count follows whether secondaryFragment exists: 1 or 2.
        return secondaryFragment == null ? 1 : 2;
    }

    public UserProfileFragment getSecondaryFragment() {
        return secondaryFragment;
    }

    @Override
    public Fragment getItem(int position) {
        // Without a secondary page every position maps to primaryFragment.
        if (secondaryFragment != null) {
            return position == 0 ? primaryFragment : secondaryFragment;
        }
        return primaryFragment;
    }
}
