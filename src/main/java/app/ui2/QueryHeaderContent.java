/*
 * The message row of the search results grid (BrowseGridContent6, kind 1): the search's error
 * message and a retry button that restarts the failed side of the search (PrefetchLauncher mode 1).
 */
package app.ui2;

import app.iptv.LibraryRepository;

public final class QueryHeaderContent implements K4.f_2 {
    public final String message;
    public final LibraryRepository repository;
    public final int kind;

    public QueryHeaderContent(String message, LibraryRepository repository, int kind) {
        this.message = message;
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public final Object f(Object scope, Object composerArg, Object changedArg) {
        P.p_2 composer = (P.p_2) composerArg;
        L4.k_2.e((B.l_2) scope, "$this$item");
        if ((((Number) changedArg).intValue() & 17) == 16 && composer.B()) {
            composer.Q();
        } else {
            M.S1_2.b(this.message, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            M.t1_2.h(new PrefetchLauncher(this.repository, 1), null, false, null, null, null, null, null, null, ButtonStyles.retryButtonContent, composer, 805306368, 510);
        }
        return x4.y_2.a;
    }
}
