package app.iptv

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class GuestReminderRuleTest {
    private val day = 86_400_000L
    private val serverNow = 20_000L * day + 3_600_000L
    private val trial = JanTrial("trial", null, serverNow + 2 * day + 5 * 3_600_000L, 0L, 3, 1, false)
    private val clock = JanGuestServerClock(serverNow, 1_000L)

    @Test
    fun timesTheTrialByTheServerClockOncePerDay() {
        val reminder = guestReminder(true, true, trial, clock, 1_000L, null)!!
        assertEquals(2L, reminder.days)
        assertEquals(5L, reminder.hours)
        assertEquals("2024-10-04", reminder.serverDay)
        assertNull(guestReminder(true, true, trial, clock, 1_000L, reminder.serverDay))
    }

    @Test
    fun noReminderOffTrialOrAfterItEnds() {
        assertNull(guestReminder(false, true, trial, clock, 1_000L, null))
        assertNull(guestReminder(true, true, trial, clock, 1_000L + 3 * day, null))
    }
}
