/*
 * Lets the user pick a cover frame for a video draft. onCreate asks PublishManager to load the
 * draft from the launching intent and hands it to CoverDynamicObserver. setupPage then builds an
 * 8-column thumbnail grid, a 0–100 seek bar, a sized preview container and a CoverPresenter, and
 * subscribes to the presenter's thumbnails and to the publish state until ON_DESTROY. The
 * disposable field holds a running task, which a back press cancels before it can leave. The
 * static accessors take the activity as an argument and expose its fields and page-state subject.
 */
package com.velnodor.app.publish.steps.cover;

import androidx.constraintlayout.widget.ConstraintSet;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import app.util.ScreenUtils;

import app.publish.ui.StubInflater;


import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.GridLayoutManager;

import app.databinding.PublishToolbarBinding;
import app.databinding.VideoControlBinding;
import app.publish.PublishManager;

import com.velnodor.app.R;
import com.velnodor.app.publish.base.PActivity;
import com.velnodor.app.publish.base.PPageState;
import io.reactivex.subjects.PublishSubject;
import com.velnodor.app.publish.local.Dynamic;

import cover.CoverBackClickListener;
import cover.CoverBitmapObserver;
import cover.CoverDynamicObserver;
import cover.CoverLoadingObserver;
import cover.CoverPresenter;
import cover.CoverSaveClickListener;
import cover.CoverSeekBarListener;
import cover.CoverThumbAdapter;

/**
 * 用于选择合适的视频封面
 *
 */
public class CoverActivity extends PActivity<VideoControlBinding> {
    /**
     * Assigned only in setupPage, so getPresenter returns null until the draft has loaded.
     */
    public CoverPresenter presenter;
    public CoverThumbAdapter adapter;
    /**
     * Set from outside through setDisposable; onBackPressed treats a non-null, undisposed value as
     * a task still running.
     */
    public Disposable disposable;


    @Override
    public void onBackPressed() {
        // 任务进行中时，返回键取消任务并恢复页面状态
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            // Clearing the field means the next back press skips this branch and reaches
            // super.onBackPressed.
            disposable = null;
            pageStateSubject.onNext(PPageState.NORMAL);
        } else {
            super.onBackPressed();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The page cannot be built here because setupPage needs the Dynamic, which only arrives
        // through this subscription.
        PublishManager.getInstance()
                .loadFromIntent(getIntent())
                .subscribe(new CoverDynamicObserver(this));
    }

    public final void setupPage(final Dynamic dynamic) {
        // Eight columns, so eight thumbnails fill one row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 8);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new CoverThumbAdapter();
        binding.recyclerView.setAdapter(adapter);

        // A max of 100 makes the seek position a 0–100 value for CoverSeekBarListener.
        binding.progressBar.setMax(100);
        binding.progressBar.setProgress(0);
        binding.progressBar.setOnSeekBarChangeListener(new CoverSeekBarListener(this));

        /* 使用约束布局进行配置 */
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(binding.controlLayout);
        // "H,w:h" derives the container height from its width. A full-screen draft uses the real
        // screen size (for example 1080 by 2340 gives "H,1080:2340"); any other draft uses a fixed
        // 9:16.
        constraintSet.setDimensionRatio(R.id.recyclerContainer, dynamic.isFullScreen() ?
                String.format("H,%s:%s", ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight()) :
                String.format("H,%s:%s", 9, 16));
        constraintSet.applyTo(binding.controlLayout);

        presenter = new CoverPresenter(
                this,
                this,
                binding.container,
                dynamic
        );
        // Thumbnail results are delivered on the main thread, and the subscription is dropped at
        // ON_DESTROY.
        presenter.getThumbnailFlowable()
                .compose(bindLifecycle(Lifecycle.Event.ON_DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CoverBitmapObserver(this));

        // This stream has no observeOn, so CoverLoadingObserver runs on whatever thread
        // PublishManager emits from.
        PublishManager.getInstance()
                .observePublishState()
                .compose(bindLifecycle(Lifecycle.Event.ON_DESTROY))
                .subscribe(new CoverLoadingObserver(this));
    }


    @Override
    public void bindLayout(StubInflater inflater) {
        super.bindLayout(inflater);
        // The save listener goes on titleView and the back listener on toolbarButton.
        PublishToolbarBinding titleBinding = inflater.inflateStub(2, R.layout.publish_toolbar);
        titleBinding.actionView.setText("封面选择");
        titleBinding.titleView.setOnClickListener(new CoverSaveClickListener(this));
        titleBinding.toolbarButton.setOnClickListener(new CoverBackClickListener(this));
    }

    @Override
    public int getLayoutId2() {
        return R.layout.video_control;
    }

    @Override
    public boolean isImmersive() {
        return true;
    }

    public static CoverThumbAdapter getAdapter(CoverActivity o) {
        return o.adapter;
    }

    public static void setDisposable(CoverActivity o, Disposable v) {
        o.disposable = v;
    }

    public static CoverPresenter getPresenter(CoverActivity o) {
        return o.presenter;
    }

    public static void setupPageOf(CoverActivity o, Dynamic dynamic) {
        o.setupPage(dynamic);
    }

    /**
     * This accessor and the next two all return the same page-state subject.
     */
    public static PublishSubject<PPageState> getPageStateSubject(CoverActivity o) {
        return o.pageStateSubject;
    }

    public static PublishSubject<PPageState> getStateSubject(CoverActivity o) {
        return o.pageStateSubject;
    }

    public static PublishSubject<PPageState> getStateRelay(CoverActivity o) {
        return o.pageStateSubject;
    }
}
