package app.player

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The favourite button of a channel card draws an empty star, and a filled one once the channel is a favourite. */
@RunWith(RobolectricTestRunner::class)
class ActionButtonsTest {
    @Test
    fun tapOnTheStarMakesItFilled() {
        val favorite = mutableStateOf(false)
        val host = ComposeHost {
            // As ChannelCard hosts it: the star is the remembered content of a text button whose action toggles the favourite.
            val composer = P.p_2.wrap(currentComposer)
            val star = X.g.b(-281940721, ActionButtons(0, favorite.value), composer)
            M.t1_2.h({ favorite.value = !favorite.value }, null, false, null, null, null, null, null, null, star, composer, 805306368, 510)
        }
        assertEquals(listOf("☆"), host.texts())

        host.tap(host.nodes().single { it.config.getOrNull(SemanticsActions.OnClick) != null })

        assertEquals(listOf("★"), host.texts())
    }
}
