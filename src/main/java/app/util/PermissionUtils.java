/*
 * Runs runtime-permission requests and reports one boolean per permission to a PermissionCallback.
 * requestPermissions fills a results array from current grants; if any permission is missing, it
 * starts TransitActivity with a PermissionRequest. That request prompts for all names in
 * onTransitStart and reruns the check in recheck when onTransitResult arrives. recheck then either
 * posts to its main-looper PermissionHandler, which hands the callback that same results array, or
 * shows a non-cancelable dialog whose button listeners carry the flow on. PermissionLookup
 * supplies each permission's label and the essential flag that steers recheck.
 */
package app.util;

import androidx.appcompat.app.AlertDialog.Builder;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.velnodor.base.transit.TransitActivity;

import transit.TransitCallback;

public class PermissionUtils {
    /**
     * Receives one boolean per requested permission, in the order the permissions were passed.
     */
    public interface PermissionCallback {
        void onResult(boolean... result);
    }

    public static class PermissionInfo {
        public final String permission;
        public final String label;
        /**
         * When a denied permission has this flag set, recheck shows a dialog with no way to
         * decline.
         */
        public final boolean essential;

        public PermissionInfo(String permission, String label, boolean essential) {
            this.permission = permission;
            this.label = label;
            this.essential = essential;
        }
    }

    public static class PermissionLookup {
        public static PermissionInfo forName(String name) {
            PermissionInfo info = null;

            // A null name throws NullPointerException from the String switch; READ_PHONE_STATE is
            // the only essential entry.
            switch (name) {
                case Manifest.permission.READ_PHONE_STATE:
                    info = new PermissionInfo(name, "电话", true);
                    break;
                case Manifest.permission.ACCESS_FINE_LOCATION:
                    info = new PermissionInfo(name, "位置信息", false);
                    break;
                case Manifest.permission.CAMERA:
                    info = new PermissionInfo(name, "相机", false);
                    break;
                case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                    info = new PermissionInfo(name, "存储空间", false);
                    break;
                default:
                    throw new IllegalArgumentException("未知权限");
            }

            return info;
        }
    }

    static class PermissionRequest implements TransitCallback {
        public final PermissionCallback callback;
        public final PermissionInfo[] permissions;
        /**
         * The array the caller's checkPermissions call filled; each recheck rewrites it, and
         * PermissionHandler delivers this same array.
         */
        public final boolean[] results;
        public final String[] permissionNames;
        public final int requestCode = 0x65;

        /**
         * True until the first recheck finishes; the settings dialog for optional permissions can
         * appear only on that first pass.
         */
        public boolean firstRequest = true;

        /**
         * Bound to the main looper, so results reach the callback on the main thread whatever
         * thread created the request.
         */
        public Handler handler = new PermissionHandler(this, Looper.getMainLooper());

        public PermissionRequest(PermissionCallback callback, boolean[]
                results, PermissionInfo[] permissions) {
            this.callback = callback;
            this.permissions = permissions;
            this.results = results;

            permissionNames = new String[permissions.length];

            for (int i = 0; i < permissions.length; i++) {
                permissionNames[i] = permissions[i].permission;
            }
        }

        // 供 Handler 与对话框监听器访问
        public static PermissionCallback getCallback(PermissionRequest request) {
            return request.callback;
        }

        public static boolean[] getResults(PermissionRequest request) {
            return request.results;
        }

        public static String[] getPermissionNames(PermissionRequest request) {
            return request.permissionNames;
        }

        public static Handler getHandler(PermissionRequest request) {
            return request.handler;
        }

        @Override
        public boolean onTransitStart(TransitActivity activity) {
            ActivityCompat.requestPermissions(activity, permissionNames, requestCode);
            return true;
        }

        @Override
        public int getTransitType() {
            return 3;
        }

        @Override
        public boolean onTransitResult(TransitActivity activity, int requestCode, int resultCode, Intent data) {
            // requestCode, resultCode and data are ignored; the decision rests only on a fresh
            // grant check.
            return recheck(activity);
        }

