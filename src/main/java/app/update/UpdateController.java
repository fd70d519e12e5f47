/*
 * Holds what an update flow needs: the installed package, a ServiceFactory, a T4.k_2 client, a
 * scope made by Z4.w_2.b and a Z4.s_2 status built on that scope.
 */
package app.update;

import Z4.G_2;
import app.ui.ServiceFactory;

public final class UpdateController {
    public final InstalledVersion installed;
    public final ServiceFactory store;
    public final T4.k_2 client;
    public final G_2 scope;
    public final Z4.s_2 status;

    public UpdateController(InstalledVersion installed, ServiceFactory serviceFactory, T4.k_2 playbackContext) {
        L4.Intrinsics.checkNotNullParameter(installed, "installed");
        this.installed = installed;
        this.store = serviceFactory;
        this.client = playbackContext;
        // The scope must be assigned before status, because status is constructed from it.
        this.scope = Z4.w_2.b(null);
        this.status = new Z4.s_2(this.scope);
    }

    // Forgets the last open result, so its message is no longer shown.
    public final void clear() {
        this.scope.setValue(null);
    }
}
