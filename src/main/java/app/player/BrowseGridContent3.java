/*
 * Draws the block shown inside a browse grid. It draws the header content first. Once at least one
 * page is loaded, it adds a line counting the loaded titles. While
 * CatalogScreens.readFlag(loadingFlag) is true, it adds the J.q1_2.c element, and when the catalog
 * repository has paging enabled it adds PageStatus. The three state holders are read on every
 * call, so the block follows their current values.
 */
package app.player;

import androidx.compose.foundation.layout.a_2;
import androidx.compose.foundation.layout.c_2;
import co.privinor.iptv.App;
import app.iptv2.BrowsePages;

public final class BrowseGridContent3 implements G3.f_2 {
    public final U.a_2 header;
    public final float padding;
    public final App app;
    public final M.c0_2 pageState;
    public final M.c0_2 resultsState;
    public final M.c0_2 loadingFlag;

    public BrowseGridContent3(U.a_2 header, float f, App app, M.c0_2 pageState, M.c0_2 resultsState, M.c0_2 loadingFlag) {
        this.header = header;
        this.padding = f;
        this.app = app;
        this.pageState = pageState;
        this.resultsState = resultsState;
        this.loadingFlag = loadingFlag;
    }

    @Override // G3.f_2
    public final Object h(Object obj, Object obj2, Object obj3) {
        w.w_2 scope = (w.w_2) obj;
        M.p_2 composer = (M.p_2) obj2;
        int intValue = ((Number) obj3).intValue();
        H3.k_2.e(scope, "$this$JanBrowseGrid");
        if ((intValue & 6) == 0) {
            // When the bits under mask 6 are empty, they are filled from composer.f(scope): 4 if
            // it returns true, 2 otherwise. That result then feeds the skip test below, which
            // calls composer.Q() instead of drawing when the bits under mask 19 equal 18 and
            // composer.B() returns true.
            intValue = (composer.f(scope) ? 4 : 2) | intValue;
        }
        if ((intValue & 19) == 18 && composer.B()) {
            composer.Q();
        } else {
            // Only the bits under mask 14 are passed on to the header call.
            Integer bits = intValue & 14;
            this.header.h(scope, composer, bits);
            composer.W(304492212);
            M.c0_2 results = this.resultsState;
            // A lastPage of 0 means no page is loaded yet, so the summary is left out. Example: 40
            // items and a providerTotal of 1200 give "40 títulos cargados · 1200 reportados por la
            // fuente". A null providerTotal drops everything after the count.
            if (((BrowsePages) results.getValue()).lastPage > 0) {
                StringBuilder sb = new StringBuilder();
                sb.append(((BrowsePages) results.getValue()).items.size() + " títulos cargados");
                Number number = ((BrowsePages) results.getValue()).providerTotal;
                if (number != null) {
                    sb.append(" · " + number.longValue() + " reportados por la fuente");
                }
                String summary = sb.toString();
                H3.k_2.d(summary, "toString(...)");
                Y.q_2 paddedModifier = a_2.j(Y.n_2.a, this.padding, 0.0f, 2);
                E0.K_2 style = ((J.c2) composer.k(J.d2_2.a)).l;
                long hintColor = ((J.g0_2) composer.k(J.i0_2.a)).s;
                J.X1_2.b(summary, paddedModifier, hintColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65528);
            }
            composer.p(false);
            composer.W(304503755);
            if (CatalogScreens.readFlag(this.loadingFlag)) {
                J.q1_2.c(0.0f, 0, 0, 30, 0L, 0L, composer, a_2.j(c_2.e(Y.n_2.a, 1.0f), this.padding, 0.0f, 2));
            }
            composer.p(false);
            if (this.app.getCatalogRepository().pagingEnabled) {
                app.playback.PlaybackUtilsKt.PageStatus(this.pageState, a_2.j(Y.n_2.a, this.padding, 0.0f, 2), composer, 6, 0);
            }
        }
        return t3.y_2.a;
    }
}
