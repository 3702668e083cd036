package polaris;

import com.velnodor.polaris.annotation.router.RouteType;

/**
 * A route target: the paths that lead to it, the group that registers it and the class it opens
 * (an activity) or creates (a service).
 */
public class RouteMeta {
    public final RouteType type;
    public final String[] paths;
    public final String group;
    public final Class<?> target;

    public RouteMeta(RouteType type, String[] paths, String group, Class<?> target) {
        this.type = type;
        this.paths = paths;
        this.group = group;
        this.target = target;
    }
}
