/*
 * Draws the empty-results panel: a full-width container holding a headline, a hint line and one
 * button. The headline depends only on whether the query text is blank. The hint depends on the
 * filtered flag first and then on the current CatalogFilter. The button's action is animeContent
 * under the ANIME filter and otherContent under any other.
 */
package app.ui2;

import app.iptv.CatalogFilter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class EmptyStateComposable implements Function3 {
    public final boolean filtered;
    public final Function0 animeContent;
    public final Function0 otherContent;
    public final P.Y_2 query;
    public final P.Y_2 filter;

    public EmptyStateComposable(boolean filtered, Function0 animeContent, Function0 otherContent, P.Y_2 query, P.Y_2 state) {
        this.filtered = filtered;
        this.animeContent = animeContent;
        this.otherContent = otherContent;
        this.query = query;
        this.filter = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        P.p_2 composer = (P.p_2) obj2;
        int i5 = ((Number) obj3).intValue();
        // Same flag test as the other content callbacks: the panel is built unless masking with 17
        // gives exactly 16 and composer.B() is true.
        if ((i5 & 17) != 16 || !composer.B()) {
            b0.q_2 fillMaxWidth = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.f(b0.n_2.a, 1.0f), 0.0f, 28, 1);
            b0.g centerVertically = b0.b_2.y;
            z.c_2 center = z.j_2.a;
            z.u_2 measurePolicy2 = z.s_2.a(new z.g(10), centerVertically, composer, 54);
            int currentCompositeKeyHash = composer.P_3;
            P.i0_2 currentComposLocalMap = composer.m();
            b0.q_2 materializedModifier = b0.a_2.d(composer, fillMaxWidth);
            A0.i constructor = A0.j_2.b;
            composer.a0();
            // composer.O decides whether composer.l(constructor) or composer.j0() runs; the
            // setters that follow run either way.
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.j0();
            }
            P.d_2.c0(A0.j_2.f, composer, measurePolicy2);
            P.d_2.c0(A0.j_2.e, composer, currentComposLocalMap);
            A0.h_2 setCompositeKeyHash = A0.j_2.g;
            // The key hash is written when composer.O is set or when composer.L() returns
            // something other than the current hash.
            if (composer.O || !Intrinsics.areEqual(composer.L(), currentCompositeKeyHash)) {
                t2.E_2.o(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash);
            }
            P.d_2.c0(A0.j_2.d, composer, materializedModifier);
            // isBlank counts an empty or whitespace-only query as blank, so a query of three
            // spaces still gets the first, search-prompt headline.
            String text = StringsKt.isBlank((String) this.query.getValue()) ? "Todo empieza con una búsqueda" : "Sin resultados por aquí";
            M.S1_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((M.X1_2) composer.k(M.Y1_2.a)).g, composer, 0, 0, 65534);
            P.Y_2 filter = this.filter;
            // filtered takes priority: when it is true, the load-more hint appears whatever the
            // filter is. Otherwise ANIME and LIVE each have their own hint, and any other value,
            // including null, gets the generic one.
            String text2 = this.filtered ? "No hay coincidencias de este filtro en esta página. Puedes cargar más resultados." : ((CatalogFilter) filter.getValue()) == CatalogFilter.ANIME ? "Explora Anime en el catálogo para encontrar más títulos." : ((CatalogFilter) filter.getValue()) == CatalogFilter.LIVE ? "Prueba otro nombre o explora los canales en TV." : "Prueba un nombre más corto o explora las categorías.";
            M.S1_2.b(text2, null, ((M.e0_2) composer.k(M.g0_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
            // The action uses the same ANIME test as the hint, so it always matches the hint shown
            // above.
            M.t1_2.h((CatalogFilter) filter.getValue() == CatalogFilter.ANIME ? this.animeContent : this.otherContent, null, false, null, null, null, null, null, null, X.g.b(1932119119, new SectionContent2(filter, 13), composer), composer, 805306368, 510);
            composer.p(true);
        } else {
            composer.Q();
        }
        return Unit.INSTANCE;
    }
}
