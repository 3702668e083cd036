/*
 * Builds a status page: bind inflates the root status layout, optionally reconnects an anchor
 * constraint, then inflates the content stub and sets its visibility. subscribe folds a stream of
 * page states and hands each result to PageStateObserver. bind must run before subscribe, since
 * the observer reads rootBinding and contentBinding.
 */
package app.publish.ui;

import androidx.constraintlayout.widget.ConstraintSet;
import io.reactivex.Observable;

import androidx.annotation.LayoutRes;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import app.R;
import app.databinding.PublishStatusBinding;

import com.velnodor.app.publish.base.PPageState;


public class PagePresenter implements StubInflater {

    public PublishStatusBinding rootBinding;
    public ViewDataBinding contentBinding;
    public LayoutProvider view;

    public PagePresenter(LayoutProvider view) {
        this.view = view;
    }

    public static ViewDataBinding getContentBinding(PagePresenter presenter) {
        return presenter.contentBinding;
    }

    public void bind(LayoutBinder binder) {
        this.rootBinding = (PublishStatusBinding) binder.bindLayout(R.layout.publish_status);
        // A layout id of 0 leaves constraints untouched; 1 selects the first target and any other
        // nonzero value the second.
        if (this.view.getLayoutId() != 0) {
            ConstraintSet set = new ConstraintSet();

            int res = this.view.getLayoutId() == 1 ? R.id.publish_status_below_first : R.id.publish_status_below_second;

            // Clones the current constraints, reconnects the anchor to the chosen target and
            // applies them back.
            set.clone(this.rootBinding.rootLayout);
            set.connect(R.id.publish_status_anchor, 3, res, 4, 0);
            set.applyTo(this.rootBinding.rootLayout);
        }
        // Stub id 3 maps to viewStubTwo, whose root PageStateObserver later updates.
        this.contentBinding = inflateStub(3, getLayoutId());
        this.contentBinding.getRoot().setOnClickListener(new NoOpClickListener(this));
        this.contentBinding.getRoot().setVisibility(8);
    }

    @LayoutRes
    public int getLayoutId() {
        return R.layout.image;
    }

    public final ViewStubProxy getStub(int layoutId) {
        // Ids 2 and 3 map to stubs named three and two; any other id gives null, which
        // AppUtils.inflateStub rejects.
        switch (layoutId) {
            case 1:
                return this.rootBinding.viewStubOne;
            case 2:
                return this.rootBinding.viewStubThree;
            case 3:
                return this.rootBinding.viewStubTwo;
            default:
                return null;
        }
    }

    @Override
    public <V extends ViewDataBinding> V inflateStub(int layoutId, @LayoutRes int resId) {
        return AppUtils.inflateStub(getStub(layoutId), resId);
    }

    public void subscribe(Observable<PPageState> callable) {
        // scan passes the previous merged state and each new one to PageStateMerger, and the
        // observer receives every merged result.
        callable.scan(new PageStateMerger(this)).subscribe(new PageStateObserver(this));
    }

}
