package app.ui2

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.text.AnnotatedString
import org.junit.Assert.assertTrue
import org.junit.Test

/** Inicio: each category tile (CategoryItems) and chip opens its screen; a film's card opens its detail page. */
class HomeChipsTest : StartDriver() {
    @Test
    fun everyInicioChipOpensItsScreen() {
        // "TV en vivo" opens the catalogue browser on its TV tab; the kinds open theirs; Anime and Novelas the library.
        // Películas, Series and Novelas are tiles: their label runs on into the tagline.
        val tiles = setOf("Películas", "Series", "Novelas")
        for ((chip, nth, shown) in listOf(
            Triple("TV en vivo", 0, "Episodios"), Triple("Películas", 0, "Nosferatu"), Triple("Series", 0, "Sherlock Holmes"),
            Triple("Anime", 0, "Episodios"), Triple("Anime", 1, "Anime"), Triple("Novelas", 0, "Novelas"),
        )) {
            click(chip, nth, card = chip in tiles)
            assertShown(shown)
            click("Inicio")
        }
        // The Anime section's search field narrows its titles.
        click("Anime", 1)
        assertShown("Astro Boy")
        root()!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true).first { label(it) == "Buscar en anime\u2026" }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("zzz"))
        assertShown("No hay t\u00edtulos")
        assertTrue(labels().toString(), labels().none { it.startsWith("Astro Boy") })
        click("Inicio")
        // The card opens the film's page (its favourite mark still off), not a toggle of the mark.
        click("Nosferatu", card = true)
        assertShown("☆ Favoritos")
        assertTrue(labels().toString(), "Película · 1922" in labels())
    }
}

/**
 * A library section (Anime) lists its titles (app/player/LoadContentJob) as the first commit's cards, narrowed by its header's year
 * and type filters; a card opens its title's page.
 */
class LibrarySectionTest : StartDriver() {
    @Test
    fun aSectionTitleOpensItsPage() {
        click("Anime", 1)
        // The header's year bucket narrows the titles; an empty result offers the section online.
        click("Todos los a\u00f1os")
        click("Desde 2020")
        assertShown("Ver Anime en l\u00ednea")
        assertTrue(labels().toString(), labels().none { it.startsWith("Astro Boy") })
        click("Desde 2020")
        click("Todos los a\u00f1os")
        // The type narrows them too (LoadContentJob's kinds): Astro Boy is a series, not a film.
        click("Todo")
        click("Pel\u00edculas")
        assertShown("Ver Anime en l\u00ednea")
        assertTrue(labels().toString(), labels().none { it.startsWith("Astro Boy") })
        click("Pel\u00edculas")
        click("Series")
        click("Astro Boy", card = true)
        assertShown("Temporadas y episodios")
    }
}
