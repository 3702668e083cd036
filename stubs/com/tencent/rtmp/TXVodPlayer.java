// Stand-in for LiteAV's VOD player (TXVodPlayer). No decoder or renderer: startPlay reads the clip
// (a local path, or http(s) through HttpURLConnection on a worker thread) as a StandInVideo, then
// on the main thread reports prepared (2013), begin (2004), progress (2005, every 200 ms, with
// EVT_PLAY_PROGRESS_MS / EVT_PLAY_DURATION_MS), end (2006, or a restart when looping), and the
// size through onNetStatus; an unreadable source reports -2301. The frame colour of the current
// time is painted into the player view.
package com.tencent.rtmp;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.tencent.liteav.basic.StandInVideo;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class TXVodPlayer {
    public static final int PLAY_EVT_PLAY_BEGIN = 2004;
    public static final int PLAY_EVT_PLAY_PROGRESS = 2005;
    public static final int PLAY_EVT_PLAY_END = 2006;
    public static final int PLAY_EVT_VOD_PLAY_PREPARED = 2013;
    public static final int PLAY_ERR_NET_DISCONNECT = -2301;
    private static final long TICK_MS = 200;

    private final Handler main = new Handler(Looper.getMainLooper());
    private ITXVodPlayListener listener;
    private TXVodPlayConfig config;
    private TXCloudVideoView view;
    private StandInVideo video;
    private boolean autoPlay = true;
    private boolean loop;
    private boolean mute;
    private boolean playing;
    private long positionMs;
    private long resumedAt;
    private int renderMode;
    private int renderRotation;
    private int generation;

    /**
     * The context is not used here, whereas the real player uses it to set up its decoder and
     * render surface.
     */
    public TXVodPlayer(android.content.Context context) {
    }

    public void setVodListener(ITXVodPlayListener listener) {
        this.listener = listener;
    }

    /**
     * The config is stored but never read in this stub, so its cache folder and item limit change
     * nothing, unlike the real player, which applies them to its cache.
     */
    public void setConfig(TXVodPlayConfig config) {
        this.config = config;
    }

    public void setPlayerView(TXCloudVideoView view) {
        this.view = view;
        paint();
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    /**
     * Mute is stored but never read, since this stub plays no audio, whereas the real player
     * silences the sound.
     */
    public void setMute(boolean mute) {
        this.mute = mute;
    }

    /**
     * Render mode, and rotation below, are stored but never used, because the stub paints one flat
     * colour, so neither changes what the view shows as they do in the real player.
     */
    public void setRenderMode(int mode) {
        renderMode = mode;
    }

    public void setRenderRotation(int rotation) {
        renderRotation = rotation;
    }

    public boolean isPlaying() {
        return playing;
    }

    public float getCurrentPlaybackTime() {
        return position() / 1000f;
    }

    private long position() {
        long p = playing ? positionMs + SystemClock.uptimeMillis() - resumedAt : positionMs;
        return video == null ? 0 : Math.min(p, video.duration);
    }

    public int startPlay(final String url) {
        stopPlay(false);
        if (url == null || url.isEmpty()) return -1;
        final int current = ++generation;
        new Thread(new Runnable() {
            @Override
            public void run() {
                final StandInVideo loaded = load(url);
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (current == generation) prepared(loaded);
                    }
                });
            }
        }, "TXVodPlayer-load").start();
        return 0;
    }

    private static StandInVideo load(String url) {
        if (!url.startsWith("http://") && !url.startsWith("https://")) return StandInVideo.probe(url);
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try (InputStream in = connection.getInputStream()) {
                return StandInVideo.read(in);
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            return null;
        }
    }

    private void prepared(StandInVideo loaded) {
        if (loaded == null) {
            event(PLAY_ERR_NET_DISCONNECT);
            return;
        }
        video = loaded;
        positionMs = 0;
        event(PLAY_EVT_VOD_PLAY_PREPARED);
        if (listener != null) {
            Bundle status = new Bundle();
            status.putInt("VIDEO_WIDTH", video.width);
            status.putInt("VIDEO_HEIGHT", video.height);
            listener.onNetStatus(this, status);
        }
        paint();
        if (autoPlay) resume();
    }

    public void resume() {
        if (video == null || playing) return;
        if (positionMs >= video.duration) positionMs = 0;
        playing = true;
        resumedAt = SystemClock.uptimeMillis();
        event(PLAY_EVT_PLAY_BEGIN);
        main.post(tick);
    }

    public void pause() {
        if (!playing) return;
        positionMs = position();
        playing = false;
        main.removeCallbacks(tick);
    }

    public int seek(float seconds) {
        boolean wasPlaying = playing;
        pause();
        positionMs = video == null ? 0 : Math.max(0, Math.min((long) (seconds * 1000), video.duration));
        paint();
        if (wasPlaying) resume();
        return 0;
    }

    public int stopPlay(boolean clearLastFrame) {
        generation++;
        pause();
        video = null;
        positionMs = 0;
        if (clearLastFrame && view != null) view.setBackgroundColor(0xff000000);
        return 0;
    }

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!playing || video == null) return;
            long now = position();
            paint();
            Bundle param = new Bundle();
            param.putInt("EVT_PLAY_PROGRESS_MS", (int) now);
            param.putInt("EVT_PLAY_DURATION_MS", (int) video.duration);
            param.putFloat("EVT_PLAY_PROGRESS", now / 1000f);
            param.putFloat("EVT_PLAY_DURATION", video.duration / 1000f);
            if (listener != null) listener.onPlayEvent(TXVodPlayer.this, PLAY_EVT_PLAY_PROGRESS, param);
            if (now >= video.duration) {
                if (loop) {
                    positionMs = 0;
                    resumedAt = SystemClock.uptimeMillis();
                    main.postDelayed(this, TICK_MS);
                } else {
                    pause();
                    event(PLAY_EVT_PLAY_END);
                }
            } else {
                main.postDelayed(this, TICK_MS);
            }
        }
    };

    private void paint() {
        if (view != null && video != null) view.setBackgroundColor(video.color(position()));
    }

    private void event(int id) {
        if (listener != null) listener.onPlayEvent(this, id, new Bundle());
    }
}
