/*
 * Wraps a call into ProviderSessionLoader for a given app and selection, with the mode picking
 * which of two loader methods a() calls. The mode also picks the name and signature strings handed
 * to the H3.i_2 superclass. Modes 1, 4 and 6 pair the boolean-returning signature with
 * isSessionActive. Modes 0, 2, 3 and 5 pair the String-returning signature with currentSessionKey.
 */
package app.ui;

import app.codec.wrapper.MultiModeHolder;
import co.privinor.iptv.App;

public final class OwnerScopeReference extends H3.i_2 implements G3.a_2 {
    public final int $callable;
    public final App app;
    public final MultiModeHolder selection;

    public OwnerScopeReference(App app, MultiModeHolder selection, int mode) {
        // Modes 1, 4 and 6 reference ownerAccountAllowed, all others ownerViewerScope
        super(0, H3.j_2.class, mode == 1 || mode == 4 || mode == 6 ? "ownerAccountAllowed" : "ownerViewerScope", mode == 1 || mode == 4 || mode == 6 ? "invokeSuspend$lambda$10$ownerAccountAllowed(Lco/privinor/iptv/App;Lco/privinor/iptv/data/provider/PortalAccessOwner;Lco/privinor/iptv/App$PortalSelection;)Z" : "invokeSuspend$lambda$10$ownerViewerScope(Lco/privinor/iptv/App;Lco/privinor/iptv/data/provider/PortalAccessOwner;Lco/privinor/iptv/App$PortalSelection;)Ljava/lang/String;", 0);
        this.$callable = mode;
        this.app = app;
        this.selection = selection;
    }

    @Override
    public final Object a() {
        // Passes the stored app and selection unchanged and returns the loader's result directly,
        // so the result type follows the mode. For example, mode 4 calls isSessionActive and mode
        // 5 calls currentSessionKey.
        switch (this.$callable) {
            case 0:
                return ProviderSessionLoader.currentSessionKey(this.app, this.selection);
            case 1:
                return ProviderSessionLoader.isSessionActive(this.app, this.selection);
            case 2:
                return ProviderSessionLoader.currentSessionKey(this.app, this.selection);
            case 3:
                return ProviderSessionLoader.currentSessionKey(this.app, this.selection);
            case 4:
                return ProviderSessionLoader.isSessionActive(this.app, this.selection);
            case 5:
                return ProviderSessionLoader.currentSessionKey(this.app, this.selection);
            default:
                return ProviderSessionLoader.isSessionActive(this.app, this.selection);
        }
    }
}
