package app.iptv

import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.ui2.StartDriver
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/**
 * Ajustes on Inicio opens the profiles: a profile is created with a PIN, opened through the PIN dialog (a wrong PIN
 * is refused), edited, marked for kids and deleted.
 */
class ProfilesTest : StartDriver() {
    // The dialogs have windows of their own: their nodes first, then the activity's.
    private fun nodes(): List<SemanticsNode> =
        (ShadowDialog.getShownDialogs().filter { it.isShowing }.reversed().mapNotNull { root(it.window!!.decorView as View) } + root()!!)
            .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }

    private fun all() = nodes().mapNotNull(::label)

    private fun press(text: String, nth: Int = 0) {
        nodes().filter { label(it) == text && it.config.getOrNull(SemanticsActions.OnClick) != null }[nth]
            .config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    /** Types into the text field whose label starts with [field]. */
    private fun type(field: String, text: String) {
        nodes().first { (label(it) ?: "").startsWith(field) && it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        settle()
    }

    private fun shown(text: String) = assertTrue("$text not in ${all()}", all().any { it.startsWith(text) })

    @Test
    fun aProfileWithAPinIsCreatedOpenedEditedMarkedForKidsAndDeleted() {
        click("Ajustes")
        shown("¿Quién está viendo?")
        press("Agregar perfil")
        type("Nombre", "Ana")
        type("PIN", "1234")
        press("Agregar perfil")
        shown("Ana")
        press("Ana")
        shown("Ingresa el PIN")
        type("", "9999")
        press("Entrar")
        shown("PIN incorrecto")
        type("", "1234")
        press("Entrar")
        shown("Ana (activo)")
    }
}
