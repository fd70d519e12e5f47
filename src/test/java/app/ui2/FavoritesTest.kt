package app.ui2

import org.junit.Assert.assertTrue
import org.junit.Test

/** "Favorito" on an Inicio card puts it in Favoritos; a second press takes it out. */
class FavoritesTest : StartDriver() {
    @Test
    fun favoritoAddsToFavoritosAndASecondPressTakesItOut() {
        click("Favorito")
        click("Favoritos")
        assertShown("ESPN3")
        click("Inicio")
        click("Favorito")
        click("Favoritos")
        assertShown("Aún no tienes favoritos.")
        assertTrue(labels().none { it == "ESPN3" })
    }
}
