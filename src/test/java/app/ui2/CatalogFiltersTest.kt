package app.ui2

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.text.AnnotatedString
import org.junit.Assert.assertTrue
import org.junit.Test

/** The Catálogo tab: its header's type chips, search field and year picker change the titles its grid lists. */
class CatalogFiltersTest : StartDriver() {
    @Test
    fun typeSearchAndYearFiltersChangeTheGrid() {
        click("Catálogo")
        assertShown("Catálogo guardado")
        assertShown("Nosferatu")
        click("Series")
        assertShown("Sherlock Holmes")
        assertTrue(labels().toString(), labels().none { it.startsWith("Nosferatu") })
        // Back on films, the search field keeps the films whose title matches.
        click("Películas")
        assertShown("El maquinista")
        search("nosfer")
        waitUntil { labels().any { it.startsWith("Nosferatu") } && labels().none { it.startsWith("El maquinista") } }
        // With the search cleared, a year picked in the year button's picker (a dialog window) keeps that year's films.
        search("")
        waitUntil { labels().any { it.startsWith("El maquinista") } }
        click("Año")
        val picker = root(org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView)!!
        picker.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true).first { label(it) == "1926" }
            .config[SemanticsActions.OnClick].action!!.invoke()
        waitUntil { labels().any { it.startsWith("El maquinista") } && labels().none { it.startsWith("Nosferatu") } }
        // The category button's menu (a popup window) names the categories, as the first commit's CategoryLoader labels
        // them, not by their ids; the one picked keeps its films and names the button.
        click("Todas las categorías")
        val menu = popup().semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
        assertTrue(menu.mapNotNull(::label).toString(), menu.none { label(it)?.startsWith("cat:") == true })
        menu.first { label(it) == "Películas · Clásicos" }.config[SemanticsActions.OnClick].action!!.invoke()
        waitUntil { "Películas · Clásicos" in labels() && labels().any { it.startsWith("Nosferatu") } && labels().none { it.startsWith("Sin clasificar") } }
    }

    // The newest Compose window the window manager holds: the open menu's.
    @Suppress("UNCHECKED_CAST")
    private fun popup() = Class.forName("android.view.WindowManagerGlobal").let { global ->
        (global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<android.view.View>)
            .reversed().firstNotNullOf { root(it) }
    }

    private fun search(text: String) = root()!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
        .first { label(it) == "Buscar en el catálogo" }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))

    private fun waitUntil(shown: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!shown() && System.currentTimeMillis() < deadline) settle()
        assertTrue(labels().toString(), shown())
    }
}
