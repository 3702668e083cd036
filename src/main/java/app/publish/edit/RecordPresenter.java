/*
 * Drives a camera recording screen on top of the shared TXUGCRecord instance. Setting a
 * TXCloudVideoView can start the preview, and recording writes segments into the project's parts
 * directory. Recorder callbacks are mirrored into Rx subjects for duration, record state (0 none,
 * 1 recording, 2 paused, 3 full), cumulative part end times and page state. The Dynamic project is
 * the shared store: the part list is written back and saved after completion, recorder event 1,
 * deletes and resets, and backup/restore copies the parts directory. Finishing runs joinAndExport,
 * which processes the project on an IO thread and hands the result to ProcessSubscriber on the
 * main thread.
 */
package app.publish.edit;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;
import com.google.gson.Gson;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.ttpic.baseutils.collection.CollectionUtils;
import com.tencent.ugc.TXRecordCommon;
import com.tencent.ugc.TXUGCRecord;
import com.tencent.ugc.TXVideoEditConstants;
import com.tencent.ugc.TXVideoInfoReader;
import com.tencent.ugc.TXVideoJoiner;
import com.velnodor.app.publish.base.PPageState;
import com.velnodor.app.publish.local.Dynamic;
import com.velnodor.app.publish.steps.record.CameraConfig;

