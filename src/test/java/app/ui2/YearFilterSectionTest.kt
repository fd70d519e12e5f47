package app.ui2

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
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

/** The year picker's body: the hint, the all-years entry and one button per year; a pick reports the year. */
@RunWith(RobolectricTestRunner::class)
class YearFilterSectionTest {
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }

    private fun rootOf(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { rootOf(view.getChildAt(it)) }
        else -> null
    }

    private fun clickable(node: SemanticsNode, label: String): SemanticsNode? =
        if (node.config.getOrNull(SemanticsActions.OnClick) != null && label in texts(node)) node
        else node.children.firstNotNullOfOrNull { clickable(it, label) }

    @Test
    fun listsTheYearsAndReportsThePick() {
        val picked = mutableListOf<Any?>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity)
        view.setContent {
            YearFilterSection(K4.c_2 { picked.add(it); x4.y_2.a }, 2023, listOf(2024, 2023), true, true)
                .h(P.p_2.wrap(currentComposer), 0)
        }
        activity.setContentView(view)
        ShadowLooper.idleMainLooper()
        val root = rootOf(view)!!.semanticsOwner.unmergedRootSemanticsNode
        val shown = texts(root)
        assertTrue(shown.first().startsWith("Años que ofrece esta fuente"))
        assertEquals(listOf("Todos los años", "2024", "2023"), shown.drop(1))
        clickable(root, "2024")!!.config[SemanticsActions.OnClick].action!!.invoke()
        clickable(root, "Todos los años")!!.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(listOf<Any?>(2024, null), picked)
    }
}
