/*
 * Re-invokes CatalogScreensKt.HomeScreen with a fixed set of arguments captured at construction,
 * each time it is called with a composer. The instance stores the app, a mode, callbacks and two
 * flag ints. Its two-argument method h passes all of them straight through unchanged, except the
 * flags, which are first run through d_2.f0.
 */
package app.ui2;

import co.privinor.iptv.App;
import K4.a_2;
import K4.c_2;
import K4.e_2;
import P.d_2;
import P.p_2;
import app.player.CatalogScreensKt;
import x4.y_2;

public final class AccountScreenRenderer implements e_2 {
    public final App app;
    public final int mode;
    public final c_2 onBack;
    public final c_2 onNavigate;
    public final a_2 onRetry;
    public final a_2 onShare;
    public final c_2 onPlay;
    public final c_2 onSelect;
    public final e_2 onDelete;
    public final c_2 onLogin;
    public final c_2 onSync;
    public final a_2 onSignOut;
    public final a_2 onDismiss;
    public final c_2 onToggle;
    /**
     * Raw flag values that h converts with d_2.f0 before each call. flagsA always gets its low bit
     * set first, and flagsB is used as stored.
     */
    public final int flagsA;
    public final int flagsB;

    public AccountScreenRenderer(App app, int mode, c_2 onBack, c_2 onNavigate, a_2 onRetry, a_2 onShare, c_2 onPlay, c_2 onSelect, e_2 onDelete, c_2 onLogin, c_2 onSync, a_2 onSignOut, a_2 onDismiss, c_2 onToggle, int flagsA, int flagsB) {
        this.app = app;
        this.mode = mode;
        this.onBack = onBack;
        this.onNavigate = onNavigate;
        this.onRetry = onRetry;
        this.onShare = onShare;
        this.onPlay = onPlay;
        this.onSelect = onSelect;
        this.onDelete = onDelete;
        this.onLogin = onLogin;
        this.onSync = onSync;
        this.onSignOut = onSignOut;
        this.onDismiss = onDismiss;
        this.onToggle = onToggle;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        p_2 composer = (p_2) obj;
        ((Integer) obj2).getClass();
        // OR-ing with 1 sets the lowest bit before the conversion. For example, 6 becomes 7 and 7
        // stays 7.
        int changedFlags = d_2.f0(this.flagsA | 1);
        int changedFlags1 = d_2.f0(this.flagsB);
        CatalogScreensKt.HomeScreen(this.app, this.mode, this.onBack, this.onNavigate, this.onRetry, this.onShare, this.onPlay, this.onSelect, this.onDelete, this.onLogin, this.onSync, this.onSignOut, this.onDismiss, this.onToggle, composer.real(), changedFlags, changedFlags1);
        return y_2.a;
    }
}
