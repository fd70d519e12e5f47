package co.privinor.iptv

import android.graphics.Bitmap
import android.graphics.Canvas
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import app.secure.VerificationResult
import app.ui2.StartDriver

/**
 * The start (the README's start command): the host's part (host.StartHost: the device's id, the keystore stand-in, the
 * account, portal and update stand-ins on loopback), then MainActivity from the manifest with the real App, behind the
 * signing check. As a user does, it closes the install-signature card and takes the welcome page's guest path to the
 * home with its tabs; it writes a PNG of the screen and prints its path.
 */
class StartTest : StartDriver() {
    override fun beforeStart() {}

    @Test
    fun startsOnTheHomeThroughTheWelcomePageBehindTheSigningCheck() {
        val app = activity.application as App
        assertEquals(VerificationResult.UNAVAILABLE, app.platformState)
        assertShown("Favoritos") // the tabs, once the welcome page's guest path has stored the guest's session
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val dir = File(System.getProperty("screenshot.dir", "target/screenshots")).apply { mkdirs() }
        val png = File(dir, "start.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Start screen: " + png.absolutePath)
        assertTrue(png.length() > 0)
    }
}
