// Stand-in for kotlin.collections.SetsKt (plus one element, plus an iterable, minus one element) under the R8 name app.player.ui.C_2; hands on to the real class.
package app.player.ui;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.collections.SetsKt;

public final class C_2 {
    private C_2() {
    }

    /** plus(element): a LinkedHashSet of set's elements and element. */
    public static <T> LinkedHashSet<T> A(Set<? extends T> set, T element) {
        return (LinkedHashSet<T>) SetsKt.plus(set, element);
    }

    /** plus(elements): a LinkedHashSet of set's elements and the iterable's. */
    public static <T> LinkedHashSet<T> z(Set<? extends T> set, Iterable<? extends T> elements) {
        return (LinkedHashSet<T>) SetsKt.plus(set, elements);
    }

    /** minus(element): a LinkedHashSet of set's elements without element. */
    public static <T> LinkedHashSet<T> y(Set<? extends T> set, T element) {
        return (LinkedHashSet<T>) SetsKt.minus(set, element);
    }

    /** setOf(element): a set holding the one element. */
    public static <T> Set<T> D(T element) {
        return SetsKt.setOf(element);
    }

    /** The app's image of a result (app.ui.LogoImage), merged here by R8: fit for channel logos; the fifth argument keeps its default. */
    public static void c(String url, String name, b0.q_2 modifier, boolean fit, Object unused, P.p_2 composer, int changed, int defaults) {
        app.ui.LogoImageKt.LogoImage(url == null ? "" : url, name, modifier, fit, composer.real(), 0);
    }

    /** Image(painter, null, modifier), merged here by R8: the alignment, scale, alpha and filter arguments keep their defaults. */
    public static void b(androidx.compose.ui.graphics.painter.Painter painter, b0.q_2 modifier, Object alignment, Object contentScale, float alpha,
            Object colorFilter, P.p_2 composer, int changed) {
        androidx.compose.foundation.ImageKt.Image(painter, null, b0.q_2.real(modifier), null, null, 0f, null, composer.real(), 0, 120);
        composer.sync();
    }

    /** The episode pager (app.ui2.PaginationBar), merged here by R8; modifier and nextFocus may be left out (bits 4 and 8 of defaults). */
    public static void d(app.iptv2.EpisodePage page, K4.c_2 onPageChange, b0.q_2 modifier, g0.n_2 nextFocus, P.p_2 composer, int changed, int defaults) {
        app.ui2.EpisodePagerKt.PaginationBar(page, p -> { onPageChange.a(p); return kotlin.Unit.INSTANCE; },
                modifier == null ? androidx.compose.ui.Modifier.Companion : b0.q_2.real(modifier), nextFocus == null ? null : nextFocus.real, composer.real(), 0, 0);
        composer.sync();
    }

    /** The episode search field over the pager (app.ui2.SearchBar), merged here by R8. */
    public static void e(String query, K4.c_2 onQueryChange, app.iptv2.EpisodePage page, K4.c_2 onPageChange, boolean focusSearch, b0.q_2 modifier,
            g0.n_2 nextFocus, P.p_2 composer, int changed, int defaults) {
        app.ui2.EpisodePagerKt.SearchBar(query, q -> { onQueryChange.a(q); return kotlin.Unit.INSTANCE; }, page,
                p -> { onPageChange.a(p); return kotlin.Unit.INSTANCE; }, focusSearch,
                modifier == null ? androidx.compose.ui.Modifier.Companion : b0.q_2.real(modifier), nextFocus == null ? null : nextFocus.real, composer.real(), 0, 0);
        composer.sync();
    }
}
