/*
 * The click of a source card's "Actualizar guía" button (kind 1): reloads every enabled source's
 * guide in the background, downloading each one afresh.
 */
package app.ui2;

import co.privinor.iptv.App;

public final class GuideAction implements K4.a_2 {
    public final App app;
    public final int kind;

    public GuideAction(App app, int kind) {
        this.app = app;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        this.app.getEpgRepository().refresh(true);
        return x4.y_2.a;
    }
}
