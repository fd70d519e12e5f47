package app.iptv

import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.ui2.StartDriver
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * "Perfiles" on Inicio, then "Cambiar perfil", opens the profiles: a profile is created with a PIN, chosen through the PIN dialog (a wrong PIN
 * is refused), edited, marked for kids and deleted; a kids profile does not open the settings route.
 */
class ProfilesTest : StartDriver() {
    // The dialogs have windows of their own: their nodes first, then the activity's.
    private fun nodes(): List<SemanticsNode> =
        (ShadowDialog.getShownDialogs().filter { it.isShowing }.reversed().mapNotNull { root(it.window!!.decorView as View) } + root()!!)
            .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }

    private fun all() = nodes().mapNotNull(::label)

    /** Clicks the n-th clickable node labelled [text] (a profile card while managing: whose label starts with it). */
    private fun press(text: String, nth: Int = 0, card: Boolean = false) {
        nodes().filter { (if (card) label(it)?.startsWith(text) == true else label(it) == text) && it.config.getOrNull(SemanticsActions.OnClick) != null }[nth]
            .config[SemanticsActions.OnClick].action!!.invoke()
        frames()
    }

    // A lazy list lays its items out in the next frames: let the clock run.
    private fun frames() {
        repeat(5) { ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS) }
        settle()
    }

    /** Types into the text field whose label starts with [field]. */
    private fun type(field: String, text: String) {
        nodes().first { (label(it) ?: "").startsWith(field) && it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        settle()
    }

    /** Clicks the first switch (the form's kids switch). */
    private fun toggle() {
        nodes().first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null && it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    /**
     * The form's buttons in its dialog: ValidatedFieldContent's (delete when offered, close) and then ComposableScreen's
     * save button, which is the last.
     */
    private fun formButtons(): List<SemanticsNode> =
        root(ShadowDialog.getShownDialogs().last { it.isShowing }.window!!.decorView)!!.semanticsOwner
            .getAllSemanticsNodes(mergingEnabled = true)
            .filter { it.config.getOrNull(SemanticsProperties.Role) == androidx.compose.ui.semantics.Role.Button }

    private fun save() {
        formButtons().last().config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    private fun deleteButton() {
        val buttons = formButtons()
        assertTrue("no delete button in ${buttons.map(::label)}", buttons.size == 3)
        buttons.first().config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    // The picker's list after a dialog closes: open it again from Inicio.
    private fun reopen() {
        click("Inicio")
        click("Perfiles")
    }

    private fun shown(text: String) = assertTrue("$text not in ${all()}", all().any { it.startsWith(text) })

    @Test
    fun aProfileWithAPinIsCreatedOpenedEditedMarkedForKidsAndDeleted() {
        click("Perfiles")
        click("Cambiar perfil") // the account route of the active profile hands on to the picker
        shown("¿Quién está viendo?")
        press("Agregar perfil")
        type("Nombre", "Ana")
        type("PIN", "1234")
        save()
        reopen()
        shown("Ana")

        // Chosen: the picker asks for Ana's PIN (SecureStore.verifyPassword): a wrong PIN is refused, the right one opens her.
        val app = activity.application as co.privinor.iptv.App
        press("Ana", card = true)
        shown("Ingresa el PIN")
        type("", "9999")
        press("Entrar")
        shown("PIN incorrecto")
        assertTrue(app.selectedProfile.value == null)
        type("", "1234")
        press("Entrar")
        assertTrue(app.selectedProfile.value?.name == "Ana")
        click("Cambiar perfil")

        // Managing: a tap opens the profile's form behind its PIN; the name changes and the kids switch goes on.
        press("Administrar perfiles")
        press("Ana", card = true)
        shown("Ingresa el PIN")
        type("", "1234")
        press("Entrar")
        shown("Editar perfil")
        type("Nombre", "Eva")
        toggle()
        save()
        val store = (activity.application as co.privinor.iptv.App).profileDirectory
        val eva = (store.profiles.value as List<*>).map { it as Profile }.single { it.name == "Eva" }
        assertTrue("not marked for kids", eva.kids)
        assertTrue(eva.pinHash != null)
        reopen()
        shown("Eva")
        press("Administrar perfiles")

        // Deleted through the form's delete button (ValidatedFieldContent's first button).
        press("Eva", card = true)
        type("", "1234")
        press("Entrar")
        deleteButton()
        assertTrue((store.profiles.value as List<*>).none { (it as Profile).name == "Eva" })

        // A kids profile does not open the settings route from Inicio (SettingsNavAction kind 0).
        press("Principal", card = true)
        toggle()
        save()
        press("Listo")
        press("Principal")
        assertTrue((activity.application as co.privinor.iptv.App).selectedProfile.value!!.kids)
        click("Inicio")
        click("Perfiles")
        assertTrue(all().none { it == "Cambiar perfil" })
    }
}
