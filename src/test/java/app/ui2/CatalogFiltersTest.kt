package app.ui2

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.text.AnnotatedString
import org.junit.Assert.assertTrue
import org.junit.Test

/** The Catálogo tab: its header's type chips and search field change the titles its grid lists. */
class CatalogFiltersTest : StartDriver() {
    @Test
    fun typeAndSearchFiltersChangeTheGrid() {
        click("Catálogo")
        assertShown("Catálogo guardado")
        assertShown("Nosferatu")
        click("Series")
        assertShown("Sherlock Holmes")
        assertTrue(labels().toString(), labels().none { it.startsWith("Nosferatu") })
        // Back on films, the search field keeps the films whose title matches.
        click("Películas")
        assertShown("El maquinista")
        root()!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true).first { label(it) == "Buscar en el catálogo" }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("nosfer"))
        val deadline = System.currentTimeMillis() + 30_000
        while (labels().any { it.startsWith("El maquinista") } && System.currentTimeMillis() < deadline) settle()
        assertTrue(labels().toString(), labels().any { it.startsWith("Nosferatu") } && labels().none { it.startsWith("El maquinista") })
    }
}
