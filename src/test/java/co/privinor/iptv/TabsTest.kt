package co.privinor.iptv

import host.StartHost
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/** The root screen's tabs: each one opens (click through the Compose semantics) without a crash. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land")
class TabsTest {
    private fun composeRoot(view: View): ViewRootForTest? {
        if (view is ViewRootForTest) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) composeRoot(view.getChildAt(i))?.let { return it }
        return null
    }

    // Bounded: a screen that keeps scheduling frames (a spinner) never lets the looper go idle.
    private fun settle() = repeat(300) { ShadowLooper.runMainLooperOneTask() }

    private fun label(node: SemanticsNode): String? =
        node.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text }
            ?: node.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString("")

    @Test
    fun everyTabOpens() {
        // A crash inside a frame reaches the main thread's handler rather than the test: keep it and fail on it.
        val crashes = mutableListOf<Throwable>()
        val thread = Thread.currentThread()
        val previous = thread.uncaughtExceptionHandler
        thread.uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { _, e -> crashes += e }
        try {
        // A stored account: without one the start shows the welcome page in place of the tabs.
        org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("jan_account", 0).edit()
            .putString("user_id", "u1").putString("token", "t1").commit()
        StartHost.closeChannelDirectory(org.robolectric.RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        assertTrue("start crashed: ${crashes.firstOrNull()}", crashes.isEmpty())
        for (tab in listOf("Inicio", "Buscar", "TV", "Catálogo", "Favoritos", "Inicio")) {
            val root = composeRoot(activity.window.decorView)
            assertNotNull("no Compose root", root)
            val node = root!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
                .firstOrNull { label(it) == tab && it.config.getOrNull(SemanticsActions.OnClick) != null }
            assertNotNull("tab $tab not found", node)
            println("Opening tab $tab")
            node!!.config[SemanticsActions.OnClick].action!!.invoke()
            settle()
            root.view.draw(android.graphics.Canvas(android.graphics.Bitmap.createBitmap(
                root.view.width.coerceAtLeast(1), root.view.height.coerceAtLeast(1), android.graphics.Bitmap.Config.ARGB_8888)))
            settle()
            crashes.firstOrNull()?.let { throw AssertionError("tab $tab crashed", it) }
        }
        } finally {
            thread.uncaughtExceptionHandler = previous
        }
    }
}
