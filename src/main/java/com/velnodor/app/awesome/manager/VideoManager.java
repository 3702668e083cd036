/*
 * Wraps a VideoPlayer for one screen, ties its lifetime to a LifecycleOwner and mirrors requested
 * playback states into LiveData. The constructor registers the manager as a lifecycle observer,
 * then builds the player through VideoPlayerFactory and prepares it, so release runs on ON_DESTROY
 * without a manual call. applyPlayerStatus drives the player and then publishes the status.
 * dispatchControllerStatus only forwards controller-related statuses to the PlayerControlListener
 * and touches neither the player nor the LiveData. play starts a stream and records a play
 * analytics event carrying the current user id.
 */
package com.velnodor.app.awesome.manager;

import app.analytics.AnalyticsTracker;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import app.analytics.AnalyticsEvent;
import app.session.UserSession;
import app.video.player.VideoPlayer;
import app.video.player.VideoPlayerFactory;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MutableLiveData;

import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.HashMap;
import java.util.Map;

public class VideoManager implements LifecycleObserver {

    public interface PlayerControlListener {
        void onStartPlay();
        void onPauseController();
        void onResumeController();
        void onShowController();
        void onHideController();
    }

    public interface PlaybackCallback {
        void onPositionChanged(int position);
        void onCompleted();
    }

    public VideoPlayer player;
    public PlayerControlListener listener;
    /**
     * Attributes sent with every play event; play overwrites the userId entry on each call, so the
     * same map is reused across plays.
     */
    public Map<String, String> extras;

    public MutableLiveData<VideoPlayerStatus> status;

    /**
     * The player is created and prepared here, so every other method relies on player being
     * non-null; playbackCallback goes only to the factory.
     */
    public VideoManager(Context context, LifecycleOwner owner, PlayerControlListener listener, PlaybackCallback playbackCallback) {
        status = new MutableLiveData<>();
        extras = new HashMap<>(1);

        owner.getLifecycle().addObserver(this);
        this.listener = listener;
        player = VideoPlayerFactory.create(context, playbackCallback);
        player.prepare();
    }

    public MutableLiveData<VideoPlayerStatus> getStatus() {
        return status;
    }

    public boolean isPlaying() {
        return player.isPlaying();
    }

    public void pausePlayer() {
        player.stopPlayback();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void release() {
        player.release();
    }

    /**
     * Null and the statuses with no case here (START, SHOW_CONTROLLER, HIDE_CONTROLLER) leave the
     * player untouched but are still published below, null included; setValue must run on the main
     * thread.
     */
    public void applyPlayerStatus(VideoPlayerStatus playerStatus) {
        if (playerStatus != null) {
            switch (playerStatus) {
                case RESUME:
                case CONTROLLER_RESUME:
                    player.resume();
                    break;

                case PAUSE:
                case GONE_PAUSE:
                case CONTROLLER_PAUSE:
                    player.pause();
                    break;

                case STOP:
                    player.stopPlayback();
                    break;
            }
        }
        status.setValue(playerStatus);
    }

    /**
     * Null and statuses without a listener method (GONE_PAUSE, RESUME, PAUSE, STOP) are ignored;
     * for the other five, listener must be non-null.
     */
    public void dispatchControllerStatus(VideoPlayerStatus playerStatus) {
        if (playerStatus == null) {
            return;
        }
        switch (playerStatus) {
            case START:
                listener.onStartPlay();
                break;

            case CONTROLLER_RESUME:
                listener.onResumeController();
                break;

            case CONTROLLER_PAUSE:
                listener.onPauseController();
                break;

            case HIDE_CONTROLLER:
                listener.onHideController();
                break;

            case SHOW_CONTROLLER:
                listener.onShowController();
                break;
        }
    }

    public void play(TXCloudVideoView view, String url, int templateMode) {
        player.startPlay(view, url, templateMode);

        // String concatenation turns whatever getUserId returns into text, a null becoming "null".
        extras.put("userId", "" + UserSession.getInstance().getUserId());
        final AnalyticsEvent.Builder builder = AnalyticsEvent.builder();
        builder.setType(10000);
        builder.setEventId("video_play");
        builder.setAttributes(extras);
        AnalyticsTracker.track(builder.build());
    }

    /**
     * seconds from the start of the clip.
     */
    public void seekTo(float v) {
        player.seekTo(v);
    }
}
