/*
 * Gives each thread its own SimpleDateFormat for yyyy-MM-dd in the GMT+08:00 zone, because
 * SimpleDateFormat is not thread-safe.
 */
package app.util;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

public final class DateFormatGmt8 extends ThreadLocal<DateFormat> {

    @Override
    public DateFormat initialValue() {
        final TimeZone tz = TimeZone.getTimeZone("GMT+08:00");
        final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        format.setTimeZone(tz);
        return format;
    }
}
