/*
 * Runs the trimming preview and keeps the trim window (startTime/endTime) in milliseconds. The
 * constructor wires the edit view, reads the video's duration to set the first window (clamped to
 * 60 s) and the thumbnail count, and then observes the lifecycle. Each ON_START replaces the
 * TXVideoEditer and requests thumbnails only on the first start. Resume and pause go through
 * setPlaying, which waits for EntryRegistry and replays the flag in onEntryReady. The preview
 * loops between startTime and endTime, which the cut and thumbnail listeners read through this
 * object.
 */
package com.velnodor.app.publish.steps.cutter;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import io.reactivex.Single;

import app.util.ToastUtils;



import app.publish.entry.EntryRegistry;
import app.publish.toolbar.ToolbarListener;

import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MutableLiveData;

import com.tencent.ugc.TXVideoEditConstants;
import com.tencent.ugc.TXVideoEditer;
import com.tencent.ugc.TXVideoInfoReader;
import com.velnodor.app.publish.local.Dynamic;
import com.velnodor.app.publish.steps.record.CameraConfig;


import java.util.Arrays;

import cutter.CutterCutChangeListener;
import cutter.CutterDynamicMapper;
import cutter.CutterThumbnailListener;

import videocut.CutChangeListener;

public class CutterHelper implements TXVideoEditer.TXVideoPreviewListenerEx, LifecycleObserver, ToolbarListener {
    // 线程切换Handler
    public final Handler handler;
    // 整个上下文
    public final Context context;
    // 视频编辑工具
    public TXVideoEditer editor;
    // 视频编辑预览
    public final TXVideoEditConstants.TXPreviewParam previewParam;
    // 时长
    public long totalDuration;
    // true 播放，false 暂停
    public boolean playing;
    // 播放裁剪的视频的开始和结束时间
    public long startTime, endTime;
    // 最后一个预览图在总的图片中所占的宽度比例
    public double lastSegmentFraction;
    // 默认缩略图片数量为8
    public final int defaultSegments = 8;
    // 最大视频时长为60s
    public final int maxSeconds = 60;
    // 一共显示的缩略图的数量
    public int segmentCount = defaultSegments;
    // 考虑到有的视频太长了，将每个bitmap显示的时间设置为7.5s
    public double segmentSeconds = 7.5d;
    // 带有生命周期的  时长编辑器改变
    public final MutableLiveData<String> durationText = new MutableLiveData<>();
    /**
     * Receives the cut listener, the video duration and the thumbnail count and widths.
     */
    public final TCVideoEditView editView;
    // 动态数据
    public Dynamic dynamic;

    /**
     * 构造器
     */
    public CutterHelper(Context context,
                        LifecycleOwner lifecycleOwner,
                        FrameLayout videoView,
                        TCVideoEditView editView,
                        Dynamic dynamic) {

        // These fields are assigned first because setupEditView and loadVideoInfo read them.
        this.dynamic = dynamic;
        this.editView = editView;
        this.context = context;

        previewParam = new TXVideoEditConstants.TXPreviewParam();
        previewParam.renderMode = dynamic.isFullScreen() ? 1 : 2;
        previewParam.videoView = videoView;
        // A no-argument Handler binds to the constructing thread's Looper, so the helper must be
        // built on a thread that has one.
        handler = new Handler();

        // This sees the default segmentCount of 8. loadVideoInfo later passes the real count
        // through updateTotalThumbWidth.
        setupEditView();
        loadVideoInfo();

        // Registered last, so a replayed ON_START finds the view and window already set.
        lifecycleOwner.getLifecycle().addObserver(this);
    }


    @Override
    public void onPreviewError(TXVideoEditConstants.TXPreviewError txPreviewError) {
        Log.v("devuser", "onPreviewError:" + Arrays.toString(new int[0]));
    }

    @Override
    public void onPreviewFinished() {
        // Playing to endTime and starting again at startTime makes the preview loop. A paused
        // preview stays stopped at the end.
        if (playing) {
            // 播放到指定的结束时间，回到开始时间，继续播放
            editView.refreshCursor();
            editor.startPlayFromTime(startTime, endTime);
        }
    }

