/*
 * Drives the recording screen. It loads the Dynamic being edited from the activity intent,
 * inflates the film-selection layout, and wires the presenter, the bottom toolbar and
 * PublishManager's publish state to small observer classes that update the view and the Dynamic.
 * Loading starts in onCreate and the view is built in onCreateView, and bindFilmSelection acts
 * only once both the dynamic and the binding exist. Visibility changes are held back until the
 * activity's entry is registered, then replayed through onEntryReady and published on
 * visibilitySubject. onStop pushes CANCEL to pageStateSubject, which the PagePresenter from
 * onCreateView subscribes to.
 */
package app.publish.edit;

import app.rx.ValueHolder;

import io.reactivex.subjects.BehaviorSubject;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

import com.velnodor.app.publish.TabActivity;
import com.velnodor.app.publish.base.PPageState;
import com.velnodor.app.publish.local.Dynamic;
import com.velnodor.base.livedatabus.LiveDataBus;

import app.databinding.FilmSelectBinding;
import app.publish.PublishManager;
import app.publish.entry.EntryRegistry;
import app.publish.entry.ReadyCheck;
import app.publish.toolbar.ToolbarListener;
import app.publish.ui.BaseVisibleFragment;
import app.publish.ui.LayoutProvider;
import app.publish.ui.PagePresenter;
import app.util.PrefsUtils;
import app.view.card.CardDialog;
import app.dialog.CardDialogBuilder;
import ui.search.SearchBarFragment;

public class RecordFragment extends BaseVisibleFragment implements BeautyProvider, ToolbarListener, ReadyCheck, LayoutProvider {
    /**
     * One settings object per fragment; onCreate resets its position to 0, and getConfig hands it
     * out.
     */
    public final RecordSettings config = new RecordSettings();
    /**
     * Null until set through setDynamic; bindFilmSelection checks for null, but MarkedFilmObserver
     * reads it without a check.
     */
    public Dynamic dynamic;
    /**
     * Set by showFilmSelectDialog and null before its first call.
     */
    public CardDialog cardDialog;

    /**
     * Assigned only through setFilmSelectPopup; MarkedFilmObserver checks it for null before
     * dismissing it.
     */
    public SearchBarFragment filmSelectPopup;

    /**
     * Must be set before bindFilmSelection finds both a dynamic and a binding, because it is
     * dereferenced there without a check; isAvailable and getFilterController also read it.
     */
    public RecordPresenter presenter;

    /**
     * Also dereferenced without a check in bindFilmSelection, so it needs the same ordering as
     * presenter.
     */
    public RecordToolbar bottomPanel;
    /**
     * Assigned in onCreateView from stub 1 of the page presenter; the observer classes reach it
     * through getBinding.
     */
    public FilmSelectBinding binding;

    /**
     * Holds the last visible flag passed to onResumeVisible, so that onEntryReady can replay it.
     */
    public boolean hidden;

    /**
     * As a BehaviorSubject, it replays the latest visibility to late subscribers, and it only
     * receives values once the activity's entry is registered.
     */
    public BehaviorSubject<Boolean> visibilitySubject = BehaviorSubject.create();

    /**
     * These static accessors let the observer and listener classes in this package reach the
     * fragment's state.
     */
    public static BehaviorSubject<PPageState> getPageStateSubject(RecordFragment fragment) {
        return fragment.pageStateSubject;
    }

    public static Dynamic getDynamic(RecordFragment fragment) {
        return fragment.dynamic;
    }

    public static RecordPresenter getPresenter(RecordFragment fragment) {
        return fragment.presenter;
    }

    public static RecordSettings getConfig(RecordFragment fragment) {
        return fragment.config;
    }

    public static BehaviorSubject<Boolean> getVisibilitySubject(RecordFragment fragment) {
        return fragment.visibilitySubject;
    }

    public static RecordToolbar getBottomPanel(RecordFragment fragment) {
        return fragment.bottomPanel;
    }

    public static void bindFilmSelection(RecordFragment fragment) {
        fragment.bindFilmSelection();
    }

    public static SearchBarFragment getFilmSelectPopup(RecordFragment fragment) {
        return fragment.filmSelectPopup;
    }

    public static FilmSelectBinding getBinding(RecordFragment fragment) {
        return fragment.binding;
    }

    public static CardDialog getCardDialog(RecordFragment fragment) {
        return fragment.cardDialog;
    }

    /**
     * Each setter returns the value it stores, so a caller can assign and use it in one
     * expression.
     */
    public static Dynamic setDynamic(RecordFragment fragment, Dynamic dynamic) {
        fragment.dynamic = dynamic;
        return dynamic;
    }

    public static RecordPresenter setPresenter(RecordFragment fragment, RecordPresenter presenter) {
        fragment.presenter = presenter;
        return presenter;
    }

    public static RecordToolbar setBottomPanel(RecordFragment fragment, RecordToolbar bottomPanel) {
        fragment.bottomPanel = bottomPanel;
        return bottomPanel;
    }

    public static SearchBarFragment setFilmSelectPopup(RecordFragment fragment, SearchBarFragment filmSelectPopup) {
        fragment.filmSelectPopup = filmSelectPopup;
        return filmSelectPopup;
    }

