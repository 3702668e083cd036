/*
 * Subscriber for the template load that drives the fragment's state view and pager. Each callback
 * writes a viewState code: one on subscribe, one on error, and on data one for an empty list or
 * another for a filled one. When templates arrive it builds a new pager adapter from them and
 * queues the first page to be shown.
 */
package pk.oblenex;

import com.velnodor.app.publish.base.PObserver;
import com.velnodor.domain.publish.model.PKTemplate;

import java.util.List;

import io.reactivex.disposables.Disposable;

public class TemplateListObserver extends PObserver<List<PKTemplate>>
{
    public final PkTemplateFragment fragment;

    public TemplateListObserver(PkTemplateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(List<PKTemplate> templates) {
        if (templates.size() == 0) {
            PkTemplateFragment.getStateViewModel(fragment).viewState.set(2);
            return;
        }
        PkTemplateFragment.getStateViewModel(fragment).viewState.set(1);
        PkTemplateFragment.setPagerAdapter(fragment, new PkTemplateFragment.TemplatePagerAdapter(fragment.getChildFragmentManager(), templates, fragment));
        PkTemplateFragment.getBinding(fragment).viewPager.setAdapter(PkTemplateFragment.getPagerAdapter(fragment));
        // Posting waits to show page 0 until the pager has handled the new adapter.
        PkTemplateFragment.getBinding(fragment).viewPager.post(new SelectFirstPageRunnable(this));
    }

    @Override
    public void onError(Throwable t) {
        PkTemplateFragment.getStateViewModel(fragment).viewState.set(-1);
    }

    @Override
    public void onSubscribe(Disposable handle) {
        PkTemplateFragment.getStateViewModel(fragment).viewState.set(3);
    }
}
