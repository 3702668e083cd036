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
        if (VideoPageFragment.getItemView(owner) != null) {
            // The label updates on every change, including progress set during playback.
            VideoPageFragment.getCurrentTimeText(owner).setText(VideoPageFragment.getItemView(owner).getContext().getString(R.string.time_progress,
                    TextFormatUtils.formatDuration(progress), TextFormatUtils.formatDuration((float) VideoPageFragment.getProgressBar(owner).getMax())
            ));
            // Only changes during a touch drag seek the player; other changes just move the label.
            if (VideoPageFragment.isSeeking(owner)) {
                VideoPageFragment.getVideoManager(owner).seekTo((float) progress);
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        VideoPageFragment.setSeeking(owner, true);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        VideoPageFragment.setSeeking(owner, false);
        // Playback resumes when the drag ends.
        VideoPageFragment.getVideoManager(owner).setPlayerStatus(VideoPlayerStatus.CONTROLLER_RESUME);
    }
}
