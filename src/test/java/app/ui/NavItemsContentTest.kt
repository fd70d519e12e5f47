package app.ui

import androidx.compose.material3.NavigationRail
import androidx.compose.runtime.currentComposer
import app.player.ComposeHost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The root's navigation tabs as a rail (NavItemsContent kind 0) and a bar (MainScreenContent): the five labels, a click on TV. */
@RunWith(RobolectricTestRunner::class)
class NavItemsContentTest {
    @Test
    fun barShowsTheFiveTabsOnASmallLayout() {
        val route = P.d_2.Q("home", P.S_2.q)
        val host = ComposeHost {
            MainScreenContent(K4.a_2 { }, route, P.d_2.Q(false, P.S_2.q), P.d_2.Q(false, P.S_2.q), P.d_2.O(0))
                .h(P.p_2.wrap(currentComposer), 0)
        }
        assertEquals(listOf("Inicio", "Buscar", "TV", "Catálogo", "Favoritos"), host.texts())
    }

    @Test
    fun railShowsTheFiveTabsAndTvStartsAFreshLivePage() {
        val route = P.d_2.Q("catalog", P.S_2.q)
        val flagA = P.d_2.Q(true, P.S_2.q)
        val flagB = P.d_2.Q(true, P.S_2.q)
        val liveKey = P.d_2.O(2)
        var dismissed = 0
        val host = ComposeHost {
            NavigationRail {
                NavItemsContent(0, K4.a_2 { dismissed++ }, route, flagA, flagB, liveKey).f(z.v_2.a, P.p_2.wrap(currentComposer), 0)
            }
        }
        assertEquals(listOf("Inicio", "Buscar", "TV", "Catálogo", "Favoritos"), host.texts())
        host.click("TV")
        assertEquals(listOf(1, "live", false, false, 3), listOf(dismissed, route.value, flagA.value, flagB.value, liveKey.k()))
    }

    @Test
    fun tabActionWaitsWhileAPurchaseIsInProgress() {
        val selected = P.d_2.Q("x", P.S_2.q)
        fun click(step: app.ui2.PlanPurchaseStep) = NavItemClickAction(app.ui2.JanPlanPurchaseState("p", "Plan", 100L, "COP", null, null, step),
            b5.c_2(kotlinx.coroutines.Job().apply { cancel() }), P.d_2.Q(false, P.S_2.q), P.d_2.Q(false, P.S_2.q),
            selected, A.H_2(androidx.compose.foundation.lazy.LazyListState()), 2).b()
        click(app.ui2.PlanPurchaseStep.CREATING)
        assertEquals("x", selected.value)
        click(app.ui2.PlanPurchaseStep.ORDER_CREATED)
        assertEquals(null, selected.value)
    }
}
