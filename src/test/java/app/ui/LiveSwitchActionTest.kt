package app.ui

import org.junit.Assert.assertEquals
import org.junit.Test

/** The catalogue's switch to the TV tab (PlaylistSourceScreen's LiveSwitchAction, kind 2). */
class LiveSwitchActionTest {
    @Test
    fun switchingToLiveDismissesFirstThenSetsTheFlagsAndStartsAFreshLivePage() {
        val route = P.d_2.Q("catalog", P.S_2.q)
        val flagA = P.d_2.Q(true, P.S_2.q)
        val flagB = P.d_2.Q(false, P.S_2.q)
        val liveKey = P.d_2.O(3)
        val seen = mutableListOf<Any?>()
        LiveSwitchAction(2, { seen += route.value }, flagA, flagB, route, liveKey).invoke()
        assertEquals(listOf("catalog"), seen)
        assertEquals(listOf(false, true, 4, "live"), listOf(flagA.value, flagB.value, liveKey.k(), route.value))
    }
}
