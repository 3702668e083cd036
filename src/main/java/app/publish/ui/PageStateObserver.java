/*
 * Reacts to each merged page state by setting the visibility of viewStubTwo's root to one value
 * for NORMAL and another for every other state. It starts the content image's animation for
 * non-NORMAL states and stops it for NORMAL.
 */
package app.publish.ui;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.velnodor.app.R;
import com.velnodor.app.publish.base.PObserver;
import com.velnodor.app.publish.base.PPageState;

public class PageStateObserver extends PObserver<PPageState> {

    public final PagePresenter presenter;

    public PageStateObserver(PagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(PPageState exception) {
        this.presenter.rootBinding.viewStubTwo.getRoot().setVisibility(exception != PPageState.NORMAL ? 0 : 8);
        Drawable anim = ((ImageView) PagePresenter.getContentBinding(this.presenter).getRoot().findViewById(R.id.imageView)).getDrawable();
        // Only an AnimationDrawable is started or stopped; any other drawable, or null, is left
        // alone.
        if (anim instanceof AnimationDrawable) {
            if (exception != PPageState.NORMAL) {
                ((AnimationDrawable) anim).start();
            } else {
                ((AnimationDrawable) anim).stop();
            }
        }
    }
}
