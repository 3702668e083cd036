package app.publish.ui;

import io.reactivex.subjects.BehaviorSubject;
import lifecycle.LifecycleTransformer;
import lifecycle.LifecycleTransformers;

import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.lifecycle.LifecycleStateObserver;
import app.publish.edit.ComponentProvider;

public class BaseVisibleFragment extends Fragment implements ComponentProvider {

    public final BehaviorSubject<Lifecycle.Event> lifecycleSubject = BehaviorSubject.create();
    /**
     * Forwards every lifecycle event into lifecycleSubject, and on ON_DESTROY it calls b with
     * itself only after forwarding that event.
     */
    public LifecycleStateObserver lifecycleObserver = new LifecycleStateObserver() {
        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            getLifecycleSubject(BaseVisibleFragment.this).onNext(event);
            if (event == Lifecycle.Event.ON_DESTROY) {
                source.getLifecycle().b(this);
            }
        }
    };

    @Override
    public PresenterFactory getComponent() {
        return new ActivityPresenterFactory(t());
    }

    public static BehaviorSubject getLifecycleSubject(BaseVisibleFragment fragment) {
        return fragment.lifecycleSubject;
    }

    @Override
    public void c(Bundle savedInstanceState) {
        super.c(savedInstanceState);
        getLifecycle().a(this.lifecycleObserver);
    }

    @Override
    public void ka() {
        super.ka();
    }

    @Override
    public void l(boolean isVisibleToUser) {
        super.l(isVisibleToUser);
        // onResumeVisible fires from here only when ga() is true.
        if (ga()) {
            onResumeVisible(isVisibleToUser);
        }
    }

    public void onResumeVisible(boolean isVisible) {
        Log.v("lihua", "onResumeVisible:" + isVisible + ":" + getClass().getSimpleName());
    }

    @Override
    public void oa() {
        // Calls onResumeVisible(false) before super.oa(), while pa calls onResumeVisible(true)
        // after super.pa(), which keeps the two in mirrored order.
        if (W()) {
            onResumeVisible(false);
        }
        super.oa();
    }

    @Override
    public void pa() {
        super.pa();
        if (W()) {
            onResumeVisible(true);
        }
    }

    /**
     * Builds the stream from the subject's h() result and the given event through LifecycleTransformers.a.
     */
    public <T> LifecycleTransformer<T> observeLifecycle(Lifecycle.Event event) {
        return LifecycleTransformers.a(this.lifecycleSubject.hide(), event);
    }
}
