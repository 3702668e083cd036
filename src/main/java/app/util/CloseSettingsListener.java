/*
 * Negative-button handler for the permission settings dialog: it releases the pending permission
 * result to the callback, then closes the TransitActivity hosting the request.
 */
package app.util;

import android.content.DialogInterface;

import com.velnodor.base.transit.TransitActivity;

public class CloseSettingsListener implements DialogInterface.OnClickListener {
    public final PermissionUtils.PermissionRequest request;
    public final TransitActivity activity;

    public CloseSettingsListener(PermissionUtils.PermissionRequest permissionRequest, TransitActivity activity) {
        request = permissionRequest;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The request's main-looper handler gives the callback the results as last rechecked, so
        // the denials are still in them.
        PermissionUtils.PermissionRequest.getHandler(request).sendEmptyMessage(0);
        activity.finish();
    }
}
