/*
 * Registers the "topic" group's two activity routes: "/topic/home" opens the topic list and
 * "/topic/detail" the topic detail page, each listed under its own path alone.
 */
package com.velnodor.app.router;

import polaris.Router;
import polaris.RouteMeta;

import com.velnodor.app.topic.activity.TopicDetailActivity;
import com.velnodor.app.topic.activity.TopicListActivity;
import com.velnodor.polaris.annotation.router.RouteType;

public final class TopicPolarisRouter extends Router {

    @Override
    public void load() {
        if (isLoaded()) {
            return;
        }

        routes.put("/topic/home", new RouteMeta(RouteType.ACTIVITY, new String[]{"/topic/home"}, "topic", TopicListActivity.class));
        routes.put("/topic/detail", new RouteMeta(RouteType.ACTIVITY, new String[]{"/topic/detail"}, "topic", TopicDetailActivity.class));
    }
}
