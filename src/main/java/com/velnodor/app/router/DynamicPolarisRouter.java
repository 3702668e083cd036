package com.velnodor.app.router;

import polaris.Router;
import polaris.RouteMeta;

import com.velnodor.app.awesome.ui.activity.AwesomeDetailActivity;
import com.velnodor.app.dynamic.activity.PlayStemActivity;
import com.velnodor.polaris.annotation.router.RouteType;

public final class DynamicPolarisRouter extends Router {

    @Override
    public void load() {
        // When isLoaded() reports true, registration is skipped, so a repeated call does not put
        // this route again.
        if (isLoaded()) {
            return;
        }

        // The group "dynamic" must match the key under which PolarisRouterPool stores this router.
        // The video detail reads its link's query itself (AwesomeDetailActivity.parseIntent).
        routes.put("/dynamic/detail", new RouteMeta(RouteType.ACTIVITY, new String[]{"/dynamic/detail"}, "dynamic", AwesomeDetailActivity.class));
        routes.put("/dynamic/detail/comment", new RouteMeta(RouteType.ACTIVITY, new String[]{"/dynamic/detail/comment"}, "dynamic", AwesomeDetailActivity.class));
        routes.put("/dynamic/playStem", new RouteMeta(RouteType.ACTIVITY, new String[]{"/dynamic/playStem"}, "dynamic", PlayStemActivity.class));
    }
}
