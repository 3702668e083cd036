/*
 * Links the page's seek bar to its time label and video player. Each progress change rewrites the
 * label as current over total time. Only while the user drags does it also seek, and releasing the
 * bar resumes playback.
 */
package app.awesome.video;

import android.widget.SeekBar;

import com.velnodor.app.R;
import com.velnodor.app.awesome.manager.VideoPlayerStatus;

import app.dynamic2.TextFormatUtils;

public class SeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final VideoPageFragment owner;

    public SeekBarListener(VideoPageFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (owner.currentItemView != null) {
            owner.currentTimeText.setText(owner.currentItemView.getContext().getString(R.string.time_progress,
                    TextFormatUtils.formatDuration(progress), TextFormatUtils.formatDuration((float) owner.progressBar.getMax())
            ));
            // isSeeking is true only between the start and end of a touch, so progress set while
            // no drag is under way does not seek.
            if (owner.isSeeking) {
                owner.videoManager.seekTo((float) progress);
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        owner.isSeeking = true;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        owner.isSeeking = false;
        owner.videoManager.applyPlayerStatus(VideoPlayerStatus.CONTROLLER_RESUME);
    }
}
