package app.ui2

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/**
 * Catálogo → En línea → SERIES: a provider series opens its detail page (getItemData through ContentDetail's series
 * details): its episodes and the season chooser with its second season; an episode plays up to the access check.
 */
class ProviderSeriesTest : StartDriver() {
    override fun beforeStart() {} // a new device: the welcome page's guest (unpaid) session
    @Test
    fun aProviderSeriesListsItsEpisodesAndSeasonsAndPlaysAnEpisode() {
        click("Catálogo")
        click("En línea")
        assertShown("MOVIES")
        click("SERIES")
        assertShown("Buscar")
        click("Buscar")
        fun sections() = root(ShadowDialog.getLatestDialog().window!!.decorView)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
        val deadline = System.currentTimeMillis() + 30_000
        while (sections().none { label(it) == "Estrenos" } && System.currentTimeMillis() < deadline) settle()
        sections().first { label(it) == "Estrenos" }.config[SemanticsActions.OnClick].action!!.invoke()
        assertShown("Serie s1")
        click("Serie s1")
        assertShown("3 episodios disponibles")
        // The detail is a list: bring the season chooser and the episodes into view.
        root()!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .first { it.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange) != null && it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }
            .config[SemanticsActions.ScrollToIndex].action!!.invoke(2)
        assertShown("Episodio 1")
        assertTrue(labels().toString(), labels().containsAll(listOf("Temporadas", "Serie s1 Temporada 2")))
        click("Episodio 1", card = true)
        assertShown("Tu prueba de 8 días terminó") // the player's access check, as the unpaid guest stands
    }
}
