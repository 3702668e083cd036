/*
 * Registers the "web" group's only route, mapping "/web" to the simple web view activity; the
 * group name matches this router's key in the pool.
 */
package com.velnodor.app.router;

import polaris.Router;
import polaris.RouteMeta;

import com.velnodor.app.view.webview.activity.SimpleWebViewActivity;
import com.velnodor.polaris.annotation.router.RouteType;

public final class WebPolarisRouter extends Router {

    @Override
    public void load() {
        if (isLoaded()) {
            return;
        }

        routes.put("/web", new RouteMeta(RouteType.ACTIVITY, new String[]{"/web"}, "web", SimpleWebViewActivity.class));
    }
}
