package permission;

/**
 * A screen that hands its permission results to one callback.
 */
public interface PermissionHost {
    interface PermissionCallback {
        void onPermissionResult();
    }

    void setPermissionCallback(PermissionCallback callback);
}
