package inject;

import android.app.Activity;
import android.os.Bundle;

import router.ArgsInjector;
import router.DeepLinkRouter;

/**
 * Hands a routed screen its arguments: the injector the router's factory gives for its class fills
 * its fields from the intent extras.
 */
public final class ActivityInjector {
    /**
     * The extra that carries the link a screen was routed with.
     */
    public static final String KEY_ROUTE = "polaris_route";

    public static void inject(Activity activity) {
        ArgsInjector injector = DeepLinkRouter.injectorFactory == null ? null
                : DeepLinkRouter.injectorFactory.getInjector(activity.getClass());
        if (injector == null) {
            return;
        }
        Bundle args = activity.getIntent().getExtras();
        try {
            injector.inject(activity, args == null ? new Bundle() : args);
        } catch (Exception e) {
            throw new IllegalArgumentException("Cannot inject the route arguments of " + activity.getClass().getName(), e);
        }
    }

    /**
     * The link the screen was routed with, or null when it was opened directly.
     */
    public static String getRoute(Bundle extras) {
        return extras == null ? null : extras.getString(KEY_ROUTE);
    }
}
