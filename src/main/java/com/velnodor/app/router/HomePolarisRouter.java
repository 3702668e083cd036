/*
 * Registers the "home" group's single activity route on first load; "/home", "/product/home" and
 * "/message/home" are all listed as paths to the main activity.
 */
package com.velnodor.app.router;

import polaris.Router;
import polaris.RouteMeta;

import com.velnodor.app.main.activity.MainActivity;
import com.velnodor.polaris.annotation.router.RouteType;

public final class HomePolarisRouter extends Router {
    @Override
    public void load() {
        if (isLoaded()) {
            return;
        }

        routes.put("/home", new RouteMeta(RouteType.ACTIVITY, new String[]{"/home", "/product/home", "/message/home"}, "home", MainActivity.class));
    }
}
