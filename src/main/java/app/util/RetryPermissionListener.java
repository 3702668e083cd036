/*
 * Positive-button handler for the rationale dialog; it asks the system again for every permission
 * in the request, not just the denied ones.
 */
package app.util;

import androidx.core.app.ActivityCompat;

import android.content.DialogInterface;

import com.velnodor.base.transit.TransitActivity;

public class RetryPermissionListener implements DialogInterface.OnClickListener {
    public final PermissionUtils.PermissionRequest request;
    public final TransitActivity activity;

    public RetryPermissionListener(PermissionUtils.PermissionRequest permissionRequest, TransitActivity activity) {
        request = permissionRequest;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // 101 matches PermissionRequest.requestCode (0x65), the code onTransitStart uses for the
        // first prompt.
        ActivityCompat.requestPermissions(activity, PermissionUtils.PermissionRequest.getPermissionNames(request), 101);
    }
}
