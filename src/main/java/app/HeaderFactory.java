/*
 * Refresh-layout header factory that builds a new ZFHeader from the given context on each call and
 * holds the App it was created with.
 */
package app;

import android.content.Context;

import com.velnodor.app.App;
import com.velnodor.base.refreshlayout.header.ZFHeader;

import refresh2.RefreshHeader;
import refresh2.RefreshKernel;

public class HeaderFactory implements refresh2.HeaderFactory {

    public final App app;

    public HeaderFactory(App app) {
        this.app = app;
    }

    @Override
    public RefreshHeader createHeader(Context context, RefreshKernel refreshKernel) {
        return new ZFHeader(context);
    }
}