import app.publish.PublishManager;
import app.util.ToastUtils;
import app.dynamic.discuss.ActionDialogFragment;
import app.model.BottomActionModel;
import pk.oblenex.FileCopier;
import pk.oblenex.JoinFuture;
import pk.oblenex.LayoutMode;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RecordPresenter implements TXRecordCommon.ITXVideoRecordListener, View.OnTouchListener, ScaleGestureDetector.OnScaleGestureListener, GestureDetector.OnGestureListener {
    public final TXUGCRecord recorder;
    public final FragmentManager host;
    /**
     * Holds the latest duration in ms and replays it to late subscribers; only updateDuration
     * pushes values.
     */
    public final BehaviorSubject<Long> durationSubject = BehaviorSubject.create();
    /**
     * Replays the current record state; only setRecordState pushes values, so recordState and the
     * emitted value stay in step.
     */
    public final BehaviorSubject<Integer> stateSubject = BehaviorSubject.create();
    public final ScaleGestureDetector scaleDetector;
    /**
     * Cumulative end time of each part, emitted by refreshParts; for example, parts of 3000 and
     * 2000 ms give [3000, 5000].
     */
    public final BehaviorSubject<List<Long>> partDurationsSubject = BehaviorSubject.create();
    /**
     * Owns the beauty and camera config; startCamera reads its isCameraFront, and
     * loadCameraSetting feeds it the saved config.
     */
    public TxBeautyController cameraHelper;
    // 录制状态 0 无视频 1 录制中 2 暂停中 3 已录满
    public int recordState = 0;
    public final GestureDetector gestureDetector;
    public Context context;
    public TXCloudVideoView previewView;
    /**
     * Value passed to recorder.setAspectRatio: 2 when the project's layout mode is 1, otherwise 0.
     */
    public int aspectRatio;
    public long recordDuration = 0;
    public final Dynamic project;
    public final RecordSettings recordConfig;
    public final TXRecordCommon.TXUGCCustomConfig customConfig = new TXRecordCommon.TXUGCCustomConfig();
    public final int editMode;
    public final ComponentProvider dialogFactory;
    /**
     * Set through setStartCameraWhenReady; when true, setPreviewView starts the camera on the new
     * view at once.
     */
    public boolean startCameraWhenReady;
    /**
     * Gates startRecording; set by startCamera and cleared by stopPreview.
     */
    public boolean previewStarted;
    /**
     * Set by handleBack when it disposes in-flight work; joinAndExport consumes it once and emits
     * CANCEL instead of processing.
     */
    public boolean cancelRequested;
    public Disposable pendingDisposable;
    public PublishSubject<PPageState> pageStateSubject = PublishSubject.create();
    /**
     * Tells resumeRecording whether to call resumeRecord or start a new session; set on a
     * successful startRecord and cleared by stopRecording.
     */
    public boolean recordStarted = false;
    /**
     * Reused buffer for the preview's on-screen bounds in startRecording.
     */
    public final Rect previewRect = new Rect();

    public RecordPresenter(Context context, RecordSettings recordConfig, Dynamic project, int editMode, FragmentManager host, Observable<Boolean> processing, ComponentProvider dialogFactory) {

        this.context = context;
        this.recordConfig = recordConfig;
        this.project = project;
        this.editMode = editMode;
        this.host = host;
        this.dialogFactory = dialogFactory;
        customConfig.touchFocus = !this.recordConfig.recording;
        customConfig.videoBitrate = this.recordConfig.maxDurationMs;
        customConfig.videoFps = this.recordConfig.frameRate;
        customConfig.videoResolution = this.recordConfig.countdownSeconds;
        // Layout mode 1 maps to recorder ratio 2; any other mode maps to 0.
        aspectRatio = project.getLayoutMode() == 1 ? 2 : 0;
        this.recorder = TXUGCRecord.getInstance(this.context.getApplicationContext());
        // The listener is registered before restoreSavedParts and refreshParts can touch the
        // recorder's parts.
        this.recorder.setVideoRecordListener(this);
        this.cameraHelper = new TxBeautyController(this.context, this.recorder, project);
        this.scaleDetector = new ScaleGestureDetector(context, this);
        this.gestureDetector = new GestureDetector(context, this);
        // Copies any saved parts back before a preview can call refreshParts, which loads the
        // project's list into the recorder.
        restoreSavedParts();
        // Needs cameraHelper, so it must stay after that field is created.
        loadCameraSetting();
        processing.subscribe(new ProcessingObserver(this));
    }

    /**
     * Copies the recorder's live part list into the project and persists the project through
     * PublishManager.
     */
    public final void syncProjectParts() {
        project.setPartsPath(recorder.getPartsManager().getPartsPathList());
        PublishManager.getInstance().save(project);
    }

    public boolean isPreviewStarted() {
        return previewStarted;
    }

    /**
     * Returns true when the back press is consumed. First it cancels in-flight processing. If
     * content exists, it pauses an active recording and offers retake/exit for a state-0 project.
     * A project in any other state gets the discard dialog. A state-0 project with nothing
     * recorded is discarded as a draft, and false lets the caller finish. Example: recordState 2
     * with project state 0 shows the retake dialog and returns true.
     */
    public boolean handleBack() {
        if (pendingDisposable != null && !pendingDisposable.isDisposed()) {
            cancelRequested = true;
            pendingDisposable.dispose();
            pageStateSubject.onNext(PPageState.CANCEL);
            pendingDisposable = null;
            return true;
        }
        if (recordState != 0) {
            if (recordState == 1) {
                pauseRecording();
            }
            if (project.getState() == 0) {
                showRetakeDialog();
                return true;
            }
        }
        if (project.getState() != 0) {
            showDiscardDialog();
            return true;
        }
        if (project != null && project.getState() == 0) {
            PublishManager.getInstance().discardIfDraft(project);
        }
        return false;
    }

    public void pauseRecording() {
        recorder.pauseRecord();
    }

    /**
     * Runs only for a project whose state is not 0 and that has a saved part list. It replaces the
     * live parts directory with the save directory and adopts the saved paths. On IOException the
     * stack trace is printed and the project keeps its current list.
     */
    public final void restoreSavedParts() {
        if (project.getState() != 0 && !CollectionUtils.isEmpty(project.getSaveParsPath())) {
            try {
                File partsDirectory = new File(project.getPartsDirectory());
                if (partsDirectory.exists()) {
                    partsDirectory.delete();
                }
                FileCopier.copyDirectory(new File(project.getSavePartsDirectory()), new File(project.getPartsDirectory()));
                project.setPartsPath(project.getSaveParsPath());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public final void loadCameraSetting() {
        String cameraSetting = project.getCameraSetting();
        // An empty or null setting leaves cameraHelper on its defaults.
        if (!TextUtils.isEmpty(cameraSetting)) {
            CameraConfig config = new Gson().fromJson(cameraSetting, CameraConfig.class);
            cameraHelper.applyConfig(config);
        }
    }

    @Override
    public void onRecordComplete(TXRecordCommon.TXRecordResult txRecordResult) {
        // Parts are synced before the branch so the project matches the recorder whether or not
        // recording succeeded.
        syncProjectParts();
        if (txRecordResult.retCode >= 0) {
            // Full only if the duration reached the maximum; for example, with a max of 15000,
            // 15000 gives 3 and 9000 gives 2.
            setRecordState(recordDuration >= project.getMaxDuration() ? 3 : 2);
            project.setRecordFinished(true);
            project.setOutKey("");
            joinAndExport();
        } else {
            // A negative retCode drops every part, resets duration and state, and emits CANCEL so
            // the page leaves its loading state.
            recorder.getPartsManager().deleteAllParts();
            project.setPartsPath(null);
            ToastUtils.showToast(context, "录制失败,请重新拍摄");
            updateDuration(0);
            setRecordState(0);
            pageStateSubject.onNext(PPageState.CANCEL);
        }
    }

    @Override
    public void onRecordEvent(int i, Bundle bundle) {
        // Event 1 moves to state 2 and persists the parts so far; event 2 moves to state 1.
        if (i == 1) {
            setRecordState(2);
            syncProjectParts();
        } else if (i == 2) {
            setRecordState(1);
        }
    }

    @Override
    public void onRecordProgress(long l) {
        Log.v("RecordDebug", "onRecordProgress:" + Arrays.toString(new long[]{l}));
        // updateDuration may also emit LOADING once an active recording reaches the maximum.
        updateDuration(l);
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        int maxZoom = recorder.getMaxZoom();
        // A max zoom of 0 means the camera can't zoom, so the gesture is ignored.
        if (maxZoom == 0) return false;
        // Uses the gesture's scale factor above 1 as a fraction of max zoom, clamped to
        // 0..maxZoom; with maxZoom 10, a factor of 1.35 gives 3 and 0.8 gives 0. Returning false
        // leaves the event unhandled, so the detector keeps accumulating the factor from the
        // gesture start.
        int scale = (int) (maxZoom * (detector.getScaleFactor() - 1));
        if (scale > maxZoom) scale = maxZoom;
        if (scale < 0) scale = 0;
        recorder.setZoom(scale);
        return false;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        // Tap coordinates are in the preview view's frame and go straight to the recorder as the
        // focus point.
        recorder.setFocusPosition(e.getX(), e.getY());
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Two or more pointers feed only the scale detector; a single pointer feeds tap detection
        // and the view's own handling. Returning true keeps the rest of the touch stream coming
        // here.
        if (event.getPointerCount() >= 2) {
            scaleDetector.onTouchEvent(event);
        } else {
            gestureDetector.onTouchEvent(event);
            v.onTouchEvent(event);
        }
        return true;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        // True lets the detector go on to deliver onScale calls.
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {

    }

    /**
     * Reconciles the recorder's parts manager with the project's part list. An empty list clears
     * the recorder and leaves duration and state as they are.
     */
    public final void refreshParts() {
        List<String> partsPath = project.getPartsPath();
        if (CollectionUtils.isEmpty(partsPath)) {
            recorder.getPartsManager().deleteAllParts();
        } else {
            boolean sameParts = isSameParts(partsPath);
            // An identical list while content is already loaded needs no reload.
            if (sameParts && recordState != 0) {
                // 本来就在录制或暂停态,数据之前都已经设置过的
                return;
            }
            List<Long> durations = new ArrayList<>();
            // A differing list is rebuilt from scratch in project order; an identical list is kept
            // and only re-measured.
            if (!sameParts) {
                recorder.getPartsManager().deleteAllParts();
            }
            long maxTime = 0;
            for (int i = 0; i < partsPath.size(); i++) {
                if (!sameParts) {
                    recorder.getPartsManager().insertPart(partsPath.get(i), i);
                }
                TXVideoEditConstants.TXVideoInfo infos = TXVideoInfoReader.getInstance().getVideoFileInfo(partsPath.get(i));
                // Files whose info can't be read add no time and no entry, so durations can be
                // shorter than partsPath.
                if (infos != null) {
                    maxTime = maxTime + infos.duration;
                    durations.add(maxTime);
                }
            }

            updateDuration(maxTime);
            partDurationsSubject.onNext(durations);
            // For example, parts of 4000 and 6000 with a max of 10000 emit [4000, 10000] and state
            // 3; a total of 0 gives state 0, anything else 2.
            int currentStatus = maxTime >= project.getMaxDuration() ? 3 : (maxTime == 0 ? 0 : 2);
            setRecordState(currentStatus);
        }
    }

    public void resumeRecording() {
        if (recordStarted) {
            recorder.resumeRecord();
        } else {
            startRecording();
        }
    }

    /**
     * 备份分段文件
     */
    public final void backupParts() {
        // Mirror of restoreSavedParts: it replaces the save directory with the live parts
        // directory and records the current list as saved. It is skipped when there are no parts,
        // and on IOException the trace is printed.
        if (!CollectionUtils.isEmpty(project.getPartsPath())) {
            try {
                File saveParts = new File(project.getSavePartsDirectory());
                if (saveParts.exists()) {
                    saveParts.delete();
                }
                FileCopier.copyDirectory(new File(project.getPartsDirectory()), new File(project.getSavePartsDirectory()));
                project.setSaveParsPath(project.getPartsPath());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public final void showDiscardDialog() {
        AlertDialog.Builder builder = dialogFactory.getComponent().create();
        builder.setMessage("放弃编辑");
        // Confirm goes to FinishOnClickListener; cancel only closes the dialog.
        builder.setPositiveButton("确定", new FinishOnClickListener(this));
        builder.setNegativeButton("取消", null);
        builder.setCancelable(true);
        builder.show();
    }

    public void showRetakeDialog() {
        ActionDialogFragment exitDialog = new ActionDialogFragment();
        exitDialog.setActions(new BottomActionModel("重新拍摄", "退出", "取消"));
        // ExitCallback receives the chosen action along with the dialog it came from.
        exitDialog.setListener2(new ExitCallback(this, exitDialog));
        exitDialog.show(host, ActionDialogFragment.class.getName());
    }

    public final void startCamera() {
        // Without a preview view there is nothing to render into, and previewStarted stays false.
        if (previewView == null) {
            return;
        }
        // Max duration and camera facing are refreshed from the project and cameraHelper on each
        // start.
        customConfig.maxDuration = (int) project.getMaxDuration();
        customConfig.isFront = cameraHelper.getConfig().isCameraFront;
        recorder.startCameraCustomPreview(customConfig, previewView);
        recorder.setAspectRatio(aspectRatio);
        recorder.setVideoRenderMode(recordConfig.position);
        // Loads the project's parts into the recorder and restores duration, part times and state
        // after the preview starts.
        refreshParts();
        // Beauty settings are enabled only after the preview has started.
        cameraHelper.enable();
        previewStarted = true;
    }

    public void startRecording() {
        // Requires startCamera to have run; otherwise previewView may be null and the recorder has
        // no preview.
        if (!previewStarted) {
            return;
        }
        // Stores the preview's on-screen top-left corner in the project.
        previewView.getGlobalVisibleRect(previewRect);
        project.setWindowX(previewRect.left);
        project.setWindowY(previewRect.top);
        // Audio state 2 records muted.
        recorder.setMute(project.getAudioState() == 2);
        // The parts directory must exist before startRecord writes segments into it.
        new File(project.getPartsDirectory()).mkdirs();
        int ret = recorder.startRecord(project.getVideoPath(), project.getPartsDirectory(), project.getCoverTmpPath());
        // A non-zero return leaves recordStarted false, so the next resume tries startRecording
        // again.
        if (ret != 0) {
            ToastUtils.showToast(context, "启动录制失败,退出重试");
            setRecordState(0);
        } else {
            recordStarted = true;
            setRecordState(1);
        }
    }

    public final void stopPreview() {
        // An active recording is paused before the camera preview stops.
        if (recordState == 1) {
            pauseRecording();
        }
        recorder.stopCameraPreview();
        previewStarted = false;
    }

    public final void stopRecording() {
        recorder.stopRecord();
        // Cleared so a later resumeRecording begins a new startRecord instead of calling
        // resumeRecord.
        recordStarted = false;
    }

    public void toggleRecording() {
        // LOADING is emitted before the branch on every call, including the early return.
        pageStateSubject.onNext(PPageState.LOADING);
        if (!project.isRecordFinished()) {
            if (!recordStarted) {
                startRecording();
            }
            // While recording within 1000 ms of the maximum, the recorder is not stopped; for
            // example, with a max of 15000, a duration of 14200 returns here.
            if (recordState == 1 && recordDuration >= getMaxDuration() - 1000) {
                // 录制中且已接近最大时长时不再主动停止
                return;
            }
            stopRecording();
        } else {
            // A finished recording skips the recorder and goes straight to processing.
            joinAndExport();
        }
    }

    public final void joinAndExport() {
        // The flag is consumed here, so only one pending cancel is turned into a CANCEL emission.
        if (cancelRequested) {
            cancelRequested = false;
            pageStateSubject.onNext(PPageState.CANCEL);
            return;
        }
        pageStateSubject.onNext(PPageState.LOADING);
        // RecordRatioProcessor maps the project on an IO thread, then two side-effect consumers
        // run, and ProcessSubscriber receives the result on the main thread.
        Single.just(project).map(new RecordRatioProcessor(this)).doOnSuccess(new CoverCleanupConsumer(this)).doOnSuccess(new CameraSettingConsumer(this))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ProcessSubscriber(this));
    }

    public void deleteLastSegment() {
        List<String> partsPath = recorder.getPartsManager().getPartsPathList();
        if (CollectionUtils.isEmpty(partsPath)) {
            return;
        }
        // Checked before deleting, because the list size changes afterwards.
        boolean empty = partsPath.size() == 1;
        recorder.getPartsManager().deleteLastPart();
        syncProjectParts();
        // Duration is re-read from the parts manager, so it reflects only the remaining parts.
        updateDuration(Long.valueOf(recorder.getPartsManager().getDuration()));
        // Any finished or processed output is now stale, so both flags are cleared.
        project.setRecordFinished(false);
        project.setRecordProcessed(false);
        if (empty) {
            setRecordState(0);
        } else if (recordState == 3) {
            setRecordState(2);
        }
    }

    public RecordSetup getCameraHelper() {
        return cameraHelper;
    }

    public Observable<PPageState> getPageStateObservable() {
        // hide() hands out a read-only view, so callers can't push values into the subject.
        return pageStateSubject.hide();
    }

    public Observable<List<Long>> getPartDurationsObservable() {
        return partDurationsSubject.hide();
    }

    public long getMaxDuration() {
        return project.getMaxDuration();
    }

    public long getMinDuration() {
        return project.getMinDuration();
    }

    public Observable<Long> getDurationObservable() {
        return durationSubject.hide();
    }

    public int getRecordState() {
        return recordState;
    }

    public Observable<Integer> getStateObservable() {
        return stateSubject.hide();
    }


    public final boolean isSameParts(List<String> partsPath) {
        List<String> livePath = recorder.getPartsManager().getPartsPathList();
        // Same list instance, or both null, counts as a match.
        if (partsPath == livePath) {
            return true;
        }
        // A null live list or a different size counts as a mismatch; otherwise paths are compared
        // in order with null-safe TextUtils.equals.
        if (livePath == null || partsPath.size() != livePath.size()) {
            return false;
        }
        for (int i = 0; i < partsPath.size(); i++) {
            if (!TextUtils.equals(partsPath.get(i), livePath.get(i))) {
                return false;
            }
        }
        return true;

    }


    public final void openEditor(Dynamic project) {
        // Routes the project onward through PublishManager with this screen's editMode.
        PublishManager.getInstance().recordRouter(context, project, this.editMode, 5);
    }

    /**
     * Returns the JoinFuture as soon as the join starts; the future is the joiner's listener and
     * is completed through its callbacks. An IOException from creating the output file propagates
     * to the caller.
     */
    public final JoinFuture splitJoinVideo(List<String> videoPathList, List<TXVideoEditConstants.TXAbsoluteRect> splitTxRectList, String msMergeOutputPath, int outputVideoWidth, int outputVideoHeight) throws IOException {
        TXVideoJoiner joiner = new TXVideoJoiner(context);
        JoinFuture future = new JoinFuture();
        joiner.setVideoJoinerListener(future);
        joiner.setVideoPathList(videoPathList);
        joiner.setSplitScreenList(splitTxRectList, outputVideoWidth, outputVideoHeight);
        File mergeOutFile = new File(msMergeOutputPath);
        // Creates the output file first when no regular file exists at the path.
        if (!(mergeOutFile.exists() && mergeOutFile.isFile())) {
            mergeOutFile.createNewFile();
        }
        joiner.splitJoinVideo(3, msMergeOutputPath);
        return future;
    }

    public void setAspectRatio(int aspectRatio) {
        // The value is always stored, but it reaches the recorder only when a preview view exists;
        // otherwise startCamera applies it later.
        this.aspectRatio = aspectRatio;
        if (previewView != null) {
            recorder.setAspectRatio(aspectRatio);
        }
    }

    public final void resetRecording() {
        // Deletes from the end until the recorder reports no parts, then persists the empty list.
        while (!CollectionUtils.isEmpty(recorder.getPartsManager().getPartsPathList())) {
            recorder.getPartsManager().deleteLastPart();
        }
        syncProjectParts();
        updateDuration(0);
        setRecordState(0);
    }

    public final void updateDuration(long duration) {
        recordDuration = duration;
        durationSubject.onNext(recordDuration);
        // 录制中且已达最大时长时切换为加载状态
        if (recordState == 1 && recordDuration >= getMaxDuration()) {
            pageStateSubject.onNext(PPageState.LOADING);
        }
    }

    public final void setRecordState(int newState) {
        if (previewView != null) {
            // Keeps the screen on only while recording (state 1).
            previewView.setKeepScreenOn(newState == 1);
        }
        recordState = newState;
        stateSubject.onNext(newState);
        // Entering recording clears the finished and processed flags, so toggleRecording won't
        // export stale output.
        if (newState == 1) {
            project.setRecordFinished(false);
            project.setRecordProcessed(false);
        }
    }

    public void setPreviewView(TXCloudVideoView previewView) {
        // Setting the same view again does nothing, so its touch listener and preview aren't
        // reset.
        if (this.previewView == previewView) {
            return;
        }
        previewView.setOnTouchListener(this);
        this.previewView = previewView;
        // A preview running on the previous view is stopped before the new one is used.
        if (previewStarted) {
            stopPreview();
        }
        if (startCameraWhenReady) {
            startCamera();
        }
    }

    public void observeState(Observable<Integer> observable) {
        // AudioStateObserver handles each value the given observable emits.
        observable.subscribe(new AudioStateObserver(this));
    }

    public void applyLayoutMode(LayoutMode mode) {
        // The layout's slot count becomes the project's layout mode; the alignment reaches the
        // recorder only while a preview is running.
        project.setLayoutMode(mode.getSlotCount());
        if (previewStarted) {
            recorder.setAspectRatio(mode.getAlignment());
        }
    }

    /**
     * These static accessors and forwarders let the helper callbacks and consumers read and drive
     * the presenter's fields and methods.
     */
    public static TXUGCRecord getRecorderOf(RecordPresenter o) {
        return o.recorder;
    }

    public static Dynamic getProjectOf(RecordPresenter o) {
        return o.project;
    }

    public static void setPendingDisposable(RecordPresenter o, Disposable v) {
        o.pendingDisposable = v;
    }

    public static Context getContextOf(RecordPresenter o) {
        return o.context;
    }

    public static PublishSubject<PPageState> getPageStateSubjectOf(RecordPresenter o) {
        return o.pageStateSubject;
    }

    public static void openEditorOf(RecordPresenter o, Dynamic a0) {
        o.openEditor(a0);
    }

    public static int getEditModeOf(RecordPresenter o) {
        return o.editMode;
    }

    public static void resetRecordingOf(RecordPresenter o) {
        o.resetRecording();
    }

    public static void setStartCameraWhenReady(RecordPresenter o, boolean v) {
        o.startCameraWhenReady = v;
    }

    public static void startCameraOf(RecordPresenter o) {
        o.startCamera();
    }

    public static void stopPreviewOf(RecordPresenter o) {
        o.stopPreview();
    }

    public static TxBeautyController getCameraHelperOf(RecordPresenter o) {
        return o.cameraHelper;
    }

    public static void backupPartsOf(RecordPresenter o) {
        o.backupParts();
    }

    public static JoinFuture splitJoinVideoOf(RecordPresenter o, List<String> a0, List<TXVideoEditConstants.TXAbsoluteRect> a1, String a2, int a3, int a4) throws IOException {
        return o.splitJoinVideo(a0, a1, a2, a3, a4);
    }
}
