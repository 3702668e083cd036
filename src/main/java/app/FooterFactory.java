/*
 * Refresh-layout footer factory that builds a new ZFFooter from the given context on each call and
 * holds the App it was created with.
 */
package app;

import android.content.Context;

import com.velnodor.app.App;
import com.velnodor.base.refreshlayout.footer.ZFFooter;

import refresh2.RefreshFooter;
import refresh2.RefreshKernel;

public class FooterFactory implements refresh2.FooterFactory {

    public final App app;

    public FooterFactory(App app) {
        this.app = app;
    }

    @Override
    public RefreshFooter createFooter(Context context, RefreshKernel refreshKernel) {
        return new ZFFooter(context);
    }
}
