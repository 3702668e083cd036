/*
 * Turns the host's lifecycle callbacks into ViewModelEvent values on a BehaviorSubject and builds
 * Rx transformers that end streams at a chosen event. observeLifecycle registers the view model,
 * and each callback then reaches onStateChanged. That method captures the host's FragmentManager,
 * emits the matching event, and drops the manager on destroy. The transformer helpers read
 * eventSubject and createFragmentHelper reads fragmentManager, so both depend on callbacks having
 * arrived.
 */
package com.velnodor.base.viewmodel;

import app.list.ProgressObserver;
import app.list.RefreshObserver;
import app.list.StateObserver;

import app.lifecycle.LifecycleStateObserver;

import listrefresh.OnRefreshStateListener;
import listrefresh.PassThroughMapper;
import listrefresh.RefreshListObserver;

import paging.PageResult;

import app.rx.ValueHolder;

import android.app.Application;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.velnodor.base.view.listcompanion.RefreshStateListProvider;

import io.reactivex.functions.Function;
import io.reactivex.subjects.BehaviorSubject;

import lifecycle.LifecycleMarker;
import lifecycle.LifecycleTransformer;
import lifecycle.LifecycleTransformers;

/**
 * @see ViewModelEvent 为默认定义的eventType
 * <p>
 * 此类实现了生命周期回调，
 * 用以响应当前ViewModel所在宿主组件的声明周期事件
 */
public class RxViewModel extends AndroidViewModel
        implements LifecycleMarker<ViewModelEvent>, LifecycleStateObserver {
    /**
     * A BehaviorSubject keeps the latest event, so a later subscriber sees the current stage at
     * once. It stays empty until the first callback.
     */
    public final BehaviorSubject<ViewModelEvent> eventSubject;
    /**
     * Null until the first callback from an AppCompatActivity or Fragment host, and null again
     * after ON_DESTROY. Any other owner type leaves it null.
     */
    public FragmentManager fragmentManager;
    public static final Function<ViewModelEvent, ViewModelEvent> passThrough = new PassThroughMapper();

    /**
     * Maps any event a subscriber binds at to DESTROY, since nothing cut at a pause or stop starts
     * again on resume.
     */
    private static final Function<ViewModelEvent, ViewModelEvent> correspondingEvent =
            new Function<ViewModelEvent, ViewModelEvent>() {
                @Override
                public ViewModelEvent apply(ViewModelEvent event) {
                    return ViewModelEvent.DESTROY;
                }
            };

    public RxViewModel(Application application) {
        super(application);
        eventSubject = BehaviorSubject.create();
    }

    /**
     * 自动化的声明周期管理工具
     *
     * @param event 响应声明周期事件
     * @param <T>   期望输入的类型
     * @return 一个Transformer，本身不干预事件流
     */
    public <T> LifecycleTransformer<T> takeUntilEvent(ViewModelEvent event) {
        return LifecycleTransformers.bindUntilEvent(eventSubject, event);
    }

    public <T> ProgressObserver<T> createFragmentHelper() {
        // Passes the manager as it is at call time. A helper made before the first callback or
        // after destroy gets null.
        return new ProgressObserver<>(fragmentManager);
    }

    public <T> ValueHolder<T> createResultHelper() {
        return new ValueHolder<>();
    }

    public <T> LifecycleTransformer<T> bindLifecycle() {
        // correspondingEvent maps every event to DESTROY, so this ends streams at DESTROY whatever
        // stage they subscribe in. That is the same end point as untilDestroy.
        return LifecycleTransformers.bindUntilCorrespondingEvent(
                eventSubject,
                correspondingEvent);
    }

    public <T> LifecycleTransformer<T> untilDestroy() {
        return takeUntilEvent(ViewModelEvent.DESTROY);
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        // 首次回调时记录宿主的FragmentManager
        if (fragmentManager == null)
            if (lifecycleOwner instanceof AppCompatActivity) {
                fragmentManager = ((AppCompatActivity) lifecycleOwner).getSupportFragmentManager();
            } else if (lifecycleOwner instanceof Fragment) {
                // For a Fragment host this is the manager the fragment is attached to, not its
                // child manager.
                fragmentManager = ((Fragment) lifecycleOwner).getFragmentManager();
            }

        // Each Lifecycle.Event maps one-to-one onto the ViewModelEvent for the same stage.
        switch (event) {
            case ON_CREATE:
                eventSubject.onNext(ViewModelEvent.CREATE);
                break;
            case ON_START:
                eventSubject.onNext(ViewModelEvent.START);
                break;
            case ON_RESUME:
                eventSubject.onNext(ViewModelEvent.RESUME);
                break;
            case ON_PAUSE:
                eventSubject.onNext(ViewModelEvent.PAUSE);
                break;
            case ON_STOP:
                eventSubject.onNext(ViewModelEvent.STOP);
                break;
            case ON_DESTROY:
                eventSubject.onNext(ViewModelEvent.DESTROY);
                // Cleared after DESTROY is emitted, so streams that end at DESTROY still see it.
                // The null check above lets a later callback capture a manager again.
                fragmentManager = null;
                break;
            case ON_ANY:
                eventSubject.onNext(ViewModelEvent.ANY);
                break;
        }
    }

    public <T> RefreshObserver<PageResult<T>> createListRequest(RefreshStateListProvider provider, OnRefreshStateListener onRefreshStateListener) {
        // Only the provider's adapter factory and the given listener go into the observer.
        return new RefreshObserver<>(provider.getAdapterFactory(), onRefreshStateListener);
    }

    public <T> StateObserver<PageResult<T>> createPagedList(RefreshStateListProvider provider, boolean setRetainInstance) {
        // Hands this view model, the provider's state view model, the retain flag and the provider
        // itself to the observer.
        return new RefreshListObserver(this, provider.getStateViewModel(), setRetainInstance, provider);
    }

    public final void observeLifecycle(Lifecycle lifecycle) {
        // Registers this view model so onStateChanged receives the host's callbacks, which is what
        // feeds eventSubject and fragmentManager.
        lifecycle.addObserver(this);
        // 宿主销毁时移除自身的观察
        lifecycle.addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            public void onDestroy() {
                lifecycle.removeObserver(this);
            }
        });
    }
}
