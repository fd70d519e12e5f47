/*
 * The "Entrar" button of SearchUiKt.AdminScreen's sign-in form (email, password) -> the error to show, or
 * null. The password is checked against the stored hash with the first commit's
 * app/iptv2/CryptoHelper.verifyPassword (G3, out of the build), which hides its algorithm names; no
 * hash is stored while creating the administrator does nothing (catalog.CreateAdminAction), so this
 * form is not reached, and submitting does nothing.
 */
package ui;

import co.privinor.iptv.App;

public final class LoginAction implements K4.e_2 {
    public final int kind;
    public final App app;

    public LoginAction(int kind, App app) {
        this.kind = kind;
        this.app = app;
    }

    @Override
    public final Object h(Object email, Object password) {
        return null;
    }
}
