/*
 * Builds the browse grid for the current value of $settings. A null value gives a single "loading"
 * entry. A value whose k field is a t3.k_2 gives a "failure" entry built from $noAds$delegate. Any
 * other value unwraps k as a ResultPage and passes one entry per item to gridScope.C. Outside
 * compact mode the items come after a "count" header and before a "pagination" entry, which is
 * built from the page, $passwordHash, $tmdbBearerToken and $state. Each call reads $settings
 * again, so the grid follows whatever value it holds at that moment.
 */
package app.player;

import browse.CountHeaderContent;
import grid.ContentTypeLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import model.ResultPage;

public final class BrowseGridContent implements Function1 {
    public final boolean $compact;
    public final M.c0_2 $settings;
    public final M.g0_2 $noAds$delegate;
    public final Function1 $tmdbService;
    public final M.g0_2 $passwordHash;
    public final X3.c_2 $tmdbBearerToken;
    public final y.v_2 $state;

    public BrowseGridContent(boolean z, M.c0_2 settings, M.g0_2 noAds, Function1 tmdbService, M.g0_2 passwordHash, X3.c_2 tmdbBearerToken, y.v_2 state) {
        this.$compact = z;
        this.$settings = settings;
        this.$noAds$delegate = noAds;
        this.$tmdbService = tmdbService;
        this.$passwordHash = passwordHash;
        this.$tmdbBearerToken = tmdbBearerToken;
        this.$state = state;
    }

    @Override
    public final Object invoke(Object p1) {
        y.g gridScope = (y.g) p1;
        Intrinsics.checkNotNullParameter(gridScope, "$this$JanBrowseGrid");
        M.Z0_2 settings = this.$settings;
        // A null value means no result is there yet. The failure and page branches are reached
        // only once the value is non-null.
        if ((t3.l_2) settings.getValue() == null) {
            w.v_2.b(gridScope, "loading", new BrowseKeyLambda(27), null, BrowseGridSingletons.loadingContent, 4);
        } else {
            t3.l_2 value = (t3.l_2) settings.getValue();
            Intrinsics.checkNotNull(value);
            // Only a t3.k_2 in k takes the failure path; every other k is treated as a page below.
            if (value.k instanceof t3.k_2) {
                BrowseKeyLambda failureKey = new BrowseKeyLambda(28);
                M.g0_2 noAds = this.$noAds$delegate;
                FailureContent failureContent = new FailureContent(1, noAds);
                w.v_2.b(gridScope, "failure", failureKey, null, new U.a_2(1901481189, failureContent, true), 4);
            } else {
                t3.l_2 value1 = (t3.l_2) settings.getValue();
                Intrinsics.checkNotNull(value1);
                Object result = value1.k;
                // Rethrows if k holds a kotlin.Result failure; otherwise k itself is the
                // ResultPage that the cast below relies on.
                ResultKt.throwOnFailure(result);
                ResultPage page = (ResultPage) result;
                boolean compact = this.$compact;
                // Compact mode drops both the count header and the pagination entry, so only the
                // item entries are passed.
                if (!compact) {
                    BrowseKeyLambda countKey = new BrowseKeyLambda(29);
                    CountHeaderContent countHeader = new CountHeaderContent(5, page);
                    w.v_2.b(gridScope, "count", countKey, null, new U.a_2(512449760, countHeader, true), 4);
                }
                v3.b_2 items = page.items;
                // CategoryLabelLambda arm 0 maps an ObservedRecord to its id, so each grid item is
                // keyed by its record id. KeyedItemLambda wraps that selector with 14 and the
                // items.
                CategoryLabelLambda itemKey = new CategoryLabelLambda(0);
                int count = items.a();
                // The count from items.a(), the key lambda, the content-type lambda and
                // GridItemContent are all built over the same items object, so they describe one
                // list.
                KeyedItemLambda keyLambda = new KeyedItemLambda(itemKey, 14, items);
                ContentTypeLambda contentType = new ContentTypeLambda(15, items);
                Function1 tmdbService = this.$tmdbService;
                GridItemContent itemContent = new GridItemContent(items, tmdbService, 0);
                gridScope.C(count, keyLambda, contentType, new U.a_2(699646206, itemContent, true));
                if (!compact) {
                    CategoryLabelLambda paginationSpan = new CategoryLabelLambda(1);
                    X3.c_2 tmdbBearerToken = this.$tmdbBearerToken;
                    y.v_2 state = this.$state;
                    M.g0_2 passwordHash = this.$passwordHash;
                    PaginationContent pagination = new PaginationContent(page, passwordHash, tmdbBearerToken, state, 3);
                    // The pagination span comes from CategoryLabelLambda arm 1, while the loading
                    // and failure spans come from BrowseKeyLambda arms 27 and 28.
                    w.v_2.b(gridScope, "pagination", paginationSpan, null, new U.a_2(-1653359913, pagination, true), 4);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
