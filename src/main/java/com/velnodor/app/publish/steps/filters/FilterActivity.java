/*
 * Hosts the filter and tone editing step of the publish flow. onCreate loads the draft from the
 * launching Intent through PublishManager and, after the validity filter, passes it to
 * ApplyDynamicConsumer and FilterLoadObserver. bindDynamic sizes the preview surface, fills the
 * toolbar subtitle and creates the FilterHelper that drives playback and filters. bindLayout must
 * run before bindDynamic, since bindDynamic writes to headerBinding. The static accessors let
 * listener classes in other packages reach the activity's fields and the plain back step.
 */
package com.velnodor.app.publish.steps.filters;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintSet;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

import com.velnodor.app.publish.base.PPageState;

import io.reactivex.subjects.PublishSubject;

import app.publish.entry.ValidDynamicFilter;
import app.databinding.ContainerBinding;
import app.databinding.PublishToolbarBinding;
import app.publish.edit.FilterProvider;
import app.publish.edit.RecordControl;
import app.publish.ui.PagePresenter;
import app.publish.ui.StubInflater;
import app.publish.PublishManager;
import app.util.ScreenUtils;

import com.velnodor.app.R;
import com.velnodor.app.publish.base.PActivity;
import com.velnodor.app.publish.local.Dynamic;


import filter.listeners.ApplyDynamicConsumer;
import filter.listeners.BackClickListener;
import filter.listeners.BindingContentSetter;
import filter.listeners.ConfirmClickListener;
import filter.listeners.FilterLayoutHolder;
import filter.listeners.FilterLoadObserver;
import filter.listeners.FinishOnClickListener;
import filter.listeners.GenerateClickListener;
import filter.listeners.LoadingVisibilityObserver;
import filter.listeners.ShowDialogClickListener;


/*
	视频编辑页面:
	 目前功能有, 滤镜/色调
 */
public class FilterActivity extends PActivity<ContainerBinding> implements FilterProvider {

	public Dynamic dynamic;
	public FilterHelper filterHelper;
	public PublishToolbarBinding headerBinding;

	@SuppressWarnings("unchecked")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Bound to ON_DESTROY so the load ends with the activity; a draft rejected by
		// ValidDynamicFilter never reaches the consumer or the observer.
		PublishManager.getInstance().loadFromIntent(getIntent())
				.compose(bindLifecycle(Lifecycle.Event.ON_DESTROY))
				.filter(new ValidDynamicFilter<>())
				.doOnSuccess(new ApplyDynamicConsumer(this))
				.subscribe(new FilterLoadObserver(this));
	}

	@Override
	public void onBackPressed() {
		// Before the draft loads, filterHelper is null and back goes straight to the default
		// handling.
		if (filterHelper != null) {
			// The checks run in order. Unsaved filter changes ask for confirmation first, then
			// PublishManager may resume another step, then a draft with a non-zero state asks to
			// discard. The default back runs only when none of these applies.
			if (filterHelper.isFilterApplied()) {
				AlertDialog.Builder builder = getComponent().create();
				builder.setMessage("返回上一步，将会清空本次设置的所有效果，是否继续？");
				builder.setPositiveButton("继续", new ConfirmClickListener(this));
				builder.setNegativeButton("取消", null);
				builder.setCancelable(false);
				builder.show();
				return;
			}

			// A true result means PublishManager handled back itself; 5 is the same step value
			// that bindDynamic passes to getResumeRecordText.
			if (PublishManager.getInstance().resumeActivityAt(this, dynamic.getId(), 5)) {
				return;
			}

			if (dynamic.getState() != 0) {
				AlertDialog.Builder builder = getComponent().create();
				builder.setMessage("放弃编辑");
				builder.setPositiveButton("确定", new FinishOnClickListener(this));
				builder.setNegativeButton("取消", null);
				builder.setCancelable(false);
				builder.show();
				return;
			}
		}
		super.onBackPressed();
	}

	@Override
	public boolean isImmersive() {
		return true;
	}

	@Override
	public StubInflater createBindingConfig() {
		// The presenter is bound to the content setter and subscribed to pageStateSubject before
		// it is returned as the stub inflater.
		PagePresenter presenter = new FilterLayoutHolder(this, this);
		presenter.bind(new BindingContentSetter(this));
		presenter.subscribe(pageStateSubject);
		return presenter;
	}

	@Override
	public void bindLayout(StubInflater inflater) {
		super.bindLayout(inflater);
		// Stub slot 2 receives the toolbar layout; its binding is kept for bindDynamic, which sets
		// the subtitle.
		headerBinding = (PublishToolbarBinding) inflater.inflateStub(2, R.layout.publish_toolbar);
		headerBinding.actionView.setText("编辑视频");
		headerBinding.toolbarButton.setOnClickListener(new BackClickListener(this));
		headerBinding.titleView.setOnClickListener(new GenerateClickListener(this));
		binding.titleText.setOnClickListener(new ShowDialogClickListener(this));
	}

	public final void bindDynamic(Dynamic value) {
		dynamic = value;
		// The H prefix makes ConstraintLayout derive the surface height from its width; for
		// example, a 1080 × 2340 screen gives H,1080:2340, and a draft that is not full screen
		// gets H,9:16.
		String bestRatio = value.isFullScreen() ? String.format("H,%s:%s", ScreenUtils.getScreenWidth(),
				ScreenUtils.getScreenHeight()) : String.format("H,%s:%s", 9, 16);
		ConstraintSet set = new ConstraintSet();
		set.clone(binding.rootLayout);
		set.setDimensionRatio(R.id.surfaceView, bestRatio);
		set.applyTo(binding.rootLayout);
		headerBinding.subtitleView.setText(PublishManager.getResumeRecordText(value, 5));
		// The helper uses binding.container as the preview view and registers itself with this
		// activity's lifecycle.
		filterHelper = new FilterHelper(this, this, binding.container, dynamic);
		// Publish state updates drive LoadingVisibilityObserver until ON_DESTROY.
		PublishManager.getInstance().observePublishState()
				.compose(bindLifecycle(Lifecycle.Event.ON_DESTROY))
				.subscribe(new LoadingVisibilityObserver(this));
	}

	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
	}

	@Override
	public int getLayoutId2() {
		return R.layout.publish_container;
	}

	@Override
	public RecordControl getFilterController() {
		// Null until bindDynamic has run.
		return filterHelper;
	}

    public static FilterHelper getFilterHelper(FilterActivity o) {
        return o.filterHelper;
    }

    public static Dynamic getDynamic(FilterActivity o) {
        return o.dynamic;
    }

    public static PublishSubject<PPageState> getPresenter(FilterActivity o) {
        return o.pageStateSubject;
    }

    public static void callSuperBackPressed(FilterActivity o) {
        o.backToPreviousStep();
    }

    /**
     * Calls the inherited onBackPressed directly, skipping the dialogs and the resume check in
     * this class's override.
     */
    public final void backToPreviousStep() {
        super.onBackPressed();
    }

    public static PublishToolbarBinding getHeaderBinding(FilterActivity o) {
        return o.headerBinding;
    }
}
