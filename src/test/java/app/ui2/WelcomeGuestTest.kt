package app.ui2

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getAllSemanticsNodes
import co.privinor.iptv.App
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/**
 * A new device (no session stored) starts on the welcome page, whose guest path asks the start's account stand-in for
 * a guest session; the tabs follow. Under that guest's viewer scope the TV tab lists the included channels, and the
 * Catálogo tab's online view (ComposableScreen's "En línea", CatalogScreens.ContentSection) the sections of the start's
 * provider portal, whose films open in it: a film's detail page plays up to the player's access check.
 */
class WelcomeGuestTest : StartDriver() {
    override fun beforeStart() {}

    @Test
    fun aGuestFromTheWelcomePageSeesTheIncludedChannelsAndTheProvidersSections() {
        click("TV")
        assertShown("8 canales") // 7 included, and the catalogue's Canal 42
        assertShown("ESPN 3")
        assertEquals(true, (activity.application as App).repository().guestActive.value)
        click("Catálogo")
        click("En línea")
        assertShown("MOVIES") // the online view's header, whose Buscar comes before the tab's
        click("Buscar")
        // Its section chooser (a dialog window) lists the portal's film sections once they are read.
        fun sections() = root(ShadowDialog.getLatestDialog().window!!.decorView)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
        val deadline = System.currentTimeMillis() + 30_000
        while (sections().none { label(it) == "Estrenos" } && System.currentTimeMillis() < deadline) settle()
        assertTrue(sections().mapNotNull(::label).toString(), sections().any { label(it) == "Estrenos" })
        sections().first { label(it) == "Estrenos" }.config[SemanticsActions.OnClick].action!!.invoke()
        assertShown("Película m1")
        click("Película m1")
        assertTrue(labels().toString(), labels().containsAll(listOf("Película m1", "Reproducir", "☆ Favoritos")))
        click("Reproducir")
        assertShown("Tu prueba de 8 días terminó") // the player's access check, as the unpaid guest stands
    }
}
