package app.iptv

import android.app.NotificationManager
import android.app.job.JobScheduler
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import host.AccountServer

@RunWith(RobolectricTestRunner::class)
class GuestReminderTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    private fun repository(host: AccountServer): Repository {
        context.getSharedPreferences("jan_account", Context.MODE_PRIVATE).edit()
            .putString("server_url", host.baseUrl).putString("token", "t1").putString("user_id", "u1").commit()
        return Repository(context, o5.s_2(OkHttpClient()), CoroutineScope(Dispatchers.IO), ProfileStore(context))
    }

    @Test
    fun jobRemindsOfTheServersTrialOnceAndKeepsItUnpaid() {
        val endsAt = System.currentTimeMillis() + (2L * 24 + 12) * 3600_000L + 60_000L
        AccountServer(endsAt).use { host ->
            val reminder = GuestReminder(context, repository(host))
            assertFalse(reminder.setEnabled(true)) // no trial known yet: nothing to schedule
            reminder.run()
            val scheduler = context.getSystemService(JobScheduler::class.java)!!
            assertTrue(scheduler.allPendingJobs.any { it.id == GuestReminder.JOB_ID })
            assertTrue((reminder.state.value as GuestNotificationState).scheduled)
            val posted = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications
            assertEquals(1, posted.size)
            assertEquals("Te quedan 2 días y 12 horas de prueba",
                posted[0].extras.getCharSequence("android.text").toString())
            reminder.run() // same day: no second notice
            assertEquals(1, shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.size)
            // The trial is not paid access.
            assertFalse(Repository(context, o5.s_2(OkHttpClient()), CoroutineScope(Dispatchers.IO), ProfileStore(context)).currentState().active)
        }
    }

    @Test
    fun profileUpdateReachesTheSyncEndpoint() {
        AccountServer(0L).use { host ->
            val profile = Profile("p1", "Ana", 3, true, null, emptyList<Any>(), null, false, false)
            repository(host).updateProfile(profile, null)
            assertEquals(1, host.profileRequests.size)
            val sent = host.profileRequests[0]
            assertTrue(sent, sent.startsWith("POST /v1/profiles {"))
            assertTrue(sent, sent.contains("\"name\":\"Ana\"") && sent.contains("\"kids\":true"))
        }
    }
}
