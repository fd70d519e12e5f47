/*
 * Lazy-list item bodies chosen by kind. Kind 0 is the welcome page's guest button: full width,
 * disabled while the page is loading, labelled by AccountScreenSlots kind 1 ("Continuar como
 * invitado", "Reintentar acceso invitado" after an error, "Preparando…" while loading), and
 * starting a guest session through ActionRunner variant 0 (p5's startSignIn, asked for by the
 * user). Kind 4 is the body of a season row's button (ListItemContent kind 1): the record's name.
 */
package app.ui2;

import app.iptv.Repository;

public final class ChannelSectionComposable implements K4.f_2 {
    public final int kind;
    public final b5.c_2 scope;
    public final Repository repository;
    public final P.Y_2 loading;
    public final P.Y_2 error;
    public app.iptv.ObservedRecord record;

    public ChannelSectionComposable(b5.c_2 scope, Repository repository, P.Y_2 loading, P.Y_2 error, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.repository = repository;
        this.loading = loading;
        this.error = error;
    }

    public ChannelSectionComposable(app.iptv.ObservedRecord record, java.util.List list, K4.e_2 onFocus, K4.c_2 onSelect, int kind) {
        this((b5.c_2) null, null, null, null, kind);
        this.record = record;
    }

    /**
     * Kind 2: the library section grid's load-more item (CategoryGridContent): a full-width outlined
     * button, enabled while nothing loads, that sets the offset to the number of items loaded, so the
     * next page loads; its label is LoadMoreLabel variant 0 over the items and the total.
     */
    public ChannelSectionComposable(P.c0_2 offset, P.Y_2 loading, P.Y_2 items, P.c0_2 total, int kind) {
        this((b5.c_2) null, null, loading, items, kind);
        this.offset = offset;
        this.total = total;
    }

    public P.c0_2 offset;
    public P.c0_2 total;

    @Override
    public final Object f(Object itemScope, Object composerArg, Object changedArg) {
        P.p_2 composer = (P.p_2) composerArg;
        if ((((Number) changedArg).intValue() & 17) == 16 && composer.B()) {
            composer.Q();
            return x4.y_2.a;
        }
        if (this.kind == 4) {
            M.S1_2.b(this.record.name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            return x4.y_2.a;
        }
        if (this.kind == 2) {
            P.Y_2 items = this.error;
            P.c0_2 offset = this.offset;
            K4.a_2 onLoadMore = () -> {
                offset.l(((java.util.List) items.getValue()).size());
                return x4.y_2.a;
            };
            M.t1_2.b(onLoadMore, androidx.compose.foundation.layout.c_2.f(b0.n_2.a, 1.0f), !y4.z_2.f(this.loading), null, null, null, null, null, null,
                    X.g.b(-1347159228, new LoadMoreLabel(this.loading, items, this.total, 0), composer), composer, 805306416, 504);
            return x4.y_2.a;
        }
        // The click action is kept while the scope and repository stay the same.
        composer.W(-1902460118);
        boolean changed = composer.h(this.scope) | composer.h(this.repository);
        Object onClick = composer.L();
        if (changed || onClick == P.l_2.a) {
            onClick = new ActionRunner(this.scope, this.loading, this.error, this.repository, 0);
            composer.g0(onClick);
        }
        composer.p(false);
        M.t1_2.k(onClick, androidx.compose.foundation.layout.c_2.f(b0.n_2.a, 1.0f), !y4.z_2.f(this.loading), null, null, null, null, null, null,
                X.g.b(1477195361, new AccountScreenSlots(this.loading, this.error, 1), composer), composer, 0, 504);
        return x4.y_2.a;
    }
}
