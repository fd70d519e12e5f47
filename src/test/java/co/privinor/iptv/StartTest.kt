package co.privinor.iptv

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.KeyEvent
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import app.secure.VerificationResult

/** The start: MainActivity from the manifest with the real App; writes a PNG of the screen (the README's start command). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {
    @Test
    fun startsOnTheRootScreenBehindTheSigningCheck() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        val app = activity.application as App
        assertEquals(VerificationResult.UNAVAILABLE, app.platformState)
        ShadowLooper.idleMainLooper()
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val dir = File(System.getProperty("screenshot.dir", "target/screenshots")).apply { mkdirs() }
        val png = File(dir, "start.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Start screen: " + png.absolutePath)
        assertTrue(png.length() > 0)
    }

    @Test
    fun resumeAndStopUpdateTheSchedulers() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val app = controller.get().application as App
        // onResume: the reminder job holds back while the app is in front.
        assertTrue(app.reminderScheduler.paused)
        controller.get().visible = true
        controller.pause().resume()
        assertTrue(app.catalogState.value.foreground)
        controller.pause().stop()
        assertFalse(app.reminderScheduler.paused)
        assertFalse(app.catalogState.value.foreground)
    }
}
