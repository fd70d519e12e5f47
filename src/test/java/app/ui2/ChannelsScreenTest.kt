package app.ui2

import org.junit.Assert.assertTrue
import org.junit.Test

/** The TV tab: the included channels, and its filter chips. */
class ChannelsScreenTest : StartDriver() {
    @Test
    fun tvTabListsTheIncludedChannelsAndItsChipsFilter() {
        click("TV")
        assertShown("7 canales")
        assertShown("ESPN 3")
        click("Noticias")
        assertShown("0 canales")
        click("Deportes")
        assertShown("7 canales")
    }
}
