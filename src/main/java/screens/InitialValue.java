/*
 * The initial value of a saved screen state: kind 18 is SearchUiKt.SearchResultsSection's search
 * filter, which starts at CatalogFilter.ALL.
 */
package screens;

import app.iptv.CatalogFilter;

public final class InitialValue implements K4.a_2 {
    public final int kind;

    public InitialValue(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object b() {
        return P.d_2.Q(CatalogFilter.ALL, P.S_2.q);
    }
}
