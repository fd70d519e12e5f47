/*
 * Stores the arguments for one of three composable calls and makes that call when i receives a
 * composer. Each constructor fixes mode and stores its values in the shared target and argument
 * fields, which are typed Object. The casts in i therefore rely on mode matching the constructor
 * that set them. In every case the stored changed mask is passed with bit 0x1 set through
 * M.d_2.f0.
 */
package app.player;

import app.iptv2.LocalCatalog;
import app.iptv2.ObservedPolicy;
import app.iptv2.SearchItem;
import app.ui2.SearchUiKt;

public final class DeferredComposable implements G3.e_2 {
    public final int mode;
    public final Object target;
    public final boolean enabled;
    public final G3.c_2 callback;
    public final Object argument;
    public final int changed;

    public DeferredComposable(final SearchItem target, final boolean enabled, final G3.c_2 callback, final G3.a_2 argument, final int changed) {
        this.mode = 0;
        this.target = target;
        this.enabled = enabled;
        this.callback = callback;
        this.argument = argument;
        this.changed = changed;
    }

    /**
     * Mode 1 takes the catalog and the policy first and enabled fourth, matching the parameter
     * order CatalogSection is called with.
     */
    public DeferredComposable(final LocalCatalog target, final ObservedPolicy argument, final G3.c_2 callback, final boolean enabled, final int changed) {
        this.mode = 1;
        this.target = target;
        this.argument = argument;
        this.callback = callback;
        this.enabled = enabled;
        this.changed = changed;
    }

    /**
     * Mode 2 stores two strings, passed to WarningBanner as target then argument, ahead of enabled
     * and callback.
     */
    public DeferredComposable(final String target, final String argument, final boolean enabled, final G3.c_2 callback, final int changed) {
        this.mode = 2;
        this.target = target;
        this.argument = argument;
        this.enabled = enabled;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public final Object i(final Object o, final Object o2) {
        final M.p_2 composer = (M.p_2)o;
        ((Integer)o2).intValue();
        // The mode picks the callee; a value other than 0 or 1 falls through to WarningBanner.
        switch (this.mode) {
            case 0: {
                SearchUiKt.SourceCard((SearchItem)this.target, this.enabled, this.callback, (G3.a_2)this.argument, composer, M.d_2.f0(this.changed | 0x1));
                return t3.y_2.a;
            }
            case 1: {
                ContentUi.CatalogSection((LocalCatalog)this.target, (ObservedPolicy)this.argument, this.callback, this.enabled, composer, M.d_2.f0(this.changed | 0x1));
                return t3.y_2.a;
            }
            default: {
                SearchUiKt.WarningBanner((String)this.target, (String)this.argument, this.enabled, this.callback, composer, M.d_2.f0(this.changed | 0x1));
                return t3.y_2.a;
            }
        }
    }
}
