package app.ui2

import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The TV tab: the included channels, and its filter chips. Its channel index belongs to the viewer scope of the
 * signed-in account (App.viewerScope): the device holds an account (StartDriver; the account service runs elsewhere).
 */
class ChannelsScreenTest : StartDriver() {
    @Test
    fun tvTabListsTheIncludedChannelsAndItsChipsFilter() {
        click("TV")
        assertShown("No se pudo actualizar el directorio. Se conservan los canales incluidos")
        assertShown("7 canales")
        assertShown("ESPN 3")
        click("Noticias")
        assertShown("0 canales")
        click("Deportes")
        assertShown("7 canales")
    }
}
