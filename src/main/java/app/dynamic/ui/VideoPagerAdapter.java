/*
 * Supplies a pager with a video page, followed by a user profile page unless it is opened from the
 * profile page itself. Both fragments are created once in the constructor, so the page count and
 * order depend only on whether secondaryFragment exists.
 */
package app.dynamic.ui;

import app.user.profile.UserProfileFragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import androidx.fragment.app.Fragment;

import com.velnodor.app.awesome.ui.VideoDataManager;

import app.awesome.video.VideoPageFragment;

public class VideoPagerAdapter extends FragmentPagerAdapter {

    public VideoPageFragment primaryFragment;
    public UserProfileFragment secondaryFragment;

    public VideoPagerAdapter(
            FragmentManager fragmentManager,
            VideoDataManager.PageName pageName,
            int position,
            long userId,
            long videoId) {

        // Only the visible page is moved to the resumed state; the others stay started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);

        primaryFragment = VideoPageFragment.newInstance(pageName, position, userId, videoId);
        if (VideoDataManager.PageName.USER_PROFILE_PAGE != pageName) {
            secondaryFragment = new UserProfileFragment();
        }
    }

    @Override
    public int getCount() {
        return secondaryFragment == null ? 1 : 2;
    }

    public UserProfileFragment getSecondaryFragment() {
        return secondaryFragment;
    }

    @Override
    public Fragment getItem(int position) {
        if (secondaryFragment != null) {
            // Position 0 is the video page and 1 the profile; with a single page, every position
            // returns the video page.
            return position == 0 ? primaryFragment : secondaryFragment;
        }
        return primaryFragment;
    }
}
