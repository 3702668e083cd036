/*
 * Registers the "json" group's one route, a service entry rather than an activity, binding
 * "/json/converter" to the JsonDecoder class.
 */
package com.velnodor.app.router;

import polaris.Router;
import polaris.RouteMeta;

import app.push.JsonDecoder;

import com.velnodor.polaris.annotation.router.RouteType;

public final class JsonPolarisRouter extends Router {

    @Override
    public void load() {
        if (isLoaded()) {
            return;
        }

        routes.put("/json/converter", new RouteMeta(RouteType.SERVICE, new String[]{"/json/converter"}, "json", JsonDecoder.class));
    }
}
