/*
 * Two-argument callback that forwards its captured checker, update callback and two flags,
 * together with the composer, to b_2.h.
 */
package app.update.ui;

import app.update.UpdateChecker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import M.p_2;

public final class UpdateActionsLambda implements Function2 {
    public final UpdateChecker updater;
    public final Function1 onUpdate;
    public final boolean persistent;
    public final boolean enabled;
    public final int changedBits;

    public UpdateActionsLambda(UpdateChecker updateChecker, Function1 onUpdate, boolean persistent, boolean enabled, int changedBits) {
        this.updater = updateChecker;
        this.onUpdate = onUpdate;
        this.persistent = persistent;
        this.enabled = enabled;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Both arguments are cast, so a first argument that is not a p_2 or a second that is not
        // an Integer throws ClassCastException; the Integer value is otherwise unused.
        p_2 composer = (p_2) p1;
        ((Integer) p2).getClass();
        // Bit 0 is forced on before M.d_2.f0, so changedBits 4 goes in as 5 and 5 stays 5.
        int changedFlags = M.d_2.f0(this.changedBits | 1);
        boolean persistent = this.persistent;
        boolean enabled = this.enabled;
        android.support.v4.media.session.b_2.h(this.updater, this.onUpdate, persistent, enabled, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
