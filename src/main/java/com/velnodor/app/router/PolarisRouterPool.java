/*
 * Holds one router per group name and hands it out on lookup by group. The constructor builds all
 * ten routers up front, but each router fills its routes only when its load runs.
 */
package com.velnodor.app.router;

import polaris.Router;
import polaris.RouterPool;

import java.util.LinkedHashMap;
import java.util.Map;

public final class PolarisRouterPool implements RouterPool {
    /**
     * Routers by group, kept in access order.
     */
    public final Map<String, Router> allRouters;

    public PolarisRouterPool() {
        // The true flag sets access order, so each successful get moves that group to the end of
        // iteration order; capacity 1 just grows as the ten puts arrive.
        allRouters = new LinkedHashMap<>(1, 0.75f, true);
        allRouters.put("product", new ProductPolarisRouter());
        allRouters.put("message", new MessagePolarisRouter());
        allRouters.put("dynamic", new DynamicPolarisRouter());
        allRouters.put("home", new HomePolarisRouter());
        allRouters.put("web", new WebPolarisRouter());
        allRouters.put("test", new TestPolarisRouter());
        allRouters.put("user", new UserPolarisRouter());
        allRouters.put("topic", new TopicPolarisRouter());
        allRouters.put("json", new JsonPolarisRouter());
        allRouters.put("login", new LoginPolarisRouter());
    }

    @Override
    public Router findRouterByGroup(String group) {
        // Yields null for a group with no router, such as an unknown or misspelled name.
        return allRouters.get(group);
    }
}
