/*
 * Adapts a Runnable to PermissionCallback and runs it only when the first result is granted; a
 * null runnable is ignored and later results are not checked.
 */
package app.util;

public final class GrantRunnableCallback implements PermissionUtils.PermissionCallback {
    public final Runnable runnable;

    public GrantRunnableCallback(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onResult(boolean... result) {
        if (result[0]) {
            if (runnable != null) {
                runnable.run();
            }
        }
    }
}
