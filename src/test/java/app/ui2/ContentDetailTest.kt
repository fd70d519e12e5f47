package app.ui2

import org.junit.Assert.assertTrue
import org.junit.Test

/** From Inicio: a film opens its detail page, a series its seasons and episodes. */
class ContentDetailTest : StartDriver() {
    @Test
    fun aFilmOpensItsDetailAndASeriesItsSeasonsAndEpisodes() {
        click("Películas")
        click("Nosferatu", card = true)
        assertTrue(labels().containsAll(listOf("Nosferatu", "Película")))
        click("Inicio")
        click("Inicio")
        click("Series")
        click("Sherlock Holmes", card = true)
        assertShown("Temporadas")
        assertShown("El caso de la dama cautiva")
    }
}
