/*
 * Dialog button handler that opens the system's app-details settings screen for this package
 * through the given TransitActivity.
 */
package app.util;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.velnodor.base.transit.TransitActivity;

/**
 * Opens the app's page in the system settings; coming back from it rechecks the permissions.
 */
public class OpenSettingsListener implements DialogInterface.OnClickListener {
    public final PermissionUtils.PermissionRequest request;
    public final TransitActivity activity;

    public OpenSettingsListener(PermissionUtils.PermissionRequest permissionRequest, TransitActivity activity) {
        request = permissionRequest;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        // Started for a result with the permission request's code, so the activity's result
        // handling can match the return to that request and check the permissions again.
        activity.startActivityForResult(intent, request.requestCode);
    }
}
