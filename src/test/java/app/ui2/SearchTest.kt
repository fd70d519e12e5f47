package app.ui2

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.junit.Assert.assertTrue
import org.junit.Test

/** Buscar: typing in its field lists the matching built-in film and channel (SearchUiKt.SearchResultsSection); its type chips narrow them. */
class SearchTest : StartDriver() {
    private fun type(text: String) = root()!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
        .first { it.config.getOrNull(SemanticsActions.SetText) != null }
        .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))

    @Test
    fun typingFindsAFilmAndAChannel() {
        click("Buscar")
        type("nosfer")
        assertShown("Nosferatu")
        type("canal 42")
        assertShown("Canal 42")
        // The type chips narrow the saved catalogue's titles too: a series is no film.
        type("sherlock")
        assertShown("Sherlock Holmes")
        click("Películas")
        assertShown("Sin resultados por aquí")
        assertTrue(labels().toString(), labels().none { it.startsWith("Sherlock Holmes") })
        click("Series")
        assertShown("Sherlock Holmes")
    }
}