    public final void bindFilmSelection() {
        // Whichever call sees both the dynamic and the binding does the wiring; the call from
        // onViewCreated and the static wrapper can each be the one.
        if(dynamic != null && binding != null) {
            binding.filmSelectView.setSelectFilmBtnClickListener(new EditClickListener(this));
            bottomPanel.stateObservable().subscribe(new DurationObserver(this));
            // Both publish-state subscriptions here end at ON_DESTROY through observeLifecycle.
            PublishManager.getInstance()
                    .observePublishState()
                    .compose(observeLifecycle(Lifecycle.Event.ON_DESTROY))
                    .subscribe(new FilmVisibilityObserver(this));
            binding.filmSelectView.setImageUrl(dynamic.getProductImage());
            // With the fragment as lifecycle owner, LiveData delivers only while the fragment is
            // at least started and removes the observer on destroy.
            LiveDataBus.get().with("markedFilm").observe(this, new MarkedFilmObserver(this));
            presenter.setPreviewView(binding.videoView);

            //Bind presenter
            presenter.getStateObservable().subscribe(new ClickableObserver(this));
            presenter.getPageStateObservable().subscribe(new PageStateObserver(this));
            if (getActivity() instanceof TabActivity) {
                TabActivity parentAt = (TabActivity) getActivity();
                // When hosted by a TabActivity, the activity also subscribes to the presenter's
                // state stream until its own destruction.
                parentAt.subscribeUntilDestroy(presenter.getStateObservable());
            }
            // The bottom toolbar inflates its view into this binding's frameContainer.
            bottomPanel.createView(LayoutInflater.from(getContext()),binding.frameContainer, true);
            PublishManager.getInstance().observePublishState().compose(observeLifecycle(Lifecycle.Event.ON_DESTROY)).subscribe(new FlagObserver(this));
            bottomPanel.setExtraClickListener(new BackClickListener(this));
        }
    }

    public void showGuideIfNeeded() {
        // The default is false, so the guide task is posted on every call until true is stored
        // under this key.
        if(!PrefsUtils.get("key_record_filmselect_guide", false)) {
            // Posting queues InitPreviewTask on the main thread, so it runs after this call
            // returns instead of inside it.
            binding.filmSelectView.post(new InitPreviewTask(this));
        }
    }

    @Override
    public void onResumeVisible(boolean visible) {
        super.onResumeVisible(visible);
        hidden = visible;
        // Until the entry is ready, only register or unregister for the ready callback
        if(!EntryRegistry.isRegistered(getActivity())) {
            if(visible) {
                EntryRegistry.getInstance().register(this);
            } else {
                EntryRegistry.getInstance().unregister(this);
            }
            // For example, becoming visible early only registers the ready callback; onEntryReady
            // later calls back with true, which then reaches updateTabState and visibilitySubject.
            return;
        }
        if (visible) {
            updateTabState();
        }
        // Once the entry is ready, every call emits, for both true and false.
        visibilitySubject.onNext(visible);
    }

    public final void updateTabState() {
        if (getActivity() instanceof TabActivity) {
            ((TabActivity) getActivity()).showGuide();
        }
    }

    @Override
    public boolean isAvailable() {
        // Back handling goes to the presenter; without one, false is returned.
        if (presenter != null) {
            return presenter.handleBack();
        }
        return false;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void onStop() {
        super.onStop();
        // The CANCEL value reaches the PagePresenter that subscribed in onCreateView.
        pageStateSubject.onNext(PPageState.CANCEL);
    }

    public void showFilmSelectDialog(Activity activity) {
        // Requires binding because the dialog is anchored to filmSelectView; the built dialog is
        // kept in cardDialog for getCardDialog.
        CardDialogBuilder builder = new CardDialogBuilder();
        builder.setAnchor(binding.filmSelectView);
        builder.setGravity(0);
        builder.setLayoutRes(R.color.guide_mask);
        builder.setSpanCount(1);
        builder.setOutsideTouchable(true);
        builder.setDismissOnTouch(false);
        builder.setGuideListener(new GuideListener(this));
        builder.setImageItem(new CenterCropImageItem());
        cardDialog = builder.build();
        cardDialog.setCancelable(true);
        cardDialog.show(activity);
    }

    @Override
    public RecordSetup getFilterController() {
        return presenter.getCameraHelper();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reset on every creation, before the intent load starts.
        config.position = 0;
        // Load errors are replaced by DynamicFallback's value, then DynamicDurationApplier maps
        // the result before DynamicLoadObserver receives it.
        PublishManager.getInstance().loadFromIntent(getActivity().getIntent())
                .onErrorReturn(new DynamicFallback(this))
                .map(new DynamicDurationApplier(this))
                .compose(new ValueHolder<>())
                .subscribe(new DynamicLoadObserver(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The page presenter owns the root binding; the record layout is inflated into its stub 1
        // and cast to FilmSelectBinding.
        PagePresenter pagePresenter = new PagePresenter(this);
        pagePresenter.bind(new BindingInflater(this, inflater, container));
        binding = (FilmSelectBinding) pagePresenter.inflateStub(1, R.layout.publish_record_normal_fragment);

        pagePresenter.subscribe(pageStateSubject);
        return pagePresenter.rootBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This call does the wiring here only if the dynamic is already present.
        bindFilmSelection();
    }

    @Override
    public void onEntryReady() {
        // Replays the last stored visibility, but only when the activity is now registered.
        if(EntryRegistry.isRegistered(getActivity())) {
            onResumeVisible(hidden);
        }
    }

    /**
     * Declared last but created at construction, before any lifecycle method; as a BehaviorSubject
     * it hands its latest page state to each new subscriber.
     */
    public BehaviorSubject<PPageState> pageStateSubject = BehaviorSubject.create();
}
