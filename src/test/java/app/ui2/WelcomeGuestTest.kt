package app.ui2

import android.provider.Settings
import app.iptv.AccountTestHost
import co.privinor.iptv.App
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * A new device (no session stored) starts on the welcome page, whose guest path asks the account stand-in on loopback
 * for a guest session; the tabs follow, and the TV tab lists the included channels under that guest's viewer scope.
 */
class WelcomeGuestTest : StartDriver() {
    private val host = AccountTestHost(4_102_444_800_000L)

    override fun beforeStart() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4")
        app.getSharedPreferences("jan_account", 0).edit().putString("server_url", host.baseUrl).commit()
    }

    @After
    fun stopHost() = host.close()

    @Test
    fun aGuestFromTheWelcomePageSeesTheIncludedChannelsOnTheTvTab() {
        click("TV")
        assertShown("8 canales") // 7 included, and the catalogue's Canal 42
        assertShown("ESPN 3")
        assertEquals(true, (activity.application as App).repository().guestActive.value)
    }
}
