/*
 * Base activity for publish screens. It mirrors lifecycle events into a BehaviorSubject so Rx
 * streams can end at a chosen event, and it builds a data binding from the subclass's
 * getLayoutId2. onCreate sets the status bar, starts lifecycle tracking, binds the layout and then
 * subscribes to publish progress, in that order. Permission results from the permission callback,
 * and from request code 1 activity results, reach the single stored PermissionCallback.
 */
package com.velnodor.app.publish.base;

import androidx.lifecycle.LifecycleOwner;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;


import app.publish.ui.ActivityBinder;
import app.publish.ui.ActivityPresenterFactory;
import app.publish.ui.AppUtils;
import app.publish.ui.CloseActivityObserver;
import app.publish.ui.LayoutProvider;
import app.publish.ui.PagePresenter;
import app.publish.ui.PresenterFactory;
import app.publish.ui.StubInflater;

import app.lifecycle.LifecycleStateObserver;
import lifecycle.LifecycleTransformer;
import lifecycle.LifecycleTransformers;

import permission.PermissionHost;

import app.publish.edit.ComponentProvider;

import app.publish.PublishManager;

import entry.EntryHelper;


import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;

public abstract class PActivity<V extends ViewDataBinding> extends AppCompatActivity implements LayoutProvider, ComponentProvider, PermissionHost {
    // bind view
    public V binding;
    /**
     * Holds the latest lifecycle event and replays it to new subscribers; bindLifecycle reads it
     * through hide().
     */
    public final BehaviorSubject<Lifecycle.Event> lifecycleSubject = BehaviorSubject.create();
    public LifecycleStateObserver lifecycleObserver = new LifecycleStateObserver() {
        @Override
        public void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
            lifecycleSubject.onNext(event);
            // The observer detaches itself after the ON_DESTROY event has been pushed.
            if (event == Lifecycle.Event.ON_DESTROY) {
                owner.getLifecycle().removeObserver(this);
            }
        }
    };
    /**
     * A PublishSubject delivers only to subscribers present at emission time; the presenter from
     * createBindingConfig subscribes during initBinding.
     */
    public PublishSubject<PPageState> pageStateSubject = PublishSubject.create();
    public PermissionHost.PermissionCallback callback;


    public abstract int getLayoutId2();
    @Override
    public int getLayoutId() {
        // Returns 0; the layout actually used comes from getLayoutId2.
        return 0;
    }

    @CallSuper
    public void initBinding() {
        bindLayout(createBindingConfig());
    }

    @Override
    public PresenterFactory getComponent() {
        return new ActivityPresenterFactory(this);
    }

    //calls in initBinding
    public StubInflater createBindingConfig() {
        // The presenter binds to this activity and listens to page states; it also serves as the
        // StubInflater that bindLayout asks for the binding.
        PagePresenter presenter = new PagePresenter(this);
        presenter.bind(new ActivityBinder(this));
        presenter.subscribe(pageStateSubject);
        return presenter;
    }

    //subscribe publish state until destroy
    public void setupRxBinding() {
        PublishManager.getInstance()
                .observeProgress()
                .compose(bindLifecycle(Lifecycle.Event.ON_DESTROY))
                .subscribe(new CloseActivityObserver(this));
    }

    public boolean isImmersive() {
        return false;
    }

    @CallSuper
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.setStatusBarTransparent(this, isImmersive());
        // Tracking starts before setupRxBinding subscribes, so ON_DESTROY can end those streams.
        getLifecycle().addObserver(lifecycleObserver);
        initBinding();
        setupRxBinding();
    }

    @Override
    public void onResume() {
        super.onResume();
        EntryHelper.prepare();
        EntryHelper.bind(this, this);
    }

    public void bindLayout(StubInflater config) {
        binding = config.inflateStub(1, getLayoutId2());
    }

    public <T> LifecycleTransformer<T> bindLifecycle(Lifecycle.Event event) {
        // Streams composed with this stop once lifecycleSubject emits the given event, such as
        // ON_DESTROY.
        return LifecycleTransformers.bindUntilEvent(lifecycleSubject.hide(), event);
    }

    @CallSuper
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 is treated as a permission round trip; other codes pass through
        // unhandled.
        switch (requestCode) {
            case 1:
                dispatchPermissionResult();
                break;
            default:
                break;
        }
    }

    @CallSuper
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        dispatchPermissionResult();
    }

    public final void dispatchPermissionResult() {
        // Results are dropped when no callback is registered.
        if (callback == null) return;
        callback.onPermissionResult();
    }

    @CallSuper
    @Override
    public void onRestart() {
        super.onRestart();
        // Each restart emits CANCEL to the current page-state subscribers.
        pageStateSubject.onNext(PPageState.CANCEL);
    }

    @Override
    public void setPermissionCallback(PermissionCallback callback) {
        this.callback = callback;
    }
}
