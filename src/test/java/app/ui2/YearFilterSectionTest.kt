package app.ui2

import androidx.compose.runtime.currentComposer
import app.player.ComposeHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The year picker's body: the hint, the all-years entry and one button per year; a pick reports the year. */
@RunWith(RobolectricTestRunner::class)
class YearFilterSectionTest {
    @Test
    fun listsTheYearsAndReportsThePick() {
        val picked = mutableListOf<Any?>()
        val host = ComposeHost {
            YearFilterSection(K4.c_2 { picked.add(it); x4.y_2.a }, 2023, listOf(2024, 2023), true, true)
                .h(P.p_2.wrap(currentComposer), 0)
        }
        val shown = host.texts()
        assertTrue(shown.first().startsWith("Años que ofrece esta fuente"))
        assertEquals(listOf("Todos los años", "2024", "2023"), shown.drop(1))
        host.click("2024")
        host.click("Todos los años")
        assertEquals(listOf<Any?>(2024, null), picked)
    }
}
