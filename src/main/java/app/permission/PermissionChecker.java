/*
 * Checks a permission for a process in two stages: the platform grant first, then the app op tied
 * to that permission.
 */
package app.permission;

import android.content.Context;
import android.os.Process;

import androidx.core.app.AppOpsManagerCompat;

public final class PermissionChecker {
    /**
     * Checks for the calling process, using its own pid, uid and package name.
     */
    public static int checkPermissionForPackage(Context context, String permission) {
        int pid = Process.myPid();
        int uid = Process.myUid();
        String packageName = context.getPackageName();
        return checkPermissionForUid(context, permission, pid, uid, packageName);
    }

    // Returns 0 when granted, -1 when the permission is denied, -2 when the app op is denied.
    public static int checkPermissionForUid(Context context, String permission, int pid, int uid, String packageName) {
        if (context.checkPermission(permission, pid, uid) == -1) {
            return -1;
        }
        // Permissions with no app op are decided by the platform check alone.
        String op = AppOpsManagerCompat.permissionToOp(permission);
        if (op == null) {
            return 0;
        }
        if (packageName == null) {
            // With no package given, the first package registered for the uid is used; a uid with
            // none counts as denied.
            String[] packages = context.getPackageManager().getPackagesForUid(uid);
            if (packages == null || packages.length <= 0) {
                return -1;
            }
            packageName = packages[0];
        }
        // Any app op result other than allowed (0) maps to -2.
        if (AppOpsManagerCompat.noteProxyOpNoThrow(context, op, packageName) != 0) {
            return -2;
        }
        return 0;
    }
}
