/*
 * Lets the user trim a video to a time window. onCreate reads the source path from the intent
 * URI's key_source parameter. With no path it closes the screen; otherwise it maps the path
 * through CutterSourceMapper, binds the result to ON_DESTROY and passes it to CutterDynamicAction
 * and then CutterDynamicObserver. setupPage creates a CutterHelper for the preview and edit views
 * and shows the helper's duration text. The toolbar's back and save buttons go to the cutter
 * listeners.
 */
package com.velnodor.app.publish.steps.cutter;

import app.rx.ValueHolder;

import io.reactivex.Single;


import app.publish.ui.StubInflater;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;

import com.velnodor.app.R;
import com.velnodor.app.publish.base.PActivity;
import com.velnodor.app.publish.local.Dynamic;


import cutter.CutterBackClickListener;
import cutter.CutterDurationObserver;
import cutter.CutterDynamicAction;
import cutter.CutterDynamicObserver;
import cutter.CutterSaveClickListener;
import cutter.CutterSourceMapper;

import app.databinding.PublishToolbarBinding;
import app.databinding.VideoEditBinding;

public class CutterActivity extends PActivity<VideoEditBinding> {
    public PublishToolbarBinding titleBinding;
    /**
     * Null until setupPage runs.
     */
    public CutterHelper helper;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Requires the intent to carry a data URI; only its key_source query parameter is read.
        final String sourcePath = getIntent().getData().getQueryParameter("key_source");
        if (TextUtils.isEmpty(sourcePath)) {
            // The early return keeps the pipeline below from starting with an empty path.
            finishAfterTransition();
            return;
        }

        // Order matters here: the mapping runs first, the lifecycle binding cuts the chain at
        // ON_DESTROY, and the doOnSuccess side effect runs before the observer receives the value.
        Single.just(sourcePath)
                .map(new CutterSourceMapper(this))
                .compose(bindLifecycle(Lifecycle.Event.ON_DESTROY))
                .compose(new ValueHolder<>())
                .doOnSuccess(new CutterDynamicAction(this))
                .subscribe(new CutterDynamicObserver(this));
    }

    @Override
    public void bindLayout(StubInflater inflater) {
        super.bindLayout(inflater);
        // Kept as a field, unlike a local toolbar binding, so later code can reach the toolbar.
        titleBinding = inflater.inflateStub(2, R.layout.publish_toolbar);
        titleBinding.actionView.setText("裁剪");

        titleBinding.toolbarButton.setOnClickListener(new CutterBackClickListener(this));
        titleBinding.titleView.setOnClickListener(new CutterSaveClickListener(this));
    }

    public final void setupPage(final Dynamic dynamic) {
        // The helper adds itself as a lifecycle observer. AndroidX replays the missed start and
        // resume events to an observer added late, so the helper begins playing right away even if
        // the activity has already resumed.
        helper = new CutterHelper(
                this,
                this,
                binding.cloudVideoView,
                binding.videoEditView,
                dynamic
        );
        // With the activity as owner, the duration label updates only while the activity is at
        // least started.
        helper.getDurationText().observe(this, new CutterDurationObserver(this));

    }

    @Override
    public int getLayoutId2() {
        return R.layout.publish_cutter_activity;
    }

    @Override
    public boolean isImmersive() {
        return true;
    }
}
