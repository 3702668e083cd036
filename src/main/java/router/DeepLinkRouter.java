package router;

import android.content.Context;

import com.velnodor.polaris.annotation.router.RouteType;

import java.util.HashMap;
import java.util.Map;

import polaris.RouteMeta;
import polaris.Router;
import polaris.RouterPool;
import routing.RouteRequest;

/**
 * The app's router: finds a path's target in the routers of its group (the path's first segment)
 * and hands out requests that open it. Set up once by the application with init().
 */
public final class DeepLinkRouter {
    public static Context context;
    public static RouterPool routerPool;
    public static InjectorFactory injectorFactory;
    public static final Map<Class<?>, Object> services = new HashMap<>();

    public static void init(Context appContext, RouterPool pool, InjectorFactory factory) {
        context = appContext.getApplicationContext();
        routerPool = pool;
        injectorFactory = factory;
    }

    /**
     * A request for a path ("/topic/detail") or a whole link ("velnodor://app/home?type=1").
     */
    public static RouteRequest build(String url) {
        return new RouteRequest(url);
    }

    public static RouteRequest route(String url) {
        return build(url);
    }

    public static RouteRequest forPath(String path) {
        return build(path);
    }

    public static RouteRequest request(String path) {
        return build(path);
    }

    /**
     * The target registered for this path, or null when no router of its group knows it.
     */
    public static RouteMeta find(String path) {
        Router router = routerPool == null ? null : routerPool.findRouterByGroup(RouterPathParser.firstSegment(path));
        if (router == null) {
            return null;
        }
        router.load();
        return router.routes.get(path);
    }

    /**
     * The one instance of a SERVICE route, created on first use; null for an unknown path.
     */
    public static synchronized Object service(String path) {
        RouteMeta meta = find(path);
        if (meta == null || meta.type != RouteType.SERVICE) {
            return null;
        }
        Object service = services.get(meta.target);
        if (service == null) {
            try {
                service = meta.target.newInstance();
            } catch (Exception e) {
                throw new IllegalStateException("Cannot create the service " + meta.target.getName(), e);
            }
            services.put(meta.target, service);
        }
        return service;
    }
}
