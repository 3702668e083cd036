/*
 * Computes a SHA-256 digest over the key, the data and the current time in milliseconds, then
 * delivers that time and the digest to a callback. The same time goes into both the digest and the
 * callback, so the receiver can rebuild the exact input.
 */
package app.digest;

import app.log.Logger;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public abstract class HashGenerator {

    public interface TokenCallback {

        void onGenerated(long timeStamp, byte[] hash);
    }

    public static void generate(String key, String data, TokenCallback callback) throws NoSuchAlgorithmException {
        MessageDigest sd = MessageDigest.getInstance("SHA-256");

        long now = System.currentTimeMillis();
        // The timestamp is appended last as decimal text; key "k", data "d" and time 1000 hash the
        // UTF-8 bytes of "kd1000".
        String msg = key + data + now;
        try {
            byte[] result = sd.digest(msg.getBytes("UTF-8"));
            // With a null callback the digest is still computed, but nothing is returned.
            if (callback != null) callback.onGenerated(now, result);
        } catch (UnsupportedEncodingException e) {
            Logger.warn("Generator", "getHmac(): UnsupportedEncodingException: Exception when writing the log file.");
        }
    }
}
