package app.ui2

import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/**
 * The TV tab: the included channels and the catalogue's (ChannelListLoader), its filter chips, its search and its
 * country picker (UiComponents.CountryPickerDialog). Its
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
        type(root()!!, "canal 42")
        assertShown("Canal 42")
        assertShown("1 canal")
        type(root()!!, "")
        assertShown("8 canales")
        // "Todos los países" opens the country picker (a dialog window): its search keeps the matching countries, and
        // the country picked filters the channels.
        click("Todos los países")
        val picker = root(ShadowDialog.getLatestDialog().window!!.decorView)!!
        fun countries() = picker.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true).mapNotNull(::label)
        assertTrue(countries().toString(), countries().containsAll(listOf("Tuvalu", "Sin clasificar")))
        type(picker, "tuv")
        settle()
        assertTrue(countries().toString(), "Tuvalu" in countries() && "Sin clasificar" !in countries())
        picker.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true).first { label(it) == "Tuvalu" }
            .config[SemanticsActions.OnClick].action!!.invoke()
        assertShown("1 canal")
        assertShown("Canal 42")
    }

    private fun type(root: ViewRootForTest, text: String) = root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
        .first { it.config.getOrNull(SemanticsActions.SetText) != null }
        .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
}
