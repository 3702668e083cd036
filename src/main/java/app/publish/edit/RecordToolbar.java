/*
 * Bottom control panel of the recording page, built by DynamicLoadObserver from the presenter and
 * the loaded Dynamic. createView inflates the layout, registers this class as click handler for
 * the panel's views and subscribes observers to the presenter's duration, state and segment
 * streams. Taps on the record button step through idle, recording, paused and done: setRecordState
 * updates the views and stateSubject, while presenter calls go through showIconAndRun, which
 * starts an icon animation and hands the runnable to ImageLoadCallback. Static accessors at the
 * end let this package's observers, tasks and dialog listeners read and write the fields.
 */
package app.publish.edit;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import android.app.Activity;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding.PublishStepBinding;
import app.view.card.CardDialog;
import app.publish.entry.EntryManager;
import app.util.PrefsUtils;
import app.util.ToastUtils;
import com.velnodor.app.publish.local.Dynamic;
import pk.oblenex.LayoutMode;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class RecordToolbar implements View.OnClickListener {

    /**
     * Presenter this panel drives: pause, resume, toggle, segment deletion and camera switching
     * all go through it.
     */
    public final RecordPresenter host;

    /**
     * Null until createView runs; the two refresh methods and deleteSegments check for that, the
     * other methods assume it is set.
     */
    public PublishStepBinding binding;

    /**
     * 0 disables the audio toggle and hides leftText; 1 and 2 are the two modes toggleAudio
     * switches between.
     */
    public int audioState;

    // == State
    public final int STATE_IDLE = 0;
    /**
     * These are instance fields, and their numeric order matters: setRecordState compares states
     * with > and <, e.g. topDivider shows only past RECORDING.
     */
    public final int STATE_RECORDING = 1;
    public final int STATE_PAUSED = 2;
    public final int STATE_DONE = 3;

    /**
     * Keys are the numbers passed to showIconAndRun, not the state being entered: startRecord
     * plays key 0 (to-pause animation) while moving to RECORDING, pauseRecord plays key 2
     * (to-delete).
     */
    public final SparseArray<AnimatedVectorDrawableCompat> iconResIds = new SparseArray<>();
    /**
     * Static pause, record and finish drawables, read by helper classes through
     * getIconDrawableIds.
     */
    public final int[] iconDrawableIds = new int[]{R.drawable.icon_record_set_pause, R.drawable.icon_record_set_record, R.drawable.icon_record_set_finish};
    /**
     * Key of the last animation started by showIconAndRun, read back through getIconIndex.
     */
    public int iconIndex;

    /**
     * Only written through setLastToggleTime; pauseRecord refuses to pause within 1000 ms of it.
     */
    public long lastToggleTime;

    /**
     * Its component's create() supplies the AlertDialog.Builder used for the delete dialog.
     */
    public ComponentProvider recordManager;
    /**
     * Built on the first showDeleteDialog and kept, so the message and both button listeners are
     * set once.
     */
    public AlertDialog.Builder deleteDialog;

    /**
     * Not written by setRecordState, which only tracks lastShownState; in this file it changes
     * only through assignRecordState, yet handleRecordButton and both refresh methods decide from
     * it.
     */
    public int recordState = STATE_IDLE;
    /**
     * Compared with host.getMinDuration() to decide whether 完成 (rightText) is shown and enabled.
     */
    public long recordedDuration = 0L;

    /**
     * Fragment manager the EntryManager panel is shown on and dismissed from in onClick.
     */
    public final FragmentManager recordConfig;

    /**
     * True when the Dynamic's layout mode is non-zero; fullScreenMode is always its opposite.
     */
    public final boolean singleMode;
    public final boolean fullScreenMode;

    /**
     * A BehaviorSubject, so a late subscriber still receives the current audio state seeded by the
     * constructor.
     */
    public BehaviorSubject<Integer> audioStateSubject = BehaviorSubject.create();
    /**
     * A PublishSubject emits only to current subscribers; helpers reach it through
     * getAudioModeSubject.
     */
    public PublishSubject<Boolean> audioModeSubject = PublishSubject.create();

    /**
     * Emits each state setRecordState actually applies and replays the latest one to new
     * subscribers.
     */
    public BehaviorSubject<Integer> stateSubject = BehaviorSubject.create();

    public CardDialog productTap;

    /**
     * Null hides the film tip; set through setSelectedFilm so the views refresh with it.
     */
    public LayoutMode selectedFilm;

    public RecordToolbar(RecordPresenter host, FragmentManager recordConfig, ComponentProvider recordManager, Dynamic models) {

        this.host = host;
        this.recordConfig = recordConfig;
        this.recordManager = recordManager;

        // Layout mode 0 gives full-screen mode; any other value gives single mode.
        this.singleMode = models.getLayoutMode() != 0;
        this.fullScreenMode = !singleMode;

        // Audio
        this.audioState = models.getAudioState();
        // Seeding here lets subscribers see the initial audio state before any toggle happens.
        audioStateSubject.onNext(audioState);
    }

    public View createView(LayoutInflater inflater, ViewGroup parent, boolean attached) {

        // attached is passed straight through as attachToParent.
        binding = DataBindingUtil.inflate(inflater, R.layout.publish_step, parent, attached);

        initViews();
        // Must follow the inflate, because the icons are built from binding.recordImage's context.
        loadIcons();
        bindListeners();

        // Both refresh methods return early while binding is null, so they run here once it
        // exists. Audio goes last because both of them set leftText.
        refreshFilmIcon();
        refreshAudioIcon();

        return binding.getRoot();
    }

    public final void initViews() {
    }

    public final void loadIcons() {
        iconResIds.put(0, AnimatedVectorDrawableCompat.create(binding.recordImage.getContext(), R.drawable.icon_record_to_pause_anim));
        iconResIds.put(1, AnimatedVectorDrawableCompat.create(binding.recordImage.getContext(), R.drawable.icon_record_to_record_anim));
        iconResIds.put(2, AnimatedVectorDrawableCompat.create(binding.recordImage.getContext(), R.drawable.icon_record_to_delete_anim));
        iconResIds.put(3, AnimatedVectorDrawableCompat.create(binding.recordImage.getContext(), R.drawable.icon_record_to_finish_anim));
    }

    public final void bindListeners() {
        binding.durationText.setOnClickListener(this);
        binding.rightText.setOnClickListener(this);
        binding.timeText.setOnClickListener(this);
        binding.topDivider.setOnClickListener(this);
        binding.bottomDivider.setOnClickListener(this);
        binding.recordImage.setOnClickListener(this);
        binding.tipText.setOnClickListener(this);
        binding.leftText.setOnClickListener(this);
        binding.closeButton.setOnClickListener(this);

        // Each presenter stream gets an observer holding this panel, so its updates reach the
        // fields and views through the static accessors below.
        host.getDurationObservable().subscribe(new CountdownObserver(this));
        host.getStateObservable().subscribe(new RecordStateObserver(this));
        host.getPartDurationsObservable().subscribe(new ProgressListObserver(this));
    }

    @Override public void onClick(View v) {
        // Ids without a case fall through silently, so a view registered in bindListeners but
        // missing here does nothing on tap.
        switch (v.getId()) {
            case R.id.id_7f090224:
                clickExtra();
                break;
            case R.id.id_7f090231:
                handleRecordButton();
                break;
            case R.id.id_7f090230:
                clickFilm();
                break;
            case R.id.id_7f090223:
                toggleAudio();
                break;
            case R.id.id_7f090225:
                EntryManager.getInstance().show(recordConfig);
                break;
            case R.id.id_7f09022d:
                EntryManager.getInstance().dismiss(recordConfig);
                break;
            case R.id.id_7f09022a:
                host.toggleRecording();
                break;
            case R.id.id_7f090222:
                host.getCameraHelper().switchCamera();
                break;
            case R.id.id_7f09022b:
                showDeleteDialog();
                break;
        }
    }

    public final void toggleAudio() {
        // Audio state 0 means the toggle is disabled, so the tap is ignored.
        if (audioState == 0) {
            return;
        }
        // From 2 it goes to 1; from 1, or any other non-zero value, it goes to 2.
        setAudioState(audioState == 2 ? 1 : 2);
    }

    /**
     * Keeps field, subject and label in step; the value is not checked, and anything other than 1
     * or 2 hides leftText.
     */
    public final void setAudioState(int state) {
        this.audioState = state;
        audioStateSubject.onNext(state);
        refreshAudioIcon();
    }

    /**
     * Chooses from recordState, not lastShownState: idle starts, recording pauses, paused resumes,
     * done only warns that the recording is full.
     */
    public final void handleRecordButton() {
        if (recordState == STATE_IDLE) {
            startRecord();
        } else if (recordState == STATE_RECORDING) {
            pauseRecord();
        } else if (recordState == STATE_PAUSED) {
            resumeRecord();
        } else if (recordState == STATE_DONE) {
            showFullWarning();
        }
    }

    public final void clickExtra() {
        if (extraClickListener != null) {
            // closeButton is passed as the clicked view; with no listener set the tap does
            // nothing.
            extraClickListener.onClick(binding.closeButton);
        }
    }

    public final void resumeRecord() {
        // Hidden right away because setRecordState skips all view updates when RECORDING is
        // already the shown state.
        binding.actionContainer.setVisibility(View.GONE);

        setRecordState(STATE_RECORDING);
        // Key 1 plays the to-record animation; ResumeRecordTask goes to its callback and resumes
        // the presenter.
        showIconAndRun(STATE_RECORDING, new ResumeRecordTask(this));
    }

    public final void startRecord() {
        // Without a started preview the tap is ignored and no state or view changes.
        if (!host.isPreviewStarted()) {
            return;
        }

        binding.actionContainer.setVisibility(View.GONE);

        setRecordState(STATE_RECORDING);
        // Key 0 plays the to-pause animation; RecorderReleaseTask is handed to the animation
        // callback with it.
        showIconAndRun(STATE_IDLE, new RecorderReleaseTask(this));
    }

    public final void pauseRecord() {

        // Debounce: with lastToggleTime 10 000 and now 10 600, 600 < 1000, so a toast is shown and
        // nothing changes.
        if (System.currentTimeMillis() - lastToggleTime < 1000L) {
            ToastUtils.showToast(binding.getRoot().getContext(), "短于1s不可以暂停哦");
            return;
        }

        setRecordState(STATE_PAUSED);

        showIconAndRun(STATE_PAUSED, new PauseRecordTask(this));
    }

    public final void setRecordState(int state) {

        // Repeats are dropped before anything emits, so stateSubject sees each change once;
        // lastShownState starts at -1, so the first call goes through even with IDLE.
        if (state == lastShownState) {
            return;
        }

        stateSubject.onNext(state);

        lastShownState = state;

        // Hint text and progress bar show in every state past IDLE.
        binding.hintText.setVisibility(state > 0 ? View.VISIBLE : View.GONE);
        binding.progressBar.setVisibility(state > 0 ? View.VISIBLE : View.GONE);

        binding.topDivider.setVisibility(state > STATE_RECORDING ? View.VISIBLE : View.GONE);
        // Shows past IDLE in full screen always, otherwise only once recordedDuration reaches the
        // minimum; enabled only at the minimum. E.g. min 3000, recorded 2000: hidden in single
        // mode, shown but disabled in full screen.
        binding.rightText.setVisibility(state > STATE_IDLE && (fullScreenMode || recordedDuration >= host.getMinDuration()) ? View.VISIBLE : View.GONE);
        binding.rightText.setEnabled(recordedDuration >= host.getMinDuration());

        // The action row, its dividers and closeButton hide only while recording.
        binding.actionContainer.setVisibility(state != STATE_RECORDING ? View.VISIBLE : View.GONE);
        binding.rightDivider.setVisibility(state != STATE_RECORDING ? View.VISIBLE : View.GONE);
        binding.leftDivider.setVisibility(state != STATE_RECORDING ? View.VISIBLE : View.GONE);

        // tipText and leftText are also set by the refresh methods, so whichever runs last decides
        // their visibility.
        binding.tipText.setVisibility(state == STATE_IDLE ? View.VISIBLE : View.GONE);
        binding.leftText.setVisibility(state == STATE_IDLE ? View.VISIBLE : View.GONE);
        binding.closeButton.setVisibility(state != STATE_RECORDING ? View.VISIBLE : View.GONE);

    }

    /**
     * Last state applied by setRecordState; -1 means none yet.
     */
    public int lastShownState = -1;

    public final void refreshAudioIcon() {
        if (binding == null) {
            return;
        }

        // leftText shows only while recordState is IDLE and audio is enabled; modes 1 and 2 each
        // get their own icon and label.
        if (audioState == 0 || recordState != STATE_IDLE) {
            binding.leftText.setVisibility(View.GONE);
        } else if (audioState == 1) {
            binding.leftText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.icon_publish_setting_video, 0, 0);
            binding.leftText.setText("录制音");
            binding.leftText.setVisibility(View.VISIBLE);
        } else if (audioState == 2) {
            binding.leftText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.icon_publish_setting_music, 0, 0);
            binding.leftText.setText("原音");
            binding.leftText.setVisibility(View.VISIBLE);
        } else {
            binding.leftText.setVisibility(View.GONE);
        }
    }

    public final void refreshFilmIcon() {
        if (binding == null) {
            return;
        }
        // This also sets leftText's visibility, so whichever of the two refresh methods runs last
        // decides it.
        if (selectedFilm == null || recordState != STATE_IDLE) {
            binding.tipText.setVisibility(View.GONE);
            binding.leftText.setVisibility(View.GONE);
            return;
        }
        binding.tipText.setVisibility(View.VISIBLE);
        // Runs after the early return above may have hidden leftText on an earlier call, so the
        // audio label comes back according to audioState.
        refreshAudioIcon();
        binding.tipText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, selectedFilm.getIconRes(), 0, 0);
    }

    public final void showIconAndRun(final int state, final Runnable runnable) {
        this.iconIndex = state;

        // state must be a key from 0 to 3 and loadIcons must have run, or frame is null.
        AnimatedVectorDrawableCompat frame = iconResIds.get(state);
        binding.recordImage.setImageDrawable(frame);
        // The runnable is not run here; ImageLoadCallback receives it with the state and frame, so
        // the presenter call waits on that callback.
        frame.registerAnimationCallback(new ImageLoadCallback(this, state, runnable, frame));
        frame.start();
    }

    public final void countdownThen(final Runnable runnable) {
        // Ticks at 0, 1, 2 and 3 seconds (take(4)) on the io scheduler and delivers them on the
        // main thread, so HintAnimObserver can touch views; the runnable goes to that observer.
        Observable.interval(0L, 1000L, TimeUnit.MILLISECONDS, Schedulers.io())
                .take(4L)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HintAnimObserver(this, runnable));
    }

    public final void showDeleteDialog() {
        if (deleteDialog == null) {
            deleteDialog = recordManager.getComponent().create();
            deleteDialog.setMessage("确定删除上一段视频？");
            deleteDialog.setCancelable(true);
            deleteDialog.setNegativeButton("取消", new DeleteCancelListener(this));
            deleteDialog.setPositiveButton("确认", new DeleteConfirmListener(this));
        }
        // Builder.show() creates and shows a new dialog from the stored settings on every call.
        deleteDialog.show();
    }

    /**
     * Reached from handleRecordButton in the DONE state; recording stays as it is.
     */
    public final void showFullWarning() {
        ToastUtils.showToast(binding.getRoot().getContext(), "拍满了,删除一段后再拍吧");
    }

    /**
     * Adds one mark to progressBar per value, passing false as the second argument, then posts
     * InvalidateRunnable to the bar's queue; an empty list only posts the redraw.
     */
    public final void deleteSegments(List<Long> values) {
        if (binding == null) {
            return;
        }

        for (Long value : values) {
            binding.progressBar.addMark(value, false);
        }

        binding.progressBar.post(new InvalidateRunnable(this));
    }

    // == Callbacks
    public FilmSelectListener filmSelectListener;
    public View.OnClickListener extraClickListener;

    public void setVisible(boolean visible) {
        // Needs createView to have run; FlagObserver calls this with the negated flag.
        binding.getRoot().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void showAudioGuide(Activity activity) {
        // Shows the guide until key_record_audio_guide is true, posting ShowAudioGuideTask 500 ms
        // later on leftText's queue.
        boolean audioGuide = PrefsUtils.get("key_record_audio_guide", false);
        if (!audioGuide) {
            binding.leftText.postDelayed(new ShowAudioGuideTask(this, activity), 500L);
        }
    }

    public void setFilmSelectListener(FilmSelectListener listener) {
        this.filmSelectListener = listener;
    }

    public void setExtraClickListener(View.OnClickListener listener) {
        this.extraClickListener = listener;
    }

    public BeautyProvider beautyProvider;

    public void setBeautyProvider(BeautyProvider beautyProvider) {
        this.beautyProvider = beautyProvider;
    }

    public final void clickFilm() {
        // Both a listener and a selected film are required for the tap to do anything.
        if(filmSelectListener != null && selectedFilm != null){
            filmSelectListener.onFilmSelected(selectedFilm);
        }
    }

    public void setSelectedFilm(LayoutMode selectedFilm) {
        // Passing null hides tipText and leftText straight away once the view exists.
        this.selectedFilm = selectedFilm;
        refreshFilmIcon();
    }

    public interface FilmSelectListener {

        void onFilmSelected(LayoutMode tap);

    }

    public Observable<Integer> stateObservable() {
        // hide() wraps the subject, so callers can observe it but cannot emit into it or cast it
        // back.
        return stateSubject.hide();
    }

    public Observable<Integer> audioStateObservable() {
        return audioStateSubject.hide();
    }

    public Observable<Boolean> audioModeObservable() {
        return audioModeSubject.hide();
    }

    // Accessors used by the helper classes of this package.
    public static PublishStepBinding getBinding(RecordToolbar toolbar) {
        return toolbar.binding;
    }

    public static boolean isSingleMode(RecordToolbar toolbar) {
        return toolbar.singleMode;
    }

    public static FragmentManager getRecordConfig(RecordToolbar toolbar) {
        return toolbar.recordConfig;
    }

    public static void updateAudioIcon(RecordToolbar toolbar) {
        toolbar.refreshAudioIcon();
    }

    public static void updateFilmIcon(RecordToolbar toolbar) {
        toolbar.refreshFilmIcon();
    }

    public static int[] getIconDrawableIds(RecordToolbar toolbar) {
        return toolbar.iconDrawableIds;
    }

    public static CardDialog getProductTap(RecordToolbar toolbar) {
        return toolbar.productTap;
    }

    public static PublishSubject getAudioModeSubject(RecordToolbar toolbar) {
        return toolbar.audioModeSubject;
    }

    public static long getRecordedDuration(RecordToolbar toolbar) {
        return toolbar.recordedDuration;
    }

    public static RecordPresenter getHost(RecordToolbar toolbar) {
        return toolbar.host;
    }

    public static int getRecordState(RecordToolbar toolbar) {
        return toolbar.recordState;
    }

    public static int getIconIndex(RecordToolbar toolbar) {
        return toolbar.iconIndex;
    }

    /**
     * Setters in this section return the value they stored.
     */
    public static long setLastToggleTime(RecordToolbar toolbar, long time) {
        toolbar.lastToggleTime = time;
        return time;
    }

    public static long setRecordedDuration(RecordToolbar toolbar, long duration) {
        toolbar.recordedDuration = duration;
        return duration;
    }

    public static void showSegments(RecordToolbar toolbar, List values) {
        toolbar.deleteSegments(values);
    }

    /**
     * Goes through setRecordState, so it updates views and stateSubject but leaves recordState
     * unchanged.
     */
    public static void updateRecordState(RecordToolbar toolbar, int state) {
        toolbar.setRecordState(state);
    }

    public static CardDialog setProductTap(RecordToolbar toolbar, CardDialog dialog) {
        toolbar.productTap = dialog;
        return dialog;
    }

    public static void startCountdown(RecordToolbar toolbar, Runnable runnable) {
        toolbar.countdownThen(runnable);
    }

    /**
     * Only way recordState changes in this file; unlike updateRecordState it touches no views and
     * emits nothing.
     */
    public static int assignRecordState(RecordToolbar toolbar, int state) {
        toolbar.recordState = state;
        return state;
    }

    public static void playIconAndRun(RecordToolbar toolbar, int state, Runnable runnable) {
        toolbar.showIconAndRun(state, runnable);
    }

    public static LayoutMode getSelectedFilm(RecordToolbar o) {
        return o.selectedFilm;
    }
}
