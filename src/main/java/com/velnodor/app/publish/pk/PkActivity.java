/*
 * Screen that loads a dynamic from the intent, wires a recording presenter, a toolbar and several
 * synchronized players, and manages a draggable preview window. Loading starts at most once
 * through startLoad: either from onCreate when the permission check passes, or later from
 * checkPermissionAndLoad, which runs on each resume, pause and grant. bindDynamic builds the
 * presenter and toolbar, applies the layout mode, and binds PlayerProxy to the views and the
 * presenter streams. visibleSubject carries the resumed flag to the presenter.
 */
package com.velnodor.app.publish.pk;

import io.reactivex.subjects.BehaviorSubject;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

import app.databinding.PkPublishBinding;

import app.publish.PublishManager;

import app.publish.edit.BeautyProvider;
import app.publish.edit.RecordPresenter;
import app.publish.edit.RecordSetup;
import app.publish.edit.RecordSettings;
import app.publish.edit.RecordToolbar;

import app.publish.entry.PermissionRequester;
import app.publish.entry.ValidDynamicFilter;

import com.velnodor.app.publish.R;
import com.velnodor.app.publish.base.PActivity;
import com.velnodor.app.publish.base.PPageState;
import com.velnodor.app.publish.local.Dynamic;


import permission.PermissionIds;

import mainthread.MainScheduler;

import pk.oblenex.BackClickListener;
import pk.oblenex.DynamicAttacher;
import pk.oblenex.DynamicLoadCallback;
import pk.oblenex.DynamicResolver;
import pk.oblenex.LayoutChangeListener;
import pk.oblenex.LayoutMode;
import pk.oblenex.LayoutModeFactory;
import pk.oblenex.LoadingStateObserver;
import pk.oblenex.MovableObserver;
import pk.oblenex.PageStateObserver;
import pk.oblenex.PkDragListener;
import pk.oblenex.ViewRefresher;

public class PkActivity extends PActivity<PkPublishBinding> implements BeautyProvider, PermissionIds.Callback {
    /**
     * Shared with the presenter created in bindDynamic.
     */
    public final RecordSettings stateSubject = new RecordSettings();
    /**
     * 播控适配器
     */
    public final PlayerProxy playerProxy = new PlayerProxy(this);
    public RecordPresenter presenter;
    public LayoutMode layoutMode;
    /**
     * Guard for startLoad, set before subscribing and never cleared, so later resumes or grants do
     * not load again.
     */
    public boolean started;
    /**
     * Boxed flag written by onResume and onPause and read by checkPermissionAndLoad.
     */
    public Boolean resumed;
    /**
     * A BehaviorSubject replays its last value, so a presenter subscribing after a resume still
     * sees the current flag.
     */
    public BehaviorSubject<Boolean> visibleSubject = BehaviorSubject.create();
    public RecordToolbar pagerAdapter;

    @Override
    public int getLayoutId2() {
        return R.layout.pk_publish;
    }

    public final void startLoad() {
        if (started) {
            return;
        }
        started = true;
        // bindLifecycle ends the chain at ON_DESTROY; the two map steps run on either side of the
        // switch to the main scheduler, so DynamicAttacher runs on the main thread.
        PublishManager.getInstance().loadFromIntent(getIntent())
                .map(new DynamicResolver(this))
                .observeOn(MainScheduler.get())
                .map(new DynamicAttacher(this))
                .filter(new ValidDynamicFilter<>())
                .toSingle()
                .compose(this.bindLifecycle(Lifecycle.Event.ON_DESTROY))
                .subscribe(new DynamicLoadCallback(this));
    }

    /**
     * With permission it loads and pushes the resumed flag; without it, a resumed screen requests
     * again, while a paused one uses requestOnce.
     */
    public final void checkPermissionAndLoad() {
        if (PermissionRequester.hasPermission(this)) {
            startLoad();
            visibleSubject.onNext(resumed);
        } else if (resumed) {
            PermissionRequester.getInstance().request(this);
        } else {
            PermissionRequester.getInstance().requestOnce(this);
        }
    }

