package qzoneshare;

import sharing.AuthResult;

/**
 * Receives the outcome of a Qzone share from QZoneShareActivity.
 */
public interface ShareResultListener {
    void onResult(AuthResult result);
}
