package permission;

import android.Manifest;

/**
 * The permissions that recording needs, and the callback of a screen waiting for them.
 */
public class PermissionIds {
    public static final String[] RECORD = {
            Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public interface Callback {
        void onPermissionGranted();
    }
}
