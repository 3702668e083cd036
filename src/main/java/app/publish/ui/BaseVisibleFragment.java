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
     * Forwards every lifecycle event into lifecycleSubject, and on ON_DESTROY it removes
     * itself only after forwarding that event.
     */
    public LifecycleStateObserver lifecycleObserver = new LifecycleStateObserver() {
        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            getLifecycleSubject(BaseVisibleFragment.this).onNext(event);
            if (event == Lifecycle.Event.ON_DESTROY) {
                source.getLifecycle().removeObserver(this);
            }
        }
    };

    @Override
    public PresenterFactory getComponent() {
        return new ActivityPresenterFactory(getActivity());
    }

    public static BehaviorSubject getLifecycleSubject(BaseVisibleFragment fragment) {
        return fragment.lifecycleSubject;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLifecycle().addObserver(this.lifecycleObserver);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // onResumeVisible fires from here only when the fragment is resumed.
        if (isResumed()) {
            onResumeVisible(isVisibleToUser);
        }
    }

    public void onResumeVisible(boolean isVisible) {
        Log.v("lihua", "onResumeVisible:" + isVisible + ":" + getClass().getSimpleName());
    }

    @Override
    public void onPause() {
        // Calls onResumeVisible(false) before super.onPause(), while onResume calls onResumeVisible(true)
        // after super.onResume(), which keeps the two in mirrored order.
        if (getUserVisibleHint()) {
            onResumeVisible(false);
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint()) {
            onResumeVisible(true);
        }
    }

    /**
     * Builds the stream from the subject's hidden stream and the given event.
     */
    public <T> LifecycleTransformer<T> observeLifecycle(Lifecycle.Event event) {
        return LifecycleTransformers.bindUntilEvent(this.lifecycleSubject.hide(), event);
    }
}
