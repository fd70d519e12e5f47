package app.ui2

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.text.AnnotatedString
import org.junit.Assert.assertTrue
import org.junit.Test

/** Inicio: each category tile and link (CategoryItems) opens its screen; a film's card opens its detail page. */
class HomeChipsTest : StartDriver() {
    @Test
    fun everyInicioChipOpensItsScreen() {
        // Películas, Series and Novelas are tiles: their label runs on into the tagline. The links under them
        // (Novedades, Clásicos, Novelas) open the films catalogue (its En línea / Guardado switch) and the Novelas library.
        for ((chip, card, shown) in listOf(
            Triple("Películas", true, "En l\u00ednea"), Triple("Series", true, "Sherlock Holmes"), Triple("Novelas", true, "Buscar en novelas"),
            Triple("Novedades", false, "En l\u00ednea"), Triple("Cl\u00e1sicos", false, "En l\u00ednea"), Triple("Novelas", false, "Buscar en novelas"),
        )) {
            click(chip, card = card)
            assertShown(shown)
            click("Inicio")
        }
        assertTrue(labels().toString(), labels().groupBy { it }.none { it.value.size > 1 })
        // The Anime row's header (its arrow) opens its library, whose search field narrows its titles.
        scrollTo("anime")
        clickBeside("Anime")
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
        scrollTo("anime")
        clickBeside("Anime")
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
