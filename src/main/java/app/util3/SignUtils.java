/*
 * Computes a request signature. It concatenates the path, the non-empty parameters in TreeMap key
 * order, salted uuid, aid and timestamp values, and the path again. The whole string is
 * upper-cased and hashed with MD5 into a 32-character lowercase hex string.
 */
package app.util3;

import android.text.TextUtils;

import java.security.MessageDigest;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

public class SignUtils {

    public static String signRequest(String path, TreeMap<String, String> params, String uuid, String aid, String timestamp) {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(path);
        boolean appended = false;
        // TreeMap iteration sorts the keys, which makes the string independent of insertion order.
        // Entries with null or empty values are left out entirely. For example, {b:"2", a:"1",
        // c:""} after path "/p" gives "/pa=1&b=2".
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (!TextUtils.isEmpty(entry.getValue())) {
                stringBuffer.append(entry.getKey());
                stringBuffer.append('=');
                stringBuffer.append(entry.getValue());
                stringBuffer.append('&');
                appended = true;
            }
        }
        // The trailing "&" is removed only when at least one pair was written, so an empty or
        // all-blank map adds nothing after the path.
        if (appended) {
            stringBuffer.deleteCharAt(stringBuffer.length() - 1);
        }

        stringBuffer.append("YOUR_SIGN_SALT");
        stringBuffer.append(uuid);
        stringBuffer.append("YOUR_SIGN_SALT");
        stringBuffer.append(aid);
        stringBuffer.append("YOUR_SIGN_SALT");
        stringBuffer.append(timestamp);
        stringBuffer.append(path);

        // Upper-casing with Locale.ROOT keeps the signature identical regardless of the device
        // language.
        String unMd5Str = stringBuffer.toString().toUpperCase(Locale.ROOT);
        return md5Hex(unMd5Str);
    }

    public static String md5Hex(String shouldMd5Str) {
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            byte[] bytes = md5.digest(shouldMd5Str.getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder();
            for (int i = 0; i < bytes.length; ++i) {
                // For a negative byte, toHexString returns eight digits, and the last two are
                // kept: -1 gives "ffffffff", which becomes "ff". A single digit is zero-padded: 10
                // gives "a", which becomes "0a".
                String byteStr = Integer.toHexString(bytes[i]);

                if (byteStr.length() == 1) {
                    hex.append('0');
                    hex.append(byteStr.charAt(byteStr.length() - 1));
                } else {
                    hex.append(byteStr.substring(byteStr.length() - 2));
                }
            }
            return hex.toString();
        }catch (Exception e) {
            // A missing MD5 algorithm or UTF-8 charset is rethrown unchecked, so callers never
            // receive a partial hash.
            throw new RuntimeException(e);
        }

    }

}
