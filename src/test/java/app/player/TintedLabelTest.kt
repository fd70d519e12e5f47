package app.player

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import app.ui.JanTab
import app.ui.NavItemIconContent
import app.ui.NavigationTabs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/** A navigation tab's icon slot draws its named icon (TintedLabel) in the content colour. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TintedLabelTest {
    @Test
    fun navTabIconDrawsItsGlyph() {
        val tab = NavigationTabs.tabs.last() as JanTab
        assertEquals("favorites", tab.icon)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity)
        view.setBackgroundColor(Color.WHITE)
        // In a Box, as in the tab's slot, so the icon keeps its own size.
        view.setContent { Box { NavItemIconContent(tab, 0).h(P.p_2.wrap(currentComposer), 0) } }
        activity.setContentView(view)
        ShadowLooper.idleMainLooper()
        assertTrue("icon slot has no size", view.width > 0 && view.height > 0)
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val dark = pixels.indices.filter { Color.red(pixels[it]) < 128 }
        // The star is an outline in the default content colour (black) on the white background,
        // inside the default 24 dp icon box at the top left, with its middle left empty.
        val side = (24 * activity.resources.displayMetrics.density).toInt()
        assertTrue("no icon pixels drawn", dark.isNotEmpty())
        assertTrue("drawn outside the icon box", dark.all { it % bitmap.width < side && it / bitmap.width < side })
        assertEquals("star is filled", Color.WHITE, bitmap.getPixel(side / 2, side / 2))
    }
}
