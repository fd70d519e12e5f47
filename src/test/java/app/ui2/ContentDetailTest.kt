package app.ui2

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** From Inicio: a film opens its detail page and its play button opens the player; a series shows its seasons and episodes. */
class ContentDetailTest : StartDriver() {
    @Test
    fun aFilmOpensItsDetailAndPlaysAndASeriesShowsItsSeasonsAndEpisodes() {
        click("Películas")
        click("Nosferatu", card = true)
        assertTrue(labels().containsAll(listOf("Nosferatu", "Película")))
        // The detail's icon buttons carry no text: back, then play.
        root()!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .filter { label(it) == null && it.config.getOrNull(SemanticsActions.OnClick) != null }[1]
            .config[SemanticsActions.OnClick].action!!.invoke()
        settle()
        // The player screen stands in for the detail (and stops at its provider check).
        assertTrue(labels().toString(), "Volver" in labels() && "Nosferatu" !in labels())
        click("Volver")
        click("Inicio")
        click("Inicio")
        click("Series")
        click("Sherlock Holmes", card = true)
        assertShown("Temporadas")
        assertShown("El caso de la dama cautiva")
    }
}
