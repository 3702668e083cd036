/*
 * Registers the "message" group's activity routes: the inform, like and fans pages, plus
 * "/message/home", which opens the main activity.
 */
package com.velnodor.app.router;

import polaris.Router;
import polaris.RouteMeta;

import com.velnodor.app.main.activity.MainActivity;
import com.velnodor.app.message.fans.MessageFansActivity;
import com.velnodor.app.message.inform.MessageInformActivity;
import com.velnodor.app.message.like.MessageLikeActivity;
import com.velnodor.polaris.annotation.router.RouteType;

public final class MessagePolarisRouter extends Router {
    @Override
    public void load() {
        if (isLoaded()) {
            return;
        }

        routes.put("/message/inform", new RouteMeta(RouteType.ACTIVITY, new String[]{"/message/inform"}, "message", MessageInformActivity.class));
        routes.put("/message/like", new RouteMeta(RouteType.ACTIVITY, new String[]{"/message/like"}, "message", MessageLikeActivity.class));
        routes.put("/message/fans", new RouteMeta(RouteType.ACTIVITY, new String[]{"/message/fans"}, "message", MessageFansActivity.class));
        // The path list matches the one in the home and product routers' main-activity entries;
        // only the group name differs, so this group's router also reaches the main activity.
        routes.put("/message/home", new RouteMeta(RouteType.ACTIVITY, new String[]{"/home", "/product/home", "/message/home"}, "message", MainActivity.class));
    }
}
