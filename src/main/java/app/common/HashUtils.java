/*
 * Computes MD5 digests as 32 lower-case hex characters; hash encodes the text as UTF-8 and hands
 * the bytes to toHex, which digests them.
 */
package app.common;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 digests as lower-case hex text.
 */
public class HashUtils {

    public static String toHex(byte[] data) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(data);
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // Each byte gives two digits, high nibble first; masking after the shift drops the
                // sign bits, so byte -1 yields "ff".
                hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this branch is not expected to run.
            throw new RuntimeException(e);
        }
    }

    public static String hash(String text) {
        return toHex(text.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }
}
