/*
 * Keeps several TXVodPlayer instances, one per video view, playing, pausing and seeking together,
 * and follows the owner's lifecycle. bindViews creates the players, with only the first view's
 * player audible and receiving events; playUrl loads the same url into each of them without
 * auto-play. updatePlayback derives playing from windowVisible, resumed and ready, then resumes or
 * pauses every player and updates the placeholder and the main view's click state. Lifecycle
 * callbacks, the ready event and setWindowVisible each change one of those flags and then call it.
 */
package com.velnodor.app.publish.pk;

import api.UrlProbe;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

import app.publish.entry.ValidDynamicFilter;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import pk.oblenex.CoverBitmapObserver;
import pk.oblenex.CoverUrlMapper;
import pk.oblenex.PauseClickListener;
import pk.oblenex.PausedStateObserver;
import pk.oblenex.PlaybackProgressObserver;
import pk.oblenex.PlayClickListener;
import pk.oblenex.RecordingObserver;
import pk.oblenex.RecordStateObserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 同步播控的对象
 */
public class PlayerProxy implements LifecycleObserver, ITXVodPlayListener {
    /**
     * Players are added in view order, so index 0 belongs to the main view, which setMuted relies
     * on.
     */
    public final List<TXVodPlayer> players = new ArrayList<>(2);
    public View placeholderView;
    public TXCloudVideoView[] playerViews;

    public boolean ready = false;
    public boolean resumed = false;
    public boolean windowVisible = false;
    public boolean playing;
    /**
     * While locked, the main view stays unclickable even during playback.
     */
    public boolean locked = false;
    public boolean muted = false;
    /**
     * Held in milliseconds and converted to seconds when event 2006 arrives.
     */
    public long seekPosition = 0L;//seek对齐要用
    /**
     * 主view是点击事件的接受者
     */
    public TXCloudVideoView mainView;

    /**
     * Registering here makes the annotated lifecycle methods run without further calls.
     */
    public PlayerProxy(LifecycleOwner owner) {
        owner.getLifecycle().addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // Players are stopped and dropped; only a later bindViews creates new ones.
        for (TXVodPlayer player : players) {
            player.stopPlay(false);
        }
        players.clear();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        resumed = false;
        updatePlayback();
    }

    @Override
    public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
        // Only the main player has this listener, so ready follows that one player.
        if (event == 2013) {
            ready = true;
            updatePlayback();
        } else if (event == 2004) {

        } else if (event == 2006) {
            placeholderView.setVisibility(View.VISIBLE);
            //对齐视频
            float seek = (float) seekPosition / 1000;
            if (Float.compare(seek, player.getCurrentPlaybackTime()) != 0) {
                for (TXVodPlayer otherPlayer : players) {
                    otherPlayer.seek(seek);
                }
            }
        }
    }

    @Override
    public void onNetStatus(TXVodPlayer player, Bundle bundle) {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        resumed = true;
        updatePlayback();
    }

    public void setWindowVisible(boolean visible) {
        windowVisible = visible;
        updatePlayback();
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
        // Locking also sets window visibility to the same value, so unlocking pauses playback.
        setWindowVisible(locked);
    }

    public void bindRecordState(Observable<Integer> source) {
        source.subscribe(new RecordStateObserver(this));
    }

    public void bindViews(View frame, TXCloudVideoView... views) {
        placeholderView = frame;
        playerViews = views;
        //恢复界面状态
        placeholderView.setVisibility(playing ? View.GONE : View.VISIBLE);
        placeholderView.setOnClickListener(new PlayClickListener(this));
        // Binding again stops and discards the players from the previous binding.
        for (TXVodPlayer player : players) {
            player.stopPlay(false);
        }
        players.clear();
        // views[0] becomes the main view; calling with no views throws
        // ArrayIndexOutOfBoundsException.
        mainView = views[0];
        mainView.setClickable(playing && !locked);
        mainView.setOnClickListener(new PauseClickListener(this));
        for (int i = 0; i < views.length; i++) {
            TXCloudVideoView view = views[i];
            TXVodPlayer player = new TXVodPlayer(view.getContext());
            player.setPlayerView(view);
            players.add(player);
            // The other players stay muted; only the main player follows the muted flag and
            // receives events.
            if (view != mainView) {
                player.setMute(true);
            } else {
                player.setMute(muted);
                player.setVodListener(this);
            }
        }
    }

    public void bindStateCode(Observable<Integer> source) {
        source.subscribe(new RecordingObserver(this));
    }

    public void bindProgress(Observable<Long> source) {
        source.subscribe(new PlaybackProgressObserver(this));
    }

    public void playUrl(String url) {
        if (playerViews == null) {
            return;//must set views before
        }
        // Reset so that playback stays paused until the new source reports event 2013.
        ready = false;

        for (TXVodPlayer player : players) {
            // Without auto-play, players start only when updatePlayback calls resume.
            player.setAutoPlay(false);
            player.startPlay(url);
        }

        Single<String> source = UrlProbe.probe(url);
        // The cover lookup result is delivered to CoverBitmapObserver on the main thread.
        source.map(new CoverUrlMapper(this)).filter(new ValidDynamicFilter<>()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CoverBitmapObserver(this));
    }

    public final void updatePlayback() {
        // All three flags must be true; for example, resumed and ready with the window hidden
        // keeps every player paused.
        playing = windowVisible && resumed && ready;
        Log.v("devtag", "notifyChanged:" + Arrays.toString(new boolean[]{windowVisible, resumed, ready}));
        for (TXVodPlayer player : players) {
            if (playing) {
                player.resume();
            } else {
                player.pause();
            }
        }
        if (mainView != null) {
            mainView.setClickable(!locked && playing);
        }
        if (placeholderView != null) {
            placeholderView.setVisibility(playing ? View.GONE : View.VISIBLE);
        }
    }

    public final void setMuted(boolean mute) {
        this.muted = mute;
        // Only the main player's mute changes; the others stay muted from bindViews.
        if (!players.isEmpty() && players.get(0) != null) {
            players.get(0).setMute(mute);
        }
    }

    public void bindPaused(Observable<Boolean> source) {
        source.subscribe(new PausedStateObserver(this));
    }
}
