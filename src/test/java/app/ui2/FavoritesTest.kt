package app.ui2

import app.iptv.Channel
import co.privinor.iptv.App
import org.junit.Assert.assertTrue
import org.junit.Test

/** A favourite channel shows in Favoritos; "Quitar" takes it out. */
class FavoritesTest : StartDriver() {
    @Test
    fun aFavouriteShowsInFavoritosAndQuitarTakesItOut() {
        val app = activity.application as App
        @Suppress("UNCHECKED_CAST")
        val espn = (app.catalog().prefsFlow.value as List<Channel>).first { it.name == "ESPN3" }
        app.favoritesStore.toggleChannelFavorite(espn.id)
        click("Favoritos")
        assertShown("ESPN3")
        click("Quitar")
        assertShown("Aún no tienes favoritos.")
        assertTrue(labels().none { it == "ESPN3" })
    }
}
