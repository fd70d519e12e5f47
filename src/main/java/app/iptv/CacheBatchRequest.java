/*
 * Suspend block that loads many catalog records by id in one database pass. After checking the id
 * list, it takes the ids chunk by chunk and runs two queries per chunk. The first collects every
 * id that exists in records regardless of policy, and the second reads the full rows that also
 * pass the policy filter. Both results are returned together in a CacheBatchResult.
 */
package app.iptv;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

public final class CacheBatchRequest extends D4.j_2 implements K4.e_2 {
    public Object database;
    public final List ids;
    public final CatalogRepository store;
    public final ObservedPolicy policy;

    public CacheBatchRequest(List list, CatalogRepository catalogRepository, ObservedPolicy observedPolicy, B4.d_2 continuation) {
        super(2, continuation);
        this.ids = list;
        this.store = catalogRepository;
        this.policy = observedPolicy;
    }

    @Override
    public final Object h(Object database, Object continuation) {
        return ((CacheBatchRequest) m((B4.d_2) continuation, (SQLiteDatabase) database)).o(x4.y_2.a);
    }

    @Override
    public final B4.d_2 m(B4.d_2 continuation, Object database) {
        CacheBatchRequest cacheBatchRequest = new CacheBatchRequest(this.ids, this.store, this.policy, continuation);
        cacheBatchRequest.database = database;
        return cacheBatchRequest;
    }

    @Override
    public final Object o(Object result) {
        x4.a_2.e(result);
        SQLiteDatabase database = (SQLiteDatabase) this.database;
        List ids = this.ids;
        // At most 4000 ids, each 1 to 1024 characters long.
        validation: {
            if (ids.size() <= 4000) {
                if (!ids.isEmpty()) {
                    Iterator idIterator = ids.iterator();
                    while (idIterator.hasNext()) {
                        int length = ((String) idIterator.next()).length();
                        // Breaking out of the labelled block jumps straight to the
                        // IllegalArgumentException at the end. An empty id list passes the check
                        // and yields empty results.
                        if (1 > length || length >= 1025) {
                            break validation;
                        }
                    }
                }
                SqlSelection selection = CatalogRepository.buildWhere(this.store, database, this.policy, null, null, 252);
                // The insertion-ordered map and set keep ids in the order the rows are read, chunk
                // after chunk; a repeated id keeps the record read last.
                Map records = new LinkedHashMap<>();
                LinkedHashSet existingIds = new LinkedHashSet<>();
                Iterator chunks = y4.m_2.X(64, y4.m_2.Z(ids)).iterator();
                while (chunks.hasNext()) {
                    Collection chunk = (List) chunks.next();
                    B4.i context = this.m;
                    L4.k_2.b(context);
                    W4.x.g(context);
                    // The chunk's ids are passed as the bound arguments for this IN list, so the
                    // placeholder string needs one slot per id in the chunk.
                    String placeholders = y4.m_2.j0(chunk, ",", null, null, new SharedLambda(18), 30);
                    // This query ignores the policy, so existingIds also gathers ids whose rows
                    // the policy hides.
                    Cursor idCursor = database.rawQuery(A.w_2.m("SELECT id FROM records WHERE id IN (", placeholders, ")"),
                            (String[]) chunk.toArray(new String[0]));
                    try {
                        while (idCursor.moveToNext()) {
                            existingIds.add(idCursor.getString(0));
                        }
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            a.a_2.o(idCursor, e);
                        }
                    }
                    a.a_2.o(idCursor, null);
                    // The chunk ids are bound first and the selection's args after them, matching
                    // the order of placeholders in the SQL.
                    Cursor recordCursor = database.rawQuery("SELECT r.id, r.external_id, r.source_kind, r.entity_kind, r.name, r.alias, r.poster_url, r.year, r.duration_seconds, r.raw_series_number, r.parent_id, r.groups_json, r.raw_json FROM records r WHERE r.id IN ("
                            + placeholders + ") AND " + selection.sql, (String[]) y4.m_2.n0(chunk, selection.args).toArray(new String[0]));
                    CatalogRepository store = this.store;
                    try {
                        L4.k_2.b(recordCursor);
                        ListIterator recordIterator = CatalogRepository.readRecords(store, recordCursor).listIterator(0);
                        while (recordIterator.hasNext()) {
                            ObservedRecord record = (ObservedRecord) recordIterator.next();
                            records.put(record.id, record);
                        }
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            a.a_2.o(recordCursor, e);
                        }
                    }
                    a.a_2.o(recordCursor, null);
                }
                // An id that is in existingIds but not in records exists but fails the policy; an
                // id in neither is not stored at all.
                return new CacheBatchResult(records, existingIds);
            }
        }
        throw new IllegalArgumentException("Failed requirement.");
    }
}
