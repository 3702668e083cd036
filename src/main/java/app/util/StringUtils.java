/*
 * Null-safe empty check: null or zero length counts as empty, while whitespace does not.
 */
package app.util;

public class StringUtils {
    public static boolean isEmpty(final String str) {
        return str == null || str.length() == 0;
    }
}
