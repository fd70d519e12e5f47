/*
 * Column content drawn under a browse grid. It first renders the supplied header. Once the page
 * state holds a loaded page, it adds a summary line with the number of loaded titles and,
 * when known, the number reported by the source. A progress bar is shown while loading. The
 * refresh indicator appears only when the app's download config is enabled.
 */
package app.ui2;

import app.iptv.PageState;
import app.player.CatalogScreensKt;
import co.privinor.iptv.App;

public final class BrowseGridContent implements K4.f_2 {
    public final X.b_2 $header;
    public final float $padding;
    public final App $app;
    public final P.Y_2 $refreshIndicator;
    public final P.Y_2 $gridState;
    public final P.Y_2 $isLoading;

    public BrowseGridContent(X.b_2 composableLambda, float f, App app, P.Y_2 mutableState, P.Y_2 mutableState2, P.Y_2 mutableState3) {
        this.$header = composableLambda;
        this.$padding = f;
        this.$app = app;
        this.$refreshIndicator = mutableState;
        this.$gridState = mutableState2;
        this.$isLoading = mutableState3;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        z.v_2 columnScope = (z.v_2) obj;
        P.p_2 composer = (P.p_2) obj2;
        int changed = ((Number) obj3).intValue();
        L4.k_2.e(columnScope, "$this$JanBrowseGrid");
        // When the two low bits of changed are zero, they are filled in: 4 if
        // composer.f(columnScope) returns true, otherwise 2.
        if ((changed & 6) == 0) {
            changed |= composer.f(columnScope) ? 4 : 2;
        }
        // Mask 19 keeps bits 16, 2 and 1. For example, changed = 18 gives 18 & 19 = 18, so
        // composer.Q() runs instead of the body whenever composer.B() is true.
        if ((changed & 19) == 18 && composer.B()) {
            composer.Q();
        } else {
            // Only bits 2, 4 and 8 of changed (changed & 14) are passed on to the header.
            this.$header.f(columnScope, composer, Integer.valueOf(changed & 14));
            composer.W(304553236);
            b0.n_2 modifier = b0.n_2.a;
            // Until a page is loaded, no summary line is drawn.
            if (((PageState) this.$gridState.getValue()).pagesLoaded > 0) {
                StringBuilder sb = new StringBuilder();
                // The count is the size of the loaded items list, not total. For example, 40 items
                // with reported 1200 give "40 títulos cargados · 1200 reportados por la fuente".
                sb.append(((PageState) this.$gridState.getValue()).items.size());
                sb.append(" títulos cargados");
                Number reported = ((PageState) this.$gridState.getValue()).total;
                // The source-reported part is appended only when reported is non-null.
                if (reported != null) {
                    sb.append(" · " + reported.longValue() + " reportados por la fuente");
                }
                String string = sb.toString();
                J0.K_2 textStyle = ((M.X1_2) composer.k(M.Y1_2.a)).l;
                long textColor = ((M.e0_2) composer.k(M.g0_2.a)).s;
                M.S1_2.b(string, androidx.compose.foundation.layout.a_2.j(modifier, this.$padding, 0.0f, 2), textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65528);
            }
            composer.p(false);
            composer.W(304564779);
            if (CatalogScreens.readFlag(this.$isLoading)) {
                // The progress bar fills the full width and is padded by $padding like the text
                // above it.
                M.o1_2.c(0.0f, 0, 0, 30, 0L, 0L, composer, androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.f(modifier, 1.0f), this.$padding, 0.0f, 2));
            }
            composer.p(false);
            // The download config is read on every pass, so the indicator follows its current
            // enabled value.
            if (this.$app.getDownloadConfig().tvDevice) {
                CatalogScreensKt.showTitle(this.$refreshIndicator, androidx.compose.foundation.layout.a_2.j(modifier, this.$padding, 0.0f, 2), composer, 6, 0);
            }
        }
        return x4.y_2.a;
    }
}
