package weiboshare;

import sharing.AuthResult;

/**
 * Receives the outcome of a Weibo share from WBShareActivity.
 */
public interface ShareResultCallback {
    void onResult(AuthResult result);
}
