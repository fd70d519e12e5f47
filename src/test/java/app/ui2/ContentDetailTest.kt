package app.ui2

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * From Inicio: a film opens its detail page and its play button opens the player; a series shows its seasons and
 * episodes, which the provider portal (the start's stand-in on loopback, under the account this device last stored) gives.
 */
class ContentDetailTest : StartDriver() {
    @Test
    fun aFilmOpensItsDetailAndPlaysAndASeriesShowsItsSeasonsAndEpisodes() {
        click("Películas", card = true) // Inicio's tile
        click("Nosferatu", card = true)
        assertTrue(labels().toString(), labels().containsAll(listOf("Nosferatu", "Película · 1922", "Reproducir")))
        click("Reproducir")
        assertShown("Volver") // the player's message and its way back, once the access check (on the IO dispatcher) has answered
        // The player screen stands in for the detail (and stops at its access check).
        assertTrue(labels().toString(), "Volver" in labels() && "Película · 1922" !in labels())
        click("Volver")
        click("Inicio")
        click("Inicio")
        click("Series", card = true)
        click("Sherlock Holmes", card = true)
        assertShown("3 episodios disponibles")
        // The season chooser and the episodes follow the record's card.
        root()!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .first { SemanticsActions.ScrollToIndex in it.config }.config[SemanticsActions.ScrollToIndex].action!!.invoke(2)
        settle()
        assertTrue(labels().toString(), "Temporadas" in labels())
        assertShown("Episodio 1")
    }
}

/** A series' season chooser (the detail page's "Temporadas" row) marks the season chosen as the current one. */
class SeasonChooserTest : StartDriver() {
    private fun seasonButtons(text: String) = root()!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true).filter { label(it) == text }

    @Test
    fun theChosenSeasonIsMarked() {
        click("Series", card = true)
        click("Sherlock Holmes", card = true)
        root()!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true).first { SemanticsActions.ScrollToIndex in it.config }
            .config[SemanticsActions.ScrollToIndex].action!!.invoke(2)
        click("Serie s1 Temporada 2")
        // Its button is the disabled one; the season the page opened on ("1") is free again.
        assertTrue(labels().toString(), seasonButtons("Serie s1 Temporada 2").any { SemanticsProperties.Disabled in it.config }
            && seasonButtons("1").none { SemanticsProperties.Disabled in it.config })
    }
}
