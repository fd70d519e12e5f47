/*
 * Composes AppTheme around a content lambda in a ComposeView inside a Robolectric activity. It
 * then checks that text emitted inside the content reaches the semantics tree, and that the value
 * captured there matches the accent, background and surface of ui.Palette. The private helpers
 * find the Compose root under the view and flatten its semantics into strings.
 */
package app.player

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** AppTheme, as app.ui.ScreenLambda calls it, draws its content inside the app's palette. */
@RunWith(RobolectricTestRunner::class)
class CatalogThemeTest {
    /**
     * Depth-first: a node's own Text entries come first, then those of its children, and a node
     * without text adds nothing.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }

    /**
     * Returns the first ViewRootForTest in a depth-first walk of the view tree, or null when there
     * is none.
     */
    private fun rootOf(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { rootOf(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun appThemeDrawsContentWithTheAppPalette() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var scheme: M.e0_2? = null
        val view = ComposeView(activity)
        view.setContent {
            val composer = P.p_2.wrap(currentComposer)
            val content = X.g.b(1, K4.e_2 { c, _ ->
                val inner = c as P.p_2
                // scheme is set only when AppTheme composes this content; otherwise the !! checks
                // at the end throw.
                scheme = inner.k(M.g0_2.a) as M.e0_2
                M.S1_2.b("Inicio", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, inner, 6, 0, 131070)
                x4.y_2.a
            }, composer)
            AppTheme(content, composer, 6)
        }
        activity.setContentView(view)
        // Runs pending main-thread work so the composition has happened before the semantics and
        // scheme are read.
        ShadowLooper.idleMainLooper()
        val texts = texts(rootOf(view)!!.semanticsOwner.unmergedRootSemanticsNode)
        assertTrue(texts.toString(), texts.contains("Inicio"))
        // primary is the accent, background and surface the dark palette's.
        assertEquals(ui.Palette.accent, scheme!!.a)
        assertEquals(ui.Palette.background, scheme!!.n)
        assertEquals(ui.Palette.surface, scheme!!.p)
    }
}
