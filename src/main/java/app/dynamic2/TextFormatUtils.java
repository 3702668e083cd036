/*
 * Holds small display formatters for counts, durations and clamped integers. Each one is a
 * stateless static helper.
 */
package app.dynamic2;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class TextFormatUtils {
    public static SimpleDateFormat durationFormat = new SimpleDateFormat("mm:ss", Locale.getDefault());

    public static String formatCount(String count) {
        int length = count.toCharArray().length;
        if (length > 4) {
            long l = Long.parseLong(count);
            // This truncates to one decimal in units of ten thousand. For example, "123456"
            // becomes 12 + "." + 3 + "w", which gives "12.3w". Non-numeric input longer than four
            // characters throws NumberFormatException.
            count = (l / 10000) + "." + (l % 10000) / 1000 + "w";
        }

        return count;
    }

    public static String formatDuration(float d) {
        // Adding 0.5 before the cast rounds seconds to the nearest whole second. For example, 65.6
        // becomes 66, which prints as "01:06".
        long s = (long) (d + 0.5);
        return String.format(Locale.getDefault(), "%02d:%02d", s / 60, s % 60);
    }

    public static int clampNonNegative(int a) {
        return a < 0 ? 0 : a;
    }
}
