package co.privinor.iptv

import android.view.KeyEvent
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import app.ui2.PlayerKeyHandler
import p5.ComposeScreensKt

/** MainActivity from the manifest with the real App: its onResume and onStop work, and its D-pad key dispatch. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land")
class MainActivityTest {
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

    @Test
    fun dpadKeysReachTheScreenKeyHandlerBeforeDefaultDispatch() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val idleTimer = P.d0_2(mutableLongStateOf(0L))
        val idleFlag = mutableStateOf(true)
        val overlayVisible = mutableStateOf(false)
        // The player's key handler with handling off: every key resets its idle timer, menu keys toggle the overlay.
        ComposeScreensKt.cachedState = PlayerKeyHandler(false, mutableStateOf<Any?>(null), null, null, null, mutableStateOf<Any?>(null),
            idleTimer, idleFlag, overlayVisible, mutableStateOf(false), mutableStateOf<Any?>(null), mutableStateOf(false),
            mutableStateOf<Any?>(null), mutableStateOf(false), null, mutableStateOf(false), activity.application as App, null, null,
            mutableStateOf<Any?>(null), mutableStateOf<Any?>(null), mutableStateOf<Any?>(null))
        try {
            activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_UP))
            assertFalse(idleFlag.value)
            assertTrue(idleTimer.k() > 0)
            assertTrue(activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU)))
            assertTrue(overlayVisible.value)
        } finally {
            ComposeScreensKt.cachedState = null
        }
    }
}
