/*
 * Fills the "login" group's route table with two activity routes, phone binding and the login
 * screen, each keyed by its own path.
 */
package com.velnodor.app.router;

import polaris.Router;
import polaris.RouteMeta;

import com.velnodor.app.login.ui.activity.BindTelephoneActivity;
import com.velnodor.app.login.ui.activity.LoginActivity;
import com.velnodor.polaris.annotation.router.RouteType;

public final class LoginPolarisRouter extends Router {

    @Override
    public void load() {
        // Returns early once the base router reports it is loaded, so a repeated call doesn't put
        // the entries again.
        if (isLoaded()) {
            return;
        }

        routes.put("/login/bindPhone", new RouteMeta(RouteType.ACTIVITY, new String[]{"/login/bindPhone"}, "login", BindTelephoneActivity.class));
        routes.put("/login/home", new RouteMeta(RouteType.ACTIVITY, new String[]{"/login/home"}, "login", LoginActivity.class));
    }
}
