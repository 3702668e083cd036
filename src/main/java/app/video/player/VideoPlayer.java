package app.video.player;

import android.content.Context;
import android.os.Bundle;

import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.velnodor.app.awesome.manager.VideoManager;

/**
 * The video detail page's player: one looping TXVodPlayer that reports the play position in whole
 * seconds, and the start of playback (a looping player never ends; the page then drops the cover
 * mask), to its PlaybackCallback.
 */
public class VideoPlayer implements ITXVodPlayListener {
    public final TXVodPlayer vodPlayer;
    public final VideoManager.PlaybackCallback callback;

    public VideoPlayer(Context context, VideoManager.PlaybackCallback callback) {
        this.vodPlayer = new TXVodPlayer(context);
        this.callback = callback;
    }

    public void prepare() {
        vodPlayer.setVodListener(this);
        vodPlayer.setAutoPlay(true);
        vodPlayer.setLoop(true);
    }

    public void startPlay(TXCloudVideoView view, String url, int renderMode) {
        vodPlayer.stopPlay(true);
        vodPlayer.setPlayerView(view);
        vodPlayer.setRenderMode(renderMode);
        vodPlayer.startPlay(url);
    }

    public boolean isPlaying() {
        return vodPlayer.isPlaying();
    }

    public void pause() {
        vodPlayer.pause();
    }

    public void resume() {
        vodPlayer.resume();
    }

    /**
     * seconds from the start of the clip.
     */
    public void seekTo(float seconds) {
        vodPlayer.seek(seconds);
    }

    public void stopPlayback() {
        vodPlayer.stopPlay(true);
    }

    public void release() {
        vodPlayer.setVodListener(null);
        vodPlayer.stopPlay(true);
    }

    @Override
    public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
        if (callback == null) {
            return;
        }
        if (event == TXVodPlayer.PLAY_EVT_PLAY_PROGRESS) {
            callback.onPositionChanged(param.getInt("EVT_PLAY_PROGRESS_MS") / 1000);
        } else if (event == TXVodPlayer.PLAY_EVT_PLAY_BEGIN) {
            callback.onCompleted();
        }
    }

    @Override
    public void onNetStatus(TXVodPlayer player, Bundle status) {
    }
}
