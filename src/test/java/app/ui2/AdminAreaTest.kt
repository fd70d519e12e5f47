package app.ui2

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.player.AuthVerifier
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Settings (the home header's Perfiles): the Administrador tab opens the admin area (SearchUiKt.AdminRoute). Its
 * create form (SeriesAndAdminTask) refuses a short password, then creates the administrator and opens the admin
 * settings; the sign-in check (AuthVerifier kind 1) refuses a wrong password and takes the right one.
 */
class AdminAreaTest : StartDriver() {
    private fun type(field: Int, text: String) = root()!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
        .filter { it.config.getOrNull(SemanticsActions.SetText) != null }[field]
        .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))

    @Test
    fun administradorCreatesTheAdministratorAndOpensTheAdminArea() {
        click("Perfiles")
        click("Administrador")
        assertShown("Crear administrador")
        type(0, "Admin@Example.com")
        type(1, "corta")
        click("Crear")
        assertShown("La contraseña debe tener al menos 8 caracteres")
        type(1, "contraseña1")
        click("Crear")
        assertShown("Panel de administrador")
        val app = activity.application as co.privinor.iptv.App
        assertEquals("admin@example.com", app.adminStore().prefs.getString("email", null))
        assertEquals("Contraseña incorrecta", AuthVerifier(1, app).h("", "otra-clave"))
        assertEquals(null, AuthVerifier(1, app).h("", "contraseña1"))
    }
}
