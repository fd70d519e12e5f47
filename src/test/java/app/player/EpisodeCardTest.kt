package app.player

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The episode card draws its title and subtitle beside a switch; a tap on the switch hands the new value on. */
@RunWith(RobolectricTestRunner::class)
class EpisodeCardTest {
    @Test
    fun tapOnTheSwitchTurnsItOnAndRedrawsTheCard() {
        val on = mutableStateOf(false)
        val picked = mutableListOf<Any?>()
        val host = ComposeHost {
            val subtitle = if (on.value) "Activada" else "Desactivada"
            val card = EpisodeCard(on.value, { value: Boolean -> picked += value; on.value = value }, "Reproducción automática", subtitle)
            M.t1_2.d(null, null, null, null, null, card, P.p_2.wrap(currentComposer), 0, 31)
        }
        fun switch() = host.nodes().single { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
        assertEquals(listOf("Reproducción automática", "Desactivada"), host.texts())
        assertEquals(ToggleableState.Off, switch().config[SemanticsProperties.ToggleableState])

        host.tap(switch())

        assertEquals(listOf<Any?>(true), picked)
        assertEquals(ToggleableState.On, switch().config[SemanticsProperties.ToggleableState])
        assertEquals(listOf("Reproducción automática", "Activada"), host.texts())
    }
}
