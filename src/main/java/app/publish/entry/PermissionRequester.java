package app.publish.entry;

import android.app.Activity;
import android.content.Context;

import androidx.core.app.ActivityCompat;

import java.util.ArrayList;
import java.util.List;

import permission.PermissionChecker;
import permission.PermissionHost;
import permission.PermissionIds;

/**
 * Asks for the recording permissions (PermissionIds.RECORD) and tells a waiting screen once they
 * are all granted.
 */
public class PermissionRequester {
    private static final PermissionRequester INSTANCE = new PermissionRequester();
    public boolean asked;

    public static PermissionRequester getInstance() {
        return INSTANCE;
    }

    public static boolean hasPermission(Context context) {
        for (String permission : PermissionIds.RECORD) {
            if (!PermissionChecker.isGranted(context, permission)) return false;
        }
        return true;
    }

    public void request(Activity activity) {
        List<String> missing = new ArrayList<>();
        for (String permission : PermissionIds.RECORD) {
            if (!PermissionChecker.isGranted(activity, permission)) missing.add(permission);
        }
        if (!missing.isEmpty()) {
            asked = true;
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), 1);
        }
    }

    /** Asks only if this process has not asked yet. */
    public void requestOnce(Activity activity) {
        if (!asked) request(activity);
    }

    /** True when granted; otherwise asks, and the callback hears when the answer grants them. */
    public static boolean check(Activity activity, PermissionIds.Callback callback) {
        if (hasPermission(activity)) return true;
        if (activity instanceof PermissionHost) {
            ((PermissionHost) activity).setPermissionCallback(() -> {
                if (hasPermission(activity)) callback.onPermissionGranted();
            });
        }
        INSTANCE.requestOnce(activity);
        return false;
    }
}
