package app.ui2

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.junit.Test

/**
 * The TV tab: the included channels and the catalogue's (ChannelListLoader), its filter chips and its search. Its
 * channel index belongs to the viewer scope of the signed-in account (App.viewerScope): the device holds an account
 * (StartDriver stores its session).
 */
class ChannelsScreenTest : StartDriver() {
    @Test
    fun tvTabListsTheIncludedChannelsAndItsChipsFilter() {
        click("TV")
        assertShown("No se pudo actualizar el directorio. Se conservan los canales incluidos")
        assertShown("8 canales") // 7 included, and the catalogue's Canal 42
        assertShown("ESPN 3")
        click("Noticias")
        assertShown("0 canales")
        click("Deportes")
        assertShown("7 canales")
        click("Todos")
        root()!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("canal 42"))
        assertShown("Canal 42")
        assertShown("1 canal")
    }
}
