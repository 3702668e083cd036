package polaris;

import java.util.HashMap;
import java.util.Map;

/**
 * One group of routes. load() fills routes once; the pool hands a router out by its group.
 */
public abstract class Router {
    /**
     * Route path to its target, as each router's load() registers it.
     */
    public final Map<String, RouteMeta> routes = new HashMap<>();

    public abstract void load();

    public boolean isLoaded() {
        return !routes.isEmpty();
    }
}
