package app.ui2

import org.junit.Assert.assertTrue
import org.junit.Test

/** "☆ Favoritos" on a title's detail puts it in Favoritos; its row's "Quitar" takes it out; the empty list leads back to Inicio. */
class FavoritesTest : StartDriver() {
    @Test
    fun theDetailsFavouriteButtonPutsATitleInFavoritosAndItsQuitarTakesItOut() {
        click("Películas")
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
        click("Quitar") // the first commit's row (FavoriteToggleAction): the removal runs through SessionHolder's queue
        assertShown("Guarda lo que más te gusta") // the first commit's empty state, FavoritesEmptyState
        assertTrue(labels().none { it == "Nosferatu" })
        click("Explorar contenido") // its button takes the user back to Inicio
        assertShown("TV en vivo")
        assertTrue(labels().none { it == "Mi lista" })
    }
}
