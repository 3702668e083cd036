package entry;

import android.app.Activity;

import app.publish.entry.EntryRegistry;
import app.publish.entry.PermissionRequester;

import permission.PermissionHost;

/**
 * Gets a publish screen its recording permissions: the screen's permission results go to the
 * waiting pages (EntryRegistry), and a missing permission is asked for once per showing.
 */
public class EntryHelper {
    public static void prepare() {
        PermissionRequester.getInstance().asked = false;
    }

    public static void bind(Activity activity, PermissionHost host) {
        host.setPermissionCallback(() -> EntryRegistry.getInstance().dispatch(activity));
        if (!PermissionRequester.hasPermission(activity)) {
            PermissionRequester.getInstance().requestOnce(activity);
        }
    }
}
