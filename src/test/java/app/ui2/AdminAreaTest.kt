package app.ui2

import org.junit.Test

/** Settings (the home header's Perfiles): the Administrador tab opens the admin area (SearchUiKt.AdminRoute), first its create form. */
class AdminAreaTest : StartDriver() {
    @Test
    fun administradorOpensTheAdminArea() {
        click("Perfiles")
        click("Administrador")
        assertShown("Crear administrador")
        click("Cuenta")
    }
}
