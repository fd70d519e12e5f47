/*
 * The "Crear" button of SearchUiKt.AdminScreen's first form (email, password) -> the error to show, or
 * null. Creating the administrator is the first commit's app/iptv2/SeriesAndAdminTask (its default kind:
 * the checks, then the email and CryptoHelper's hash stored, adminExists set), a G3 class out of the
 * build, whose CryptoHelper hides its algorithm names; until it builds, submitting does nothing.
 */
package catalog;

import co.privinor.iptv.App;

public final class CreateAdminAction implements K4.e_2 {
    public final App app;
    public final int kind;
    public final P.Y_2 adminExists;

    public CreateAdminAction(App app, int kind, P.Y_2 adminExists) {
        this.app = app;
        this.kind = kind;
        this.adminExists = adminExists;
    }

    @Override
    public final Object h(Object email, Object password) {
        return null;
    }
}
