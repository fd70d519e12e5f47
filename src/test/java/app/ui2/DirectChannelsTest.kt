package app.ui2

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Test

/** The TV tab's Directos chip shows the direct channels (SettingsPanel), whose Volver leads back to Países. */
class DirectChannelsTest : StartDriver() {
    private fun selected(text: String) = root()!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
        .first { label(it) == text }.config.getOrNull(SemanticsProperties.Selected)

    @Test
    fun directChannelsGoBackToCountries() {
        click("TV")
        click("Directos")
        assertShown("TV en vivo")
        assertEquals(true, selected("Directos"))
        click("Volver")
        assertEquals(true, selected("Países"))
        assertEquals(false, selected("Directos"))
    }
}
