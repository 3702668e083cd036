/*
 * Builds an explicit Intent from one link and the extras gathered on it. navigate parses the link,
 * looks up its path through DeepLinkRouter.find and starts a screen only for a route of type
 * ACTIVITY. The put methods and withExtras may be called in any order before navigate, and each
 * returns the same request for chaining. Intent.putExtras copies the Bundle when navigate runs, so
 * extras added after that call do not reach the started screen.
 */
package routing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import com.velnodor.polaris.annotation.router.RouteType;

import org.json.JSONObject;

import java.io.Serializable;
import java.net.URI;

import app.navigation2.NavigationUtils;
import inject.ActivityInjector;
import polaris.RouteMeta;
import router.DeepLinkRouter;
import router.RouterPathParser;

/**
 * One trip to a route: the link, the extras put on it, and navigate() to open its screen. The
 * link's query goes to the screen as a JSON object under "polaris_json_query", the link itself
 * under ActivityInjector.KEY_ROUTE and as the intent's data.
 */
public class RouteRequest {
    public final String url;
    public final Bundle extras = new Bundle();

    public RouteRequest(String url) {
        this.url = url;
    }

    public RouteRequest put(String key, Object value) {
        // Null is stored as a null String. Integer, Long and Boolean are tested before
        // Serializable because they are Serializable too, and a value that is both Parcelable and
        // Serializable is kept as a Parcelable. A Double or Float therefore lands in the
        // Serializable branch, and only values of neither kind are stored as their String.valueOf
        // text.
        if (value == null || value instanceof String) {
            extras.putString(key, (String) value);
        } else if (value instanceof Integer) {
            extras.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            extras.putLong(key, (Long) value);
        } else if (value instanceof Boolean) {
            extras.putBoolean(key, (Boolean) value);
        } else if (value instanceof Parcelable) {
            extras.putParcelable(key, (Parcelable) value);
        } else if (value instanceof Serializable) {
            extras.putSerializable(key, (Serializable) value);
        } else {
            extras.putString(key, String.valueOf(value));
        }
        return this;
    }

    public RouteRequest putLong(String key, long value) {
        extras.putLong(key, value);
        return this;
    }

    public RouteRequest withExtras(Bundle bundle) {
        if (bundle != null) {
            extras.putAll(bundle);
        }
        return this;
    }

    /**
     * Opens the route's screen; false when the link is malformed or names no screen.
     */
    public boolean navigate() {
        return navigate(DeepLinkRouter.context);
    }

    public boolean navigate(Context context) {
        URI uri;
        try {
            uri = RouterPathParser.parse(url);
        } catch (RuntimeException e) {
            return false;
        }
        RouteMeta meta = DeepLinkRouter.find(uri.getPath());
        if (meta == null || meta.type != RouteType.ACTIVITY) {
            return false;
        }
        Intent intent = new Intent(context, meta.target);
        // The link and the query JSON are put after the caller's extras, so they replace any extra
        // with the same key.
        intent.putExtras(extras);
        intent.putExtra(ActivityInjector.KEY_ROUTE, url);
        intent.setData(android.net.Uri.parse(url));
        if (uri.getRawQuery() != null) {
            JSONObject query = new JSONObject();
            android.net.Uri link = android.net.Uri.parse(url);
            try {
                for (String name : link.getQueryParameterNames()) {
                    query.put(name, link.getQueryParameter(name));
                }
            } catch (org.json.JSONException e) {
                return false;
            }
            intent.putExtra("polaris_json_query", query.toString());
        }
        NavigationUtils.startIntent(context, intent);
        return true;
    }

    public boolean open() {
        return navigate();
    }
}
