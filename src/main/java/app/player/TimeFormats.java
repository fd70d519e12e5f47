/*
 * Formats epoch-millisecond timestamps as 24-hour hours:minutes text through one shared formatter
 * built with the default locale.
 */
package app.player;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public abstract class TimeFormats {
    public static final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());

    public static final String formatTime(long millis) {
        String formatted = timeFormat.format(new Date(millis));
        return formatted;
    }
}
