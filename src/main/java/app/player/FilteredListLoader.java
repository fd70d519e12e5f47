/*
 * Produces the list shown for a catalog category: it filters a loaded result against the current
 * query and may put stored entries in front. i builds a fresh instance through j with the given
 * completion and runs l on it. l reads queryState, selectedGroup and favoriteIds at that moment
 * and returns the resulting list.
 */
package app.player;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class FilteredListLoader extends z3.i_2 implements G3.e_2 {
    public final CatalogCategory category;
    public final O2.p1_2 loadedResult;
    public final M.c0_2 queryState;
    public final M.g0_2 selectedGroup;
    public final M.c0_2 favoriteIds;

    public FilteredListLoader(CatalogCategory category, O2.p1_2 loadedResult, M.c0_2 queryState, M.g0_2 selectedGroup, M.c0_2 favoriteIds, x3.d_2 completion) {
        this.category = category;
        this.loadedResult = loadedResult;
        this.queryState = queryState;
        this.selectedGroup = selectedGroup;
        this.favoriteIds = favoriteIds;
        super(2, completion);
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        return ((FilteredListLoader) j((S3.u) obj, (x3.d_2) obj2)).l(t3.y_2.a);
    }

    @Override
    public final x3.d_2 j(Object obj, x3.d_2 completion) {
        return new FilteredListLoader(this.category, this.loadedResult, this.queryState, this.selectedGroup, this.favoriteIds, completion);
    }

    @Override
    public final Object l(Object obj) {
        List list;
        t3.a_2.e(obj);
        P3.l_2 pattern = O2.E0_2.a;
        // The query is normalized by O2.E0_2.g before any test, so the filter sees the normalized
        // form rather than the raw text.
        String normalizedQuery = O2.E0_2.g((String) this.queryState.getValue());
        CatalogCategory anime = CatalogCategory.ANIME;
        CatalogCategory currentCategory = this.category;
        O2.p1_2 result = this.loadedResult;
        // Only ANIME is filtered; for any other category, or when r1 accepts the normalized query,
        // result.a is returned unchanged by this step.
        if (currentCategory != anime || P3.o_2.r1(normalizedQuery)) {
            list = result.a;
        } else {
            list = u3.m_2.n0(result.a, new P2.N0_2(1, normalizedQuery));
        }
        // A group value of 0 leaves the list as filtered; any other value triggers the merge.
        if (this.selectedGroup.j() != 0) {
            // Merge the stored entries in front and drop duplicates by id.
            ArrayList combined = u3.m_2.h0((List) this.favoriteIds.getValue(), list);
            HashSet seen = new HashSet();
            ArrayList distinct = new ArrayList();
            for (Object item : combined) {
                // HashSet.add returns false for an id already seen, so the first occurrence wins.
                // Favorites [A] and list [A', B], where A and A' share an id, give [A, B].
                if (seen.add(((O2.r1_2) item).a)) {
                    distinct.add(item);
                }
            }
            list = distinct;
        }
        return list;
    }
}
