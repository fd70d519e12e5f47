package app.ui2

import org.junit.Assert.assertTrue
import org.junit.Test

/** "☆ Favoritos" on a title's detail puts it in Favoritos; a second press takes it out; the empty list leads back to Inicio. */
class FavoritesTest : StartDriver() {
    @Test
    fun theDetailsFavouriteButtonPutsATitleInFavoritosAndASecondPressTakesItOut() {
        click("Películas", card = true) // Inicio's tile
        click("Nosferatu", card = true)
        click("☆ Favoritos")
        settle() // the save runs on the IO dispatcher, its answer comes back on the main looper
        assertShown("★ En favoritos")
        click("Favoritos")
        assertShown("Mi lista")
        click("Series") // the filter chips: a film is not a series
        assertTrue(labels().none { it == "Nosferatu" })
        click("Películas")
        assertShown("Nosferatu")
        click("Inicio")
        click("Películas", card = true) // the catalogue keeps its state: the detail shows again
        click("★ En favoritos")
        settle()
        assertShown("☆ Favoritos")
        click("Favoritos")
        assertShown("Guarda lo que más te gusta") // the first commit's empty state, FavoritesEmptyState
        assertTrue(labels().none { it == "Nosferatu" })
        click("Explorar contenido") // its button takes the user back to Inicio
        assertShown("Novedades") // Inicio's link under the tiles
        assertTrue(labels().none { it == "Mi lista" })
    }
}