    @Override
    public void onPreviewProgress(int i) {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // A restart releases the old editor and builds a new one on the same previewParam. Only
        // the very first start is treated as first.
        boolean isFirst = true;
        if (editor != null) {
            editor.stopPlay();
            editor.release();
            isFirst = false;
        }

        editor = new TXVideoEditer(context);   // 视频编辑
        editor.setTXVideoPreviewListener(this);
        editor.setVideoVolume(1.0f);
        editor.setVideoPath(dynamic.getCutterPath());
        editor.initWithPreview(previewParam);

        editor.setSpecialRatio(dynamic.getSpecialRatio());
        editor.setFilter(CameraConfig.getFilterBitmap(context, dynamic.getFilterIndex()));  // 设置滤镜

        if (isFirst) { // 只在首次创建时获取缩略图
            // Uses the segmentCount from loadVideoInfo, at 100 by 100.
            editor.getThumbnail(segmentCount, 100, 100, true, thumbnailListener);            // 获取画面抓图
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public final void onResume() {
        editView.refreshCursor();
        // Stores the flag even when playback has to wait for EntryRegistry.
        setPlaying(true);   // 开始播放
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public final void onPause() {
        setPlaying(false);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
        // The null check covers a destroy that comes before any ON_START has created an editor.
        if (editor != null) {
            editor.stopPlay();   // 关闭预览
            editor.release();
        }
    }

    public final void loadVideoInfo() {
        TXVideoEditConstants.TXVideoInfo videoInfo =
                TXVideoInfoReader.getInstance().getVideoFileInfo(dynamic.getCutterPath());
        startTime = 0;
        // Starts as the full video and is clamped next. A 90,000 ms video gives endTime 60,000.
        endTime = totalDuration = videoInfo.duration;

        if (endTime - startTime > maxSeconds * 1000L) {  // 当开始时间和结束时间的差值大于了最大值
            // 默认将endTime设置为最大值
            endTime = startTime + (long) maxSeconds * 1000L;
        }
        // Only a warning: the window is already clamped above.
        if (totalDuration > 60 * 1000) {
            ToastUtils.showToast(context, "发布的视频要在60s以内哟");
        }

        editView.setMediaFileInfo(videoInfo.duration);

        // 处理缩略图相关内容
        if (videoInfo.duration <= maxSeconds * 1000L) {
            segmentCount = defaultSegments;
            lastSegmentFraction = 0;
        } else {
            // Time beyond 60 s in ms. For example 95,000 ms gives 35,000.
            double startTimeSec = videoInfo.duration - maxSeconds * 1000L;
            // ceil(35,000 / 7,500) = 5, plus 8 gives 13 thumbnails. The first 60 s always takes 8,
            // one per 7.5 s.
            segmentCount = (int) Math.ceil(startTimeSec / (segmentSeconds * 1000.0)) + defaultSegments;
            // 35,000 % 7,500 = 5,000 and 5,000 / 7,500 ≈ 0.667, the share of a full thumbnail
            // width the last one gets. An exact multiple such as 30,000 gives 0.
            lastSegmentFraction = videoInfo.duration - maxSeconds * 1000L;
            lastSegmentFraction %= segmentSeconds * 1000.0;
            lastSegmentFraction /= segmentSeconds * 1000.0;
            Log.i("restore", "LastWidth : " + lastSegmentFraction);
        }
        editView.updateTotalThumbWidth(segmentCount, lastSegmentFraction);
        updateDurationText();
    }

    public final void setupEditView() {
        editView.setCutChangeListener(cutChangeListener);
        editView.setCount(segmentCount);   // 分割数
        editView.setVisibility(View.VISIBLE);
    }

    // 截取缩略图的回调
    public TXVideoEditer.TXThumbnailListener thumbnailListener = new CutterThumbnailListener(this);  // 接口回调  bitmap

    /**
     * Field initializers run before the constructor body, so both listeners exist when
     * setupEditView uses them.
     */
    public CutChangeListener cutChangeListener = new CutterCutChangeListener(this);  // 控制播放器view

    // 选取时长最多显示60秒
    public final void updateDurationText() {
        // Integer division truncates the shown seconds, so 45,900 ms shows as 45.
        if (endTime - startTime > maxSeconds * 1000L) {  // 当前时长超过60*1000
            durationText.setValue(String.format("已选取%s秒", maxSeconds));
        } else {
            durationText.setValue(String.format("已选取%s秒", (endTime - startTime) / 1000));
        }
    }

    // 带有生命周期的时长文本
    public MutableLiveData<String> getDurationText() {
        return durationText;
    }

    // 暂停 或者 从startTime开始播放 到endTime结束
    public final void applyPlayState() {
        // Requires the editor that onStart creates; called earlier it would have none.
        if (playing) {
            editor.startPlayFromTime(startTime, endTime);
        } else {
            editor.pausePlay();
        }
    }

    @Override
    public void onEntryReady() {
        // Reapplies the stored flag once the permissions are granted.
        setPlaying(playing);
    }

    /**
     * The flag is stored even while the permissions are missing. A pause in that state only unregisters and
     * does not call pausePlay.
     */
    public void setPlaying(boolean playing) {
        this.playing = playing;
        // Once registered, the stored flag is applied straight to the editor.
        if (EntryRegistry.isRegistered(context)) { // 可以直接处理播放状态
            applyPlayState();
        } else {
            if (this.playing) { // 注册监听，等待回调后再处理
                // onEntryReady later replays the stored flag. A pause unregisters the wait instead
                // of calling pausePlay.
                EntryRegistry.getInstance().register(this);
            } else {  // 取消注册监听
                EntryRegistry.getInstance().unregister(this);
            }
        }
    }

    public Single<Dynamic> observeDynamic() {
        // Single.just captures the dynamic reference when observeDynamic is called, not when it is
        // subscribed.
        return Single.just(dynamic).map(new CutterDynamicMapper(this));
    }
}
