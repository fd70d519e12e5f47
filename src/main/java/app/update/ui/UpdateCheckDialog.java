/*
 * Two-argument callback that forwards its captured update manager and enabled flag, with flags
 * derived from changedBits, to IptvUiHelpers.renderInstaller.
 */
package app.update.ui;

import app.iptv.IptvUiHelpers;

import app.update.UpdateManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import M.p_2;

public final class UpdateCheckDialog implements Function2 {
    public final int kind;
    public final UpdateManager settings;
    public final boolean enabled;
    public final int changedBits;

    public UpdateCheckDialog(UpdateManager updateManager, boolean enabled, int changedBits, int kind) {
        this.kind = kind;
        this.settings = updateManager;
        this.enabled = enabled;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int changedFlags;
        int kind = this.kind;
        p_2 composer = (p_2) p1;
        ((Integer) p2).intValue();
        // Both kinds make the same call, forcing bit 0 of changedBits on before M.d_2.f0, so 2
        // goes in as 3; the second argument was only unboxed, so a null or non-Integer value
        // throws before this point.
        switch (kind) {
            case 0:
                changedFlags = M.d_2.f0(this.changedBits | 1);
                IptvUiHelpers.renderInstaller(this.settings, this.enabled, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                changedFlags = M.d_2.f0(this.changedBits | 1);
                IptvUiHelpers.renderInstaller(this.settings, this.enabled, composer, changedFlags);
                return Unit.INSTANCE;
        }
    }
}
