/*
 * Item content of a lazy row or column, chosen by kind. Kind 10 is a chip of the catalogue's filter
 * row: a FilterChip labelled with the captured CatalogFilter, selected while the shared state
 * holds that filter; a click stores it there. (The other kinds are built by screens outside the build.)
 */
package app.ui2;

import app.iptv.CatalogFilter;

public final class RecordContent implements K4.f_2 {
    public final Object first;
    public final int kind;
    public final Object second;

    public RecordContent(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public final Object f(Object scope, Object composerArg, Object changedArg) {
        P.p_2 composer = (P.p_2) composerArg;
        if ((((Number) changedArg).intValue() & 17) == 16 && composer.B()) {
            composer.Q();
            return x4.y_2.a;
        }
        CatalogFilter filter = (CatalogFilter) this.first;
        P.Y_2 selection = (P.Y_2) this.second;
        K4.a_2 onClick = () -> {
            selection.setValue(filter);
            return x4.y_2.a;
        };
        M.d0_2.c(selection.getValue() == filter, onClick, X.g.b(1425638920, new SectionContent(6, filter), composer), null, false, null, null, F.e_2.a(100), null, null, null, null, composer, 0, 0, 3960);
        return x4.y_2.a;
    }
}
