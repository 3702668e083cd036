/*
 * The one place that builds a VideoPlayer bound to a VideoManager's playback callback; each create
 * call returns a new player.
 */
package app.video.player;

import android.content.Context;

import com.velnodor.app.awesome.manager.VideoManager;

/**
 * Makes the player behind a VideoManager.
 */
public class VideoPlayerFactory {

    public static VideoPlayer create(Context context, VideoManager.PlaybackCallback callback) {
        return new VideoPlayer(context, callback);
    }
}
