/*
 * Drives the TXVideoEditer preview for one draft. It clamps the draft's cut range to the file's
 * duration, rebuilds the editor on each ON_START, plays or pauses on ON_RESUME and ON_PAUSE, and
 * restarts the cut range when a preview finishes while playing. Filter and special-ratio changes
 * are previewed at once by setFilterIndex and setSpecialRatio, which store pending values; commit
 * adopts them, and revert replays the committed ones. While EntryRegistry reports the context as
 * not registered, setPlaying only registers or unregisters the helper, and onEntryReady applies
 * the stored flag later.
 */
package com.velnodor.app.publish.steps.filters;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import io.reactivex.Single;




import android.content.Context;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;

import app.publish.edit.RecordControl;
import app.publish.entry.EntryRegistry;
import app.publish.toolbar.ToolbarListener;
import app.publish.PublishManager;

import com.tencent.ugc.TXVideoEditConstants;
import com.tencent.ugc.TXVideoEditConstants.TXPreviewParam;
import com.tencent.ugc.TXVideoEditer;
import com.tencent.ugc.TXVideoInfoReader;
import com.velnodor.app.publish.local.Dynamic;
import com.velnodor.app.publish.steps.record.CameraConfig;

import filter.listeners.ApplyFilterConsumer;
import filter.listeners.ProcessDynamicFunction;

public class FilterHelper implements RecordControl, TXVideoEditer.TXVideoPreviewListener, LifecycleObserver, ToolbarListener {

	public final Context	context;
	public final TXPreviewParam previewParam;
	public final Dynamic dynamic;
	/**
	 * Null until the first ON_START.
	 */
	public TXVideoEditer editor;
	public int filterIndex;
	public float specialRatio;
	public int savedFilterIndex;
	public float savedSpecialRatio;

	/**
	 * Last requested play state, kept even while the editor cannot play.
	 */
	public boolean playing;
	public long cutStartMs;
	public long cutEndMs;
	/**
	 * Set by any preview change and never cleared in this class; FilterActivity reads it to guard
	 * back.
	 */
	public boolean filterApplied = false;


	public FilterHelper(Context context, LifecycleOwner owner, FrameLayout parent, Dynamic value) {

		this.context = context;
		this.previewParam = new TXPreviewParam();
		// Full-screen drafts fill the view; others use the fit-to-edge mode.
		this.previewParam.renderMode = value.isFullScreen() ? TXVideoEditConstants.PREVIEW_RENDER_MODE_FILL_SCREEN :
				TXVideoEditConstants.PREVIEW_RENDER_MODE_FILL_EDGE;
		this.previewParam.videoView = parent;
		this.dynamic = value;
		this.specialRatio = value.getSpecialRatio();
		// setFilterIndex and setSpecialRatio overwrite these saved values. commit
		// therefore keeps the last previewed values, and revert previews the kept ones again.
		this.savedSpecialRatio = specialRatio;
		this.filterIndex = value.getFilterIndex();
		this.savedFilterIndex = filterIndex;
		this.cutStartMs = value.getCutterStartTimeMills();
		this.cutEndMs = value.getCutterEndTimeMills();

		TXVideoEditConstants.TXVideoInfo info = TXVideoInfoReader.getInstance().getVideoFileInfo(value.getFilterPath());

		// A stored end of 0, or one past the file length, falls back to the whole length; for
		// example, 0 with a 15000 ms file gives 15000.
		if (cutEndMs == 0 || cutEndMs > info.duration) {
			cutEndMs = info.duration;
		}
		// Registered after every field is set. If the owner is already started, the lifecycle
		// registry delivers ON_START and ON_RESUME at once, so the editor exists before onResume
		// plays.
		owner.getLifecycle().addObserver(this);
	}

	@Override
	public float getSpecialRatio() {
		return specialRatio;
	}

	@Override
	public void commit() {
		filterIndex = savedFilterIndex;
		specialRatio = savedSpecialRatio;
	}

	@Override
	public int getFilterIndex() {
		return filterIndex;
	}

	@Override
	public void onEntryReady() {
		// Applies the flag last stored by setPlaying.
		setPlaying(playing);
	}

	public Single<Dynamic> loadDynamic() {
		// Reloads the draft by id; ApplyFilterConsumer runs on success before
		// ProcessDynamicFunction maps the draft to the result.
		return PublishManager.getInstance().loadDynamic(dynamic.getId())
				.doOnSuccess(new ApplyFilterConsumer(this))
				.flatMap(new ProcessDynamicFunction(this));
	}

	@OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
	public final void onDestroy() {
		// editor is still null if ON_START never came.
		if (editor != null) {
			editor.stopPlay();
			editor.release();
		}
	}

	@OnLifecycleEvent(Lifecycle.Event.ON_START)
	public void onStart() {
		// 重新创建预览播放器
		if (null != editor) {
			editor.stopPlay();
			editor.release();
		}

		// The player is rebuilt on every ON_START with the current filter and ratio; the previous
		// one was stopped and released above.
		editor = new TXVideoEditer(context);
		editor.setTXVideoPreviewListener(this);
		editor.setVideoVolume(1);
		editor.setVideoPath(dynamic.getFilterPath());
		editor.initWithPreview(previewParam);
		// Uses the committed filterIndex and specialRatio, so a preview that was not committed is
		// not restored after a stop and start.
		editor.setFilter(CameraConfig.getFilterBitmap(context, filterIndex));
		editor.setSpecialRatio(specialRatio);
	}


	@OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
	public final void onPause() {
		setPlaying(false);
	}

	@OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
	public final void onResume() {
		setPlaying(true);
	}

	@Override
	public void onPreviewProgress(int i) {

	}

	@Override
	public void onPreviewFinished() {
		if (playing) {
			// Restarting here makes the cut range loop while playing.
			editor.startPlayFromTime(cutStartMs, cutEndMs);
		}
	}

	public final void setPlaying(boolean value) {
		playing = value;
		// Without the permissions, playback is not started. The flag is still stored, so
		// onEntryReady can replay it later.
		if (EntryRegistry.isRegistered(context)) {
			if (playing) {
				editor.startPlayFromTime(cutStartMs, cutEndMs);
			} else {
				editor.pausePlay();
			}
		} else {
			if (playing) {
				// Registering with EntryRegistry is tied to the playing flag: register while
				// playing, unregister when paused.
				EntryRegistry.getInstance().register(this);
			} else {
				EntryRegistry.getInstance().unregister(this);
			}
		}

	}

	@Override
	public void revert() {
		// Previewing the committed values also copies them into the saved pair and sets
		// filterApplied.
		setFilterIndex(filterIndex);
		setSpecialRatio(specialRatio);
	}

	@Override
	public RecordControl setSpecialRatio(float specialRatio) {
		// Only the pending value changes, and specialRatio stays until commit. Playback restarts
		// from cutStartMs, so the change shows from the start of the cut.
		this.savedSpecialRatio = specialRatio;
		editor.setSpecialRatio(specialRatio);
		editor.startPlayFromTime(cutStartMs, cutEndMs);
		filterApplied = true;
		return this;
	}

	@Override
	public RecordControl setFilterIndex(int filterIndex) {
		// Same pattern as setSpecialRatio, using the filter bitmap that CameraConfig gives for the
		// index.
		this.savedFilterIndex = filterIndex;
		editor.setFilter(CameraConfig.getFilterBitmap(context, filterIndex));
		editor.startPlayFromTime(cutStartMs, cutEndMs);
		filterApplied = true;
		return this;
	}

	public boolean isFilterApplied() {
		return filterApplied;
	}

}
