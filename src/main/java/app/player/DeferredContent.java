/*
 * Stores the arguments for one of three screen calls and replays that call when i is invoked with
 * a composer. Each constructor fixes variant and spreads its arguments over the shared Object
 * fields primary, secondary, tertiary and extra, whose real types differ per variant. The method i
 * switches on variant and casts those fields back. It then calls
 * SearchScreens.SearchResultsSection for 0, ContentUi.DetailScreen for 1 and
 * CatalogScreens.renderCategoryTabs otherwise.
 */
package app.player;

import co.privinor.iptv.App;
import app.iptv2.ObservedPolicy;
import app.iptv2.TabSelection;
import app.portal2.PortalSource;
import app.search.SearchScreens;

/** Recomposition callback shared by three screens; {@code variant} selects which one is redrawn. */
public final class DeferredContent implements G3.e_2 {
    public final int variant;
    public final App app;
    public final Object primary;
    public final String label;
    public final G3.c_2 onSelect;
    public final Object secondary;
    public final Object tertiary;
    public final Object extra;
    /**
     * These are the flag bits from construction; i passes changed | 1 through M.d_2.f0, so a
     * stored 6 goes in as 7 and a stored 7 stays 7.
     */
    public final int changed;

    /**
     * Sets variant 2; the ObservedPolicy, PortalSource, TabSelection and G3.c_2 land in primary,
     * secondary, tertiary and extra, matching the casts in the default case.
     */
    public DeferredContent(App app, ObservedPolicy primary, String label, G3.c_2 onSelect, PortalSource secondary, TabSelection tertiary, G3.c_2 extra, int changed) {
        this.variant = 2;
        this.app = app;
        this.primary = primary;
        this.label = label;
        this.onSelect = onSelect;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.extra = extra;
        this.changed = changed;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        // Any variant other than 0 or 1 falls to the default case, though the three constructors
        // only ever set 0, 1 or 2.
        switch (this.variant) {
            case 0: {
                M.p_2 composer = (M.p_2) obj;
                ((Integer) obj2).getClass();
                int updatedChanged = M.d_2.f0(this.changed | 1);
                App app = this.app;
                G3.a_2 secondary = (G3.a_2) this.secondary;
                G3.a_2 tertiary = (G3.a_2) this.tertiary;
                SearchScreens.SearchResultsSection(app, this.label, this.onSelect, (G3.c_2) this.extra, (G3.e_2) this.primary, secondary, tertiary, composer, updatedChanged);
                return t3.y_2.a;
            }
            case 1: {
                M.p_2 composer = (M.p_2) obj;
                ((Integer) obj2).intValue();
                int updatedChanged = M.d_2.f0(this.changed | 1);
                ContentUi.DetailScreen(this.app, this.label, (ObservedPolicy) this.extra, (String) this.tertiary, (G3.a_2) this.secondary, this.onSelect, (G3.e_2) this.primary, composer, updatedChanged);
                return t3.y_2.a;
            }
            default: {
                M.p_2 composer = (M.p_2) obj;
                ((Integer) obj2).getClass();
                int updatedChanged = M.d_2.f0(this.changed | 1);
                App app = this.app;
                TabSelection tertiary = (TabSelection) this.tertiary;
                G3.c_2 extra = (G3.c_2) this.extra;
                CatalogScreens.renderCategoryTabs(app, (ObservedPolicy) this.primary, this.label, this.onSelect, (PortalSource) this.secondary, tertiary, extra, composer, updatedChanged);
                return t3.y_2.a;
            }
        }
    }

    /**
     * Sets variant 0; the field each argument lands in must match the casts in case 0, or i fails
     * with ClassCastException.
     */
    public DeferredContent(App app, String label, G3.c_2 onSelect, G3.c_2 extra, G3.e_2 primary, G3.a_2 secondary, G3.a_2 tertiary, int changed) {
        this.variant = 0;
        this.app = app;
        this.label = label;
        this.onSelect = onSelect;
        this.extra = extra;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.changed = changed;
    }

    /**
     * Sets variant 1, where extra holds an ObservedPolicy and tertiary a String, as case 1 casts
     * them.
     */
    public DeferredContent(App app, String label, ObservedPolicy extra, String tertiary, G3.a_2 secondary, G3.c_2 onSelect, G3.e_2 primary, int changed) {
        this.variant = 1;
        this.app = app;
        this.label = label;
        this.extra = extra;
        this.tertiary = tertiary;
        this.secondary = secondary;
        this.onSelect = onSelect;
        this.primary = primary;
        this.changed = changed;
    }
}
