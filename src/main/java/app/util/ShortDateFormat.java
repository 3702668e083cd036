package app.util;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

public final class ShortDateFormat extends ThreadLocal<DateFormat> {

    /**
     * Per-thread formatter using the device's default time zone.
     */
    @Override
    public DateFormat initialValue() {
        return new SimpleDateFormat("MM-dd");
    }
}
