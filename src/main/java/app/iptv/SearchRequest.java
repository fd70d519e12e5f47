/*
 * Suspend block that returns one page of catalog records for a search, along with the total match
 * count and whether more pages follow. It builds a WHERE clause from the policy and search inputs,
 * and returns a cached BrowseResult when one exists for the same page key. Otherwise it takes the
 * total from countCache or from a COUNT(*) query. It then reads the page ordered by the chosen
 * SortOrder, caches the page and returns it.
 */
package app.iptv;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public final class SearchRequest extends D4.j_2 implements K4.e_2 {
    public Object database;
    public final ObservedPolicy policy;
    public final CatalogRepository store;
    public final String category;
    public final String text;
    public final String entityKind;
    public final CatalogFilter filter;
    public final Integer yearFrom;
    public final Integer yearTo;
    public final int offset;
    public final int limit;
    public final SortOrder sort;

    public SearchRequest(ObservedPolicy observedPolicy, CatalogRepository catalogRepository, String category, String text, String entityKind, CatalogFilter catalogFilter, Integer yearFrom, Integer yearTo, int offset, int limit, SortOrder sortOrder, B4.d_2 continuation) {
        super(2, continuation);
        this.policy = observedPolicy;
        this.store = catalogRepository;
        this.category = category;
        this.text = text;
        this.entityKind = entityKind;
        this.filter = catalogFilter;
        this.yearFrom = yearFrom;
        this.yearTo = yearTo;
        this.offset = offset;
        this.limit = limit;
        this.sort = sortOrder;
    }

    @Override
    public final Object h(Object database, Object continuation) {
        return ((SearchRequest) m((B4.d_2) continuation, (SQLiteDatabase) database)).o(x4.y_2.a);
    }

    @Override
    public final B4.d_2 m(B4.d_2 continuation, Object database) {
        String category = this.category;
        SortOrder sortOrder = this.sort;
        SearchRequest searchRequest = new SearchRequest(this.policy, this.store, category, this.text, this.entityKind, this.filter, this.yearFrom, this.yearTo, this.offset, this.limit, sortOrder, continuation);
        searchRequest.database = database;
        return searchRequest;
    }

    @Override
    public final Object o(Object result) {
        x4.a_2.e(result);
        SQLiteDatabase database = (SQLiteDatabase) this.database;
        // The policy is copied with its blocked collection passed through y4.m_2.B0, and that copy
        // is used for both the clause and the cache key.
        ObservedPolicy pagePolicy = ObservedPolicy.withBlocked(this.policy, y4.m_2.B0((Iterable) this.policy.blocked));
        CatalogRepository catalogRepository = this.store;
        SqlSelection buildWhereClause = catalogRepository.buildWhereClause(database, pagePolicy, this.category, this.text, this.entityKind, this.filter, this.yearFrom, this.yearTo);
        int pageOffset = this.offset;
        // A negative offset becomes 0, so an offset of -5 reads from the first row.
        if (pageOffset < 0) {
            pageOffset = 0;
        }
        int pageLimit = Z3.a_2.u(this.limit, 1, 100);
        // A title sort with a filter and a search text lists matching search keys first.
        boolean rankMatches = this.sort == SortOrder.TITLE && this.filter != null && !T4.r_2.K0(this.text);
        List likeArgs;
        if (rankMatches) {
            // The LIKE argument is built as a contains pattern from the normalized search text; it
            // binds to the extra CASE term in ORDER BY.
            likeArgs = p5.a_2.C(T4.r_2.Q0(SearchText.toContainsLikePattern(SearchUtils.normalizeTitle(this.text)), "%"));
        } else {
            likeArgs = y4.u_2.l;
        }
        // The page key combines every input that shapes the returned rows: clause, policy copy,
        // offset, limit, sort and LIKE arguments.
        PageKey pageKey = new PageKey(buildWhereClause, pagePolicy, pageOffset, pageLimit, this.sort, likeArgs);
        BrowseResult browseResult = (BrowseResult) this.store.recordCache.get(pageKey);
        if (browseResult != null) {
            return browseResult;
        }
        CatalogRepository countStore = this.store;
        Integer cachedCount;
        // The count is keyed by the clause alone, so pages of one search that differ only in
        // offset or sort share one count. The lock covers just the get and the put, not the query.
        synchronized (countStore.countCache) {
            cachedCount = (Integer) countStore.countCache.get(buildWhereClause);
        }
        int total;
        if (cachedCount != null) {
            total = cachedCount;
        } else {
            Cursor countCursor = database.rawQuery(t2.E_2.m("SELECT COUNT(*) FROM records r WHERE ", buildWhereClause.sql),
                    (String[]) buildWhereClause.args.toArray(new String[0]));
            try {
                countCursor.moveToFirst();
                total = countCursor.getInt(0);
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    a.a_2.o(countCursor, e);
                }
            }
            a.a_2.o(countCursor, null);
            CatalogRepository cacheStore = this.store;
            synchronized (cacheStore.countCache) {
                Integer totalValue = new Integer(total);
                cacheStore.countCache.put(buildWhereClause, totalValue);
            }
        }
        // Bound args follow placeholder order in the SQL: the WHERE args, then the optional LIKE
        // pattern in ORDER BY, then LIMIT and OFFSET.
        ArrayList plus = y4.m_2.n0(y4.m_2.n0(buildWhereClause.args, likeArgs),
                y4.n_2.J(new String[]{String.valueOf(pageLimit), String.valueOf(pageOffset)}));
        String rankClause = rankMatches ? "CASE WHEN r.search_key LIKE ? ESCAPE '\\' THEN 0 ELSE 1 END, " : "";
        String orderClause;
        // Ordinal 0 sorts by name, 1 by year descending, and 2 by year ascending with null years
        // last, because 'r.year IS NULL' yields 0 before 1. Id always breaks the final ties.
        switch (this.sort.ordinal()) {
            case 0:
                orderClause = "r.name COLLATE NOCASE, r.id";
                break;
            case 1:
                orderClause = "r.year DESC, r.name COLLATE NOCASE, r.id";
                break;
            case 2:
                orderClause = "r.year IS NULL, r.year ASC, r.name COLLATE NOCASE, r.id";
                break;
            default:
                throw new E3.e_2(0);
        }
        Cursor rawQuery = database.rawQuery("SELECT r.id, r.external_id, r.source_kind, r.entity_kind, r.name, r.alias, r.poster_url, r.year, r.duration_seconds, r.raw_series_number, r.parent_id, r.groups_json, r.raw_json FROM records r WHERE " + buildWhereClause.sql + " ORDER BY " + rankClause + orderClause + " LIMIT ? OFFSET ?", (String[]) plus.toArray(new String[0]));
        CatalogRepository readStore = this.store;
        List records;
        try {
            L4.k_2.b(rawQuery);
            records = CatalogRepository.readRecords(readStore, rawQuery);
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                a.a_2.o(rawQuery, th);
            }
        }
        a.a_2.o(rawQuery, null);
        // The more-pages flag compares offset plus records.size() with total using long arithmetic,
        // so a large offset cannot wrap; e.g. 40 + 20 < 75 gives true.
        BrowseResult page = new BrowseResult(records, total, pageOffset, (long) pageOffset + records.size() < total);
        this.store.recordCache.put(pageKey, page);
        return page;
    }
}
