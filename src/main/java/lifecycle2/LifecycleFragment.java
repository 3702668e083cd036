package lifecycle2;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.trello.rxlifecycle2.android.FragmentEvent;

import lifecycle.e_2;
import lifecycle.f_2;

import rx.lifecycle.d_2;

public abstract class LifecycleFragment extends Fragment implements e_2<FragmentEvent> {

    private final vg.a_2<FragmentEvent> lifecycleSubject = vg.a_2.l();

    /**
     * Hands the event subject to d_2.b; the result is tied to the events this class emits.
     */
    public final <T> f_2<T> bindToLifecycle() {
        return d_2.b(lifecycleSubject);
    }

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
