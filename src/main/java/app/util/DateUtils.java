/*
 * Converts between timestamp strings, epoch milliseconds and display text. parseDateTime reads
 * yyyy-MM-dd HH:mm:ss in the device time zone. formatRelativeTime picks a relative phrase for
 * recent times and otherwise falls back to the two per-thread formatters held here.
 */
package app.util;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {

    /**
     * Formats the date only, as yyyy-MM-dd in GMT+08:00, with one instance per thread.
     */
    public static final ThreadLocal<DateFormat> dateTimeFormat = new DateFormatGmt8();
    public static final ThreadLocal<DateFormat> shortDateFormat = new ShortDateFormat();

    /**
     * create_at to millis
     */
    public static long parseDateTime(String time) {
        // Null or unparseable input returns 0, which formatRelativeTime turns into an empty
        // string.
        long millis = 0;
        if (time != null) {
            SimpleDateFormat gmtSDF = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                millis = gmtSDF.parse(time).getTime();
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return millis;
    }

    public static int yearDiff(long time) {
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        final String created_year = sdf.format(time);
        final String current_year = sdf.format(System.currentTimeMillis());
        // Created year minus current year, so a past timestamp gives a negative number; callers
        // only compare it with 0.
        return Integer.parseInt(created_year) - Integer.parseInt(current_year);
    }

    public static String formatDateTime(long millis) {
        return dateTimeFormat.get().format(millis);
    }

    public static String formatShortDate(long millis) {
        return shortDateFormat.get().format(new Date(millis));
    }

    public static String formatRelativeTime(long timeMillis) {
        if (timeMillis == 0) {
            return "";
        }
        // abs makes future times behave like past ones: 150000 ms either way gives 150000 / 60000
        // = 2 minutes, and 7200000 ms gives 2 hours.
        long relativeMillis = Math.abs(System.currentTimeMillis() - timeMillis);
        if (relativeMillis >= 0 && relativeMillis < 60000L) {
            return "刚刚";
        } else if (relativeMillis >= 60000L &&
                relativeMillis < 3600000L) {
            return relativeMillis / 60000L + "分钟前";
        } else if (relativeMillis >= 3600000L &&
                relativeMillis < 86400000L) {
            return relativeMillis / 3600000L + "小时前";
        } else if (yearDiff(timeMillis) == 0) {
            // Older than a day but in the same calendar year as now (default zone) shows MM-dd.
            return formatShortDate(timeMillis);
        }
        // Other years show the full yyyy-MM-dd in GMT+08:00.
        return formatDateTime(timeMillis);
    }
}