    @Override
    public void onBackPressed() {
        // The presenter gets the first chance to consume back, and null means nothing is bound
        // yet.
        if (presenter != null && presenter.handleBack()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PermissionRequester.getInstance();
        // When the check passes, loading starts right away; otherwise checkPermissionAndLoad in
        // onResume handles it.
        if (PermissionRequester.check(this, this)) {
            startLoad();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Runs the same check with resumed false, so a granted screen pushes false to
        // visibleSubject.
        resumed = false;
        checkPermissionAndLoad();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Emits CANCEL on the inherited page state stream each time the activity returns from
        // stopped.
        pageStateSubject.onNext(PPageState.CANCEL);
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        checkPermissionAndLoad();
    }

    @Override
    public void onPermissionGranted() {
        checkPermissionAndLoad();
    }

    public final void bindDynamic(Dynamic dynamic) {
        // The frame must be attached before dragging, since DragVideoView ignores touches without
        // one.
        binding.dragVideoView.setFrameWindow(binding.dragFrameWindow);
        presenter = new RecordPresenter(this, stateSubject, dynamic, 8, this.getSupportFragmentManager(), visibleSubject, this);
        presenter.setPreviewView(binding.dragVideoView);
        presenter.getPageStateObservable().subscribe(new PageStateObserver(this));
        pagerAdapter = new RecordToolbar(presenter, getSupportFragmentManager(), this, dynamic);
        // Cleared first so that binding again does not stack a second toolbar view.
        binding.frameLayout.removeAllViews();
        pagerAdapter.createView(LayoutInflater.from(this), binding.frameLayout, true);

        PublishManager.getInstance().observePublishState()
                .compose(this.bindLifecycle(Lifecycle.Event.ON_DESTROY))
                .subscribe(new LoadingStateObserver(this));

        pagerAdapter.setExtraClickListener(new BackClickListener(this));

        pagerAdapter.setFilmSelectListener(new LayoutChangeListener(this));
        // post delays ViewRefresher until the local view has been through layout.
        binding.localVideoView.post(new ViewRefresher(this));

        layoutMode = LayoutModeFactory.of(dynamic.getLayoutMode());
        layoutMode.applyLayout(binding);
        // Dragging is allowed only in landscape layout mode while the record state is 0;
        // MovableObserver receives later state changes.
        binding.dragVideoView.setMovable(layoutMode.isLandscape() && presenter.getRecordState() == 0);
        presenter.getStateObservable().compose(this.bindLifecycle(Lifecycle.Event.ON_DESTROY)).subscribe(new MovableObserver(this));
        // Writes the mode's slot count back into the dynamic.
        dynamic.setLayoutMode(layoutMode.getSlotCount());

        pagerAdapter.setSelectedFilm(layoutMode);
        if (layoutMode.isLandscape()) {
            // Before layout, DragVideoView stores this position and applies it after onLayout.
            binding.dragVideoView.setWindowPosition(dynamic.getWindowX(), dynamic.getWindowY());
        }
        presenter.setAspectRatio(layoutMode.getAlignment());
        // bindViews must come before playUrl, which returns early without views; the mask becomes
        // the placeholder and remoteVideoView the main, clickable view.
        playerProxy.bindViews(binding.maskView, binding.remoteVideoView, binding.localVideoView);
        playerProxy.playUrl(dynamic.getSourcePath());

        playerProxy.bindRecordState(presenter.getStateObservable());
        playerProxy.bindProgress(presenter.getDurationObservable());

        // 播放控制
        playerProxy.bindStateCode(pagerAdapter.audioStateObservable());
        playerProxy.bindPaused(pagerAdapter.audioModeObservable());
        // The toolbar's audio state stream feeds both the player proxy and the presenter.
        presenter.observeState(pagerAdapter.audioStateObservable());

        binding.dragVideoView.setListener(new PkDragListener(this));
        pagerAdapter.setBeautyProvider(this);
    }

    @Override
    public RecordSetup getFilterController() {
        // Null until bindDynamic has created the presenter.
        return presenter != null ? presenter.getCameraHelper() : null;
    }
}
