/*
 * Static helpers that build and adjust Android notification channels for release notices and trial
 * reminders, plus one that sets a bitmap decoding colour-space option; none of them registers a
 * channel with the system.
 */
package app.iptv;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;

public abstract class NotificationChannels {
    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }

    public static NotificationChannel createReleasesChannel() {
        // Importance 2 is NotificationManager.IMPORTANCE_LOW; this id must match the one
        // findReleasesChannel looks up.
        return new NotificationChannel("jan_releases", "Actualizaciones de JAN", 2);
    }

    public static void silenceSound(NotificationChannel channel) {
        channel.setSound(null, null);
    }

    public static void disableVibration(NotificationChannel channel) {
        channel.enableVibration(false);
    }

    public static void setReleaseDescription(NotificationChannel channel) {
        channel.setDescription("Avisos de nuevas versiones. La descarga requiere tu confirmación.");
    }

    public static NotificationChannel findReleasesChannel(NotificationManager manager) {
        // Returns null when no channel with this id has been created yet.
        return manager.getNotificationChannel("jan_releases");
    }

    // Intentionally empty.
    public static void noOp() {}

    public static NotificationChannel createGuestTrialChannel() {
        return new NotificationChannel("jan_guest_trial", "Recordatorios de prueba JAN", 2);
    }

    public static void setCountdownDescription(NotificationChannel channel) {
        channel.setDescription("Avisos opcionales del tiempo restante. Android puede retrasarlos.");
    }
}
