/*
 * Registers the "test" group's one activity route; unlike the other routers' paths, its key has no
 * leading slash and must be used exactly as written.
 */
package com.velnodor.app.router;

import polaris.Router;
import polaris.RouteMeta;

import com.velnodor.app.TestActivity;
import com.velnodor.polaris.annotation.router.RouteType;

public final class TestPolarisRouter extends Router {

    @Override
    public void load() {
        if (isLoaded()) {
            return;
        }

        routes.put("test/activity/testactivity", new RouteMeta(RouteType.ACTIVITY, new String[]{"test/activity/testactivity"}, "test", TestActivity.class));
    }
}
