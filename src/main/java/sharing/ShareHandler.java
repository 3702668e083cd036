package sharing;

/**
 * Share channels report to a ShareCallback, named by the item's title.
 */
public interface ShareHandler {

    interface ShareCallback {
        void onSuccess(String shareType);

        void onFailed(String shareType);

        default void onCancel(String shareType) {
        }

        default void onShareStart(String shareType) {
        }
    }
}
