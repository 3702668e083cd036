package lifecycle2;

import Q.d_2;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.trello.rxlifecycle2.android.FragmentEvent;

import lifecycle.e_2;

public abstract class LifecycleSupportFragment extends d_2 implements e_2<FragmentEvent> {

    private final vg.a_2<FragmentEvent> lifecycleSubject = vg.a_2.l();

    @Override
    public void a(Activity activity) {
        // Start-side events (ATTACH, CREATE, CREATE_VIEW, START, RESUME) are emitted after super
        // returns, so observers see a state the base class has finished entering.
        super.a(activity);
        lifecycleSubject.onNext(FragmentEvent.ATTACH);
    }

    @Override
    public void c(Bundle savedInstanceState) {
        super.c(savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE);
    }

    @Override
    public void ka() {
        // Teardown events (PAUSE, STOP, DESTROY_VIEW, DESTROY, DETACH) are emitted before super,
        // so bound streams react while the fragment is still in its earlier state.
        lifecycleSubject.onNext(FragmentEvent.DESTROY);
        super.ka();
    }

    @Override
    public void ma() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
        super.ma();
    }

    @Override
    public void na() {
        lifecycleSubject.onNext(FragmentEvent.DETACH);
        super.na();
    }

    @Override
    public void oa() {
        lifecycleSubject.onNext(FragmentEvent.PAUSE);
        super.oa();
    }

    @Override
    public void pa() {
        super.pa();
        lifecycleSubject.onNext(FragmentEvent.RESUME);
    }

    @Override
    public void qa() {
        super.qa();
        lifecycleSubject.onNext(FragmentEvent.START);
    }

    @Override
    public void ra() {
        lifecycleSubject.onNext(FragmentEvent.STOP);
        super.ra();
    }

    @Override
    public void a(View view, Bundle savedInstanceState) {
        super.a(view, savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);
    }
}
