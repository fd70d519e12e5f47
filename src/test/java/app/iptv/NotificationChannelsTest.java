/*
 * Under Robolectric, checks that the releases notification channel is absent before registration.
 * Once it is created, silenced, stripped of vibration and registered, the manager must return it
 * with low importance, no sound and no vibration.
 */
package app.iptv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import androidx.test.core.app.ApplicationProvider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NotificationChannelsTest {
    @Test
    public void releasesChannelIsFoundOnceRegisteredAndStaysQuiet() {
        NotificationManager manager = ApplicationProvider.getApplicationContext().getSystemService(NotificationManager.class);
        // Null here shows that findReleasesChannel only looks the channel up in the manager and
        // does not register it.
        assertNull(NotificationChannels.findReleasesChannel(manager));
        NotificationChannel channel = NotificationChannels.createReleasesChannel();
        NotificationChannels.silenceSound(channel);
        NotificationChannels.disableVibration(channel);
        // Sound and vibration are set before createNotificationChannel, so the registered channel
        // already carries those values.
        manager.createNotificationChannel(channel);
        NotificationChannel found = NotificationChannels.findReleasesChannel(manager);
        assertEquals(NotificationManager.IMPORTANCE_LOW, found.getImportance());
        assertNull(found.getSound());
        assertFalse(found.shouldVibrate());
    }
}
