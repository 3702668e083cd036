/*
 * Toggles a page's playback from its overlay. Pausing a playing video shows the overlay and turns
 * auto play off. Resuming a started video hides the overlay and turns auto play on. Otherwise it
 * starts the selected thumbnail's clip.
 */
package pk.oblenex;

import android.view.View;

public class PlayToggleClickListener implements View.OnClickListener
{
    public final VideoPageFragment fragment;

    public PlayToggleClickListener(VideoPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (VideoPageFragment.getPlayer(fragment).isPlaying()) {
            VideoPageFragment.getPlayer(fragment).pause();
            VideoPageFragment.getBinding(fragment).overlayView.setAlpha(1.f);
            VideoPageFragment.getListener(fragment).setAutoPlay(false);
            return;
        }
        // A positive playback time means a clip was started and then paused, so it resumes instead
        // of restarting.
        if (VideoPageFragment.getPlayer(fragment).getPlaybackTime() > 0){
            VideoPageFragment.getPlayer(fragment).resume();
            VideoPageFragment.getBinding(fragment).overlayView.setAlpha(0.f);
            VideoPageFragment.getListener(fragment).setAutoPlay(true);
            return;
        }
        VideoPageFragment.getListener(fragment).setAutoPlay(true);
        fragment.selectVideo(VideoPageFragment.getThumbAdapter(fragment).getSelectedIndex(), true);
        VideoPageFragment.getBinding(fragment).overlayView.setAlpha(0.f);
    }
}
