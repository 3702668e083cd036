/*
 * Maps router keys to publish step activities and builds the publish deep-link uri that carries
 * the key. openUri reads the key back from a uri, picks the activity and starts it with the uri as
 * intent data, so the step can read its parameters. openDraftRoute joins the two, adding the draft
 * id.
 */
package app.publish.entry;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.publish.ui.AppUtils;
import app.util.AppContextHolder;

import com.velnodor.app.R;
import com.velnodor.app.publish.TabActivity;
import com.velnodor.app.publish.pk.PkActivity;
import com.velnodor.app.publish.steps.DynamicActivity;
import com.velnodor.app.publish.steps.cover.CoverActivity;
import com.velnodor.app.publish.steps.cutter.CutterActivity;
import com.velnodor.app.publish.steps.filters.FilterActivity;

/**
 * Router keys of the publish steps: 1..3 the entry tabs (PK, shoot, upload), 4 cutter, 5 filter,
 * 6 publish page, 8 PK recording, -1 cover. A step reads its draft from the "draftId" parameter.
 */
public class PublishRouter {

    /**
     * Key 7, 0 and any other unlisted value give null, which openUri reports as false.
     */
    public static Class<? extends Activity> target(int routerKey) {
        switch (routerKey) {
            case 1:
            case 2:
            case 3:
                return TabActivity.class;
            case 4:
                return CutterActivity.class;
            case 5:
                return FilterActivity.class;
            case 6:
                return DynamicActivity.class;
            case 8:
                return PkActivity.class;
            case -1:
                return CoverActivity.class;
            default:
                return null;
        }
    }

    /**
     * Scheme and authority come from the app's string resources. The builder is returned unbuilt
     * so callers can append more parameters.
     */
    public static Uri.Builder buildRouteUri(int routerKey) {
        Uri.Builder builder = new Uri.Builder()
                .scheme(AppContextHolder.getContext().getString(R.string.app_scheme))
                .authority(AppContextHolder.getContext().getString(R.string.app_authority))
                .path("publish")
                .appendQueryParameter("router_key", String.valueOf(routerKey));
        // Entry tabs also get their zero-based index: key 2 gives tab_index=1, the shoot tab.
        if (routerKey >= 1 && routerKey <= 3) {
            builder.appendQueryParameter("tab_index", String.valueOf(routerKey - 1));
        }
        return builder;
    }

    /** Opens the step named by the uri's router_key; false when the key has no step. */
    public static boolean openUri(Context context, Uri uri) {
        // The key is read as a long with 0 passed as the default, and 0 maps to no step.
        Class<? extends Activity> target = target((int) AppUtils.getLongParam(uri, "router_key", 0));
        if (context == null || target == null) {
            return false;
        }
        Intent intent = new Intent(context, target).setData(uri);
        // Starting an activity from a non-activity context, such as the application context, needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        return true;
    }

    public static boolean openDraftRoute(Context context, int routerKey, long draftId) {
        // For example, key 6 and draft 42 give publish?router_key=6&draftId=42, which opens
        // DynamicActivity.
        Uri uri = buildRouteUri(routerKey).appendQueryParameter("draftId", String.valueOf(draftId)).build();
        return openUri(context, uri);
    }
}
