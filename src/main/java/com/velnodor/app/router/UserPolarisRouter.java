/*
 * Registers the "user" group's two activity routes, profile editing at "/user/edit" and the
 * follower list at "/user/follow", once per router because of the loaded check.
 */
package com.velnodor.app.router;

import polaris.Router;
import polaris.RouteMeta;

import com.velnodor.app.user.activity.FollowerActivity;
import com.velnodor.app.user.activity.UserEditingActivity;
import com.velnodor.polaris.annotation.router.RouteType;

public final class UserPolarisRouter extends Router {

    @Override
    public void load() {
        if (isLoaded()) {
            return;
        }

        routes.put("/user/edit", new RouteMeta(RouteType.ACTIVITY, new String[]{"/user/edit"}, "user", UserEditingActivity.class));
        routes.put("/user/follow", new RouteMeta(RouteType.ACTIVITY, new String[]{"/user/follow"}, "user", FollowerActivity.class));
    }
}
