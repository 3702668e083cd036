/*
 * Wraps a TXVodPlayer for one screen: the constructor gives it a listener built around this
 * object, an on-disk cache and lifecycle registration. Playback depends on two flags: resumed,
 * which ON_PAUSE and ON_RESUME set, and visible, which callers set. Each change to them goes
 * through applyPlayState, which plays only when both are true. ON_DESTROY stops the player, and
 * three subjects expose time, state and event values to subscribers.
 */
package com.velnodor.app.publish.player;

import io.reactivex.Observable;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;


import android.content.Context;
import android.os.Environment;

import androidx.lifecycle.Lifecycle;

import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import player.PlayerDefaults;
import player.PlayerListener;

import io.reactivex.subjects.PublishSubject;

public class Player implements LifecycleObserver {
    public TXVodPlayer vodPlayer;
    public TXCloudVideoView playerView;
    public String url;
    public boolean looping;
    public boolean playing;
    /**
     * Passed to the player config as the maximum number of cached items.
     */
    public final int cacheLimit = 10;
    /**
     * resumed starts false, so nothing plays until the first ON_RESUME arrives, even though
     * visible starts true.
     */
    public boolean resumed = false;
    public boolean visible = true;

    /**
     * PublishSubjects keep no history, so a subscriber only sees values emitted after it
     * subscribes.
     */
    public PublishSubject<Long> playTime = PublishSubject.create();
    public PublishSubject<Integer> playState = PublishSubject.create();
    public PublishSubject<String> playEvent = PublishSubject.create();

    public Player(Context context, LifecycleOwner owner) {
        vodPlayer = new TXVodPlayer(context);
        vodPlayer.setVodListener(new PlayerListener(this));

        TXVodPlayConfig config = new TXVodPlayConfig();
        // The cache folder is txcache under the external storage directory.
        config.setCacheFolderPath(Environment.getExternalStorageDirectory().getPath() + "/txcache");
        config.setMaxCacheItems(cacheLimit);
        vodPlayer.setConfig(config);

        // If the owner is already resumed, addObserver replays ON_RESUME at once, so the player
        // must be fully configured before this call.
        owner.getLifecycle().addObserver(this);
    }

    /**
     * Example: visible and resumed true with looping false sets playing and turns autoplay off but
     * never calls resume, so a paused player stays paused; if either flag is false it pauses and
     * disables autoplay.
     */
    public final void applyPlayState() {
        if (visible && resumed) {
            playing = true;
            vodPlayer.setAutoPlay(looping);
            // 重新开始播放
            if (looping) vodPlayer.resume();
        } else {
            playing = false;
            vodPlayer.setAutoPlay(false);
            vodPlayer.pause();
        }
    }

    public void pause() {
        vodPlayer.pause();
    }

    public void resume() {
        vodPlayer.resume();
    }

    /**
     页面卸载
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        vodPlayer.stopPlay(false);
    }

    /**
     页面暂停
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        resumed = false;
        applyPlayState();
    }

    /**
     页面重启
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        resumed = true;
        applyPlayState();
    }

    public void setRenderParams(PlayerDefaults defaults) {
        vodPlayer.setRenderRotation(defaults.initialMode);
        vodPlayer.setRenderMode(defaults.initialLevel);
    }

    public void setLoop(boolean value) {
        vodPlayer.setLoop(value);
    }

    public boolean isPlaying() {
        return vodPlayer.isPlaying();
    }

    public float getPlaybackTime() {
        return vodPlayer.getCurrentPlaybackTime();
    }

    public void setVisible(boolean value) {
        visible = value;
        applyPlayState();
    }

    public Observable<Integer> observeState() {
        // hide() hands out a read-only Observable, so callers cannot push values into the state
        // subject.
        return playState.hide();
    }

    /**
     设置是否循环播放
     */
    public void setLooping(boolean value) {
        // The flag is always stored, but the player's loop setting is changed only while playing
        // is true; otherwise the stored value only affects applyPlayState's autoplay choice.
        looping = value;
        if (playing) vodPlayer.setLoop(value);
    }

    /**
     设置播放器视图
     */
    public void setPlayerView(TXCloudVideoView value) {
        playerView = value;
        vodPlayer.setPlayerView(playerView);
    }

    /**
     停止播放
     */
    public void stopPlayback(boolean isNeedClear) {
        vodPlayer.stopPlay(isNeedClear);
    }

    public void startPlayback(String url) {
        this.url = url;
        vodPlayer.startPlay(url);
    }

    /**
     * Static accessors that return the subject of the given instance.
     */
    public static PublishSubject<Long> getPlayTime(Player o) {
        return o.playTime;
    }

    public static PublishSubject<Integer> getPlayState(Player o) {
        return o.playState;
    }

    public static PublishSubject<String> getPlayEvent(Player o) {
        return o.playEvent;
    }
}
