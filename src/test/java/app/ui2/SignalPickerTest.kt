package app.ui2

import androidx.test.core.app.ApplicationProvider
import app.iptv.Channel
import app.player.PlayerDriver
import co.privinor.iptv.App
import co.privinor.iptv.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SignalPickerTest : PlayerDriver() {
    /** On the TV tab a family of two signals shows "Elegir señal"; its dialog lists both, and the one chosen plays. */
    @Test
    fun familySignalChosenPlays() = withChannel { requests, base ->
        val directory = ApplicationProvider.getApplicationContext<App>().catalog().prefs
        directory.channels = listOf("HD" to "live", "SD" to "live2").map { (tag, path) ->
            Channel("f$tag", "Canal 1 $tag", null, emptyList<String>(), null, "$base/$path/index.m3u8", "JanTest/1.0", null, "", null)
        }
        directory.refresh()
        val root = rootOf(Robolectric.buildActivity(MainActivity::class.java).setup().get().window.decorView)!!
        click(root, "TV", idleAfter = false)
        awaitText(root, "Elegir señal")
        click(root, "Elegir señal", idleAfter = false)
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline && ShadowDialog.getLatestDialog() == null) step()
        val dialog = rootOf(ShadowDialog.getLatestDialog()?.window?.decorView ?: error(texts(root).toString()))!!
        awaitText(dialog, "Canal 1 SD")
        assertTrue(texts(dialog).toString(), "Canal 1 HD" in texts(dialog) && texts(dialog).any { it.endsWith("Elige una señal") })
        click(dialog, "Canal 1 SD", idleAfter = false)
        awaitSegment(requests, "/live2/seg0.aac")
        assertTrue(requests.toString(), synchronized(requests) { "/live2/seg0.aac" in requests && "/live/seg0.aac" !in requests })
    }
}
