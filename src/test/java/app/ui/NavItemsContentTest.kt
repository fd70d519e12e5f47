package app.ui

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.material3.NavigationRail
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The root's navigation tabs as a rail (NavItemsContent kind 0) and a bar (MainScreenContent): the five labels, a click on TV. */
@RunWith(RobolectricTestRunner::class)
class NavItemsContentTest {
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

    private fun rootShowing(content: @Composable () -> Unit): SemanticsNode {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity)
        view.setContent(content)
        activity.setContentView(view)
        ShadowLooper.idleMainLooper()
        return rootOf(view)!!.semanticsOwner.unmergedRootSemanticsNode
    }

    @Test
    fun barShowsTheFiveTabsOnASmallLayout() {
        val route = P.d_2.Q("home", P.S_2.q)
        val root = rootShowing {
            MainScreenContent(K4.a_2 { }, route, P.d_2.Q(false, P.S_2.q), P.d_2.Q(false, P.S_2.q), P.d_2.O(0))
                .h(P.p_2.wrap(currentComposer), 0)
        }
        assertEquals(listOf("Inicio", "Buscar", "TV", "Catálogo", "Favoritos"), texts(root))
    }

    @Test
    fun railShowsTheFiveTabsAndTvStartsAFreshLivePage() {
        val route = P.d_2.Q("catalog", P.S_2.q)
        val flagA = P.d_2.Q(true, P.S_2.q)
        val flagB = P.d_2.Q(true, P.S_2.q)
        val liveKey = P.d_2.O(2)
        var dismissed = 0
        val root = rootShowing {
            NavigationRail {
                NavItemsContent(0, K4.a_2 { dismissed++ }, route, flagA, flagB, liveKey).f(z.v_2.a, P.p_2.wrap(currentComposer), 0)
            }
        }
        assertEquals(listOf("Inicio", "Buscar", "TV", "Catálogo", "Favoritos"), texts(root))
        clickable(root, "TV")!!.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(1, "live", false, false, 3), listOf(dismissed, route.value, flagA.value, flagB.value, liveKey.k()))
    }

    @Test
    fun tabActionWaitsWhileAPurchaseIsInProgress() {
        val selected = P.d_2.Q("x", P.S_2.q)
        fun click(step: app.ui2.PlanPurchaseStep) = NavItemClickAction(app.ui2.JanPlanPurchaseState(step, null, null, null, false),
            b5.c_2(kotlinx.coroutines.Job().apply { cancel() }), P.d_2.Q(false, P.S_2.q), P.d_2.Q(false, P.S_2.q),
            selected, A.H_2(androidx.compose.foundation.lazy.LazyListState()), 2).b()
        click(app.ui2.PlanPurchaseStep.CREATING)
        assertEquals("x", selected.value)
        click(app.ui2.PlanPurchaseStep.ORDER_CREATED)
        assertEquals(null, selected.value)
    }
}