        /**
         * Re-reads grants into results, then picks one of four outcomes; it returns true exactly
         * when a dialog was shown, so no result has been delivered yet.
         */
        @SuppressWarnings("ConstantConditions")
        public final boolean recheck(TransitActivity activity) {
            boolean grant = checkPermissions(activity, results, permissions);
            boolean userInteraction = false;

            boolean hasEssential = false;
            boolean essentialShowReasonableAll = true;
            boolean optionalShowReasonableAll = true;

            if (!grant) {

                // Only denied entries are examined, so each of the two ...All flags stays true
                // when no entry of its kind is denied.
                for (int i = 0; i < results.length; i++) {
                    if (!results[i]) {
                        // This returns false after the user chose not to be asked again, and that
                        // false is what sends recheck to the settings dialog.
                        boolean showReasonable = ActivityCompat.shouldShowRequestPermissionRationale
                                (activity, permissions[i].permission);

                        if (permissions[i].essential) {
                            hasEssential = true;
                            essentialShowReasonableAll = essentialShowReasonableAll && showReasonable;
                        } else {
                            optionalShowReasonableAll = optionalShowReasonableAll && showReasonable;
                        }
                    }
                }

                if (hasEssential) {

                    // If every denied essential permission may still show a rationale, the user is
                    // asked to allow again; otherwise only a settings dialog without a decline
                    // button is left.
                    if (essentialShowReasonableAll) {
                        userInteraction = true;
                        showRationale(activity);
                    } else {
                        userInteraction = true;
                        showSettingsDialog(activity, true);
                    }

                } else {
                    // Example: camera denied with no rationale available on the first pass gives a
                    // settings dialog with a decline button; on later passes the partial results
                    // are delivered as they are.
                    if (firstRequest && !optionalShowReasonableAll) {
                        userInteraction = true;
                        showSettingsDialog(activity, false);
                    } else {
                        handler.sendEmptyMessage(0);
                    }
                }

            } else {
                handler.sendEmptyMessage(0);
            }

            firstRequest = false;

            return userInteraction;
        }

        public final void showSettingsDialog(TransitActivity activity, boolean essential) {
            String message = String.format("您未允许示例应用获取%s权限，您可在系统设置中开启。",
                    buildPermissionNames(false));

            // Essential requests pass null for both negative arguments, so showDialog adds no
            // decline button.
            showDialog(activity, message, "去设置",
                    new OpenSettingsListener(this, activity),
                    essential ? null : "暂不",
                    essential ? null : new CloseSettingsListener(this, activity));
        }

        public final void showRationale(TransitActivity activity) {
            String message = String.format("为保证您能正常运行示例应用，当我们需要获取%s权限时，" +
                            "请点击允许。", buildPermissionNames(false));
            showDialog(activity, message, "去允许",
                    new RetryPermissionListener(this, activity), null, null);
        }

        public final void showDialog(final TransitActivity activity, String message, String text,
                                DialogInterface.OnClickListener listener, String negativeText,
                                DialogInterface.OnClickListener negativeListener) {
            Builder builder = new Builder(activity, androidx.appcompat.R.style
                    .Theme_AppCompat_Light_Dialog_Alert);
            // Not cancelable, so back presses or outside taps cannot dismiss it; only a button's
            // listener can.
            builder.setCancelable(false);
            builder.setMessage(message);
            builder.setPositiveButton(text, listener);

            if (negativeText != null && negativeListener != null) {
                builder.setNegativeButton(negativeText, negativeListener);
            }

            if (!activity.isFinishing()) {
                builder.create().show();
            }
        }

        /**
         * Joins the labels of denied permissions with '、', keeping only essential ones when
         * essential is true; camera and storage denied give "相机、存储空间", and nothing denied gives
         * "".
         */
        public final String buildPermissionNames(boolean essential) {
            StringBuffer sb = null;

            for (int i = 0; i < permissions.length; i++) {
                if (!results[i]) {
                    if (!essential ||
                            (essential && permissions[i].essential)
                            ) {
                        if (sb == null) {
                            sb = new StringBuffer(permissions[i].label);
                        } else {
                            sb.append('、');
                            sb.append(permissions[i].label);
                        }
                    }
                }
            }

            return sb != null ? sb.toString() : "";
        }
    }

    public static boolean isPermissionGranted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == 0;
    }

    /**
     * Writes results by position, so results must be at least as long as permissions; with no
     * permissions it returns true.
     */
    public static boolean checkPermissions(Context context, boolean[] results, PermissionInfo... permissions) {
        boolean overallResult = true;
        int i = 0;

        for (PermissionInfo info : permissions) {
            // Assigned before the AND, so every entry is filled even after an earlier denial.
            results[i] = isPermissionGranted(context, info.permission);
            overallResult = overallResult && results[i];
            i++;
        }

        return overallResult;
    }

    public static boolean allGranted(boolean... result) {
        for (boolean one : result) {
            if (!one) {
                return false;
            }
        }

        return true;
    }

    public static void requestPermission(Context context, Runnable runnable, String permission) {
        // Unknown names throw IllegalArgumentException here, before any check or request.
        requestPermissions(context, new GrantRunnableCallback(runnable),
                PermissionLookup.forName(permission));
    }

    public static void requestPermissions(Context context, PermissionCallback callback, PermissionInfo... permissions) {
        // A null array returns without ever calling the callback.
        if (permissions == null) {
            return;
        }

        boolean[] results = new boolean[permissions.length];

        // When everything is already granted, the callback runs synchronously on the caller's
        // thread with an all-true array, and no activity starts.
        if (checkPermissions(context, results, permissions)) {

            if (callback != null) {
                callback.onResult(results);
            }

            return;
        }

        // Otherwise the request continues in TransitActivity, and any later result comes through
        // the request's main-looper handler.
        TransitActivity.start(context, new PermissionRequest(callback, results, permissions));
    }
}
