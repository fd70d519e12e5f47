/*
 * Turns a millisecond epoch timestamp into 24-hour "HH:mm" text, such as 13:05, through one shared
 * SimpleDateFormat using the default locale.
 */
package app.ui2;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public abstract class TimeFormatter {
    public static final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());

    public static final String formatTime(long timestamp) {
        String str = timeFormat.format(new Date(timestamp));
        L4.k_2.d(str, "format(...)");
        return str;
    }
}
