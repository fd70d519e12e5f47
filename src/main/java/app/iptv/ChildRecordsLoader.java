/*
 * A suspendable database task that lists the child records linked to one parent through
 * season_relations. h builds a fresh copy bound to the given database through m and runs that
 * copy's body o at once. o first confirms that the parent itself is visible under the filter. It
 * then joins records to season_relations, adds the filter's WHERE clause, and hands the cursor to
 * the repository's row reader.
 */
package app.iptv;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class ChildRecordsLoader extends D4.j_2 implements K4.e_2 {
    public Object database;
    public final ObservedPolicy filter;
    public final CatalogRepository mapper;
    public final String parentId;

    public ChildRecordsLoader(B4.d_2 continuation, String parentId, CatalogRepository mapper, ObservedPolicy filter) {
        super(2, continuation);
        this.parentId = parentId;
        this.mapper = mapper;
        this.filter = filter;
    }

    @Override
    public final Object h(Object db, Object completion) {
        SQLiteDatabase database = (SQLiteDatabase) db;
        // m returns a new instance, so the database is stored on the copy rather than on this
        // object.
        ChildRecordsLoader childRecordsLoader = (ChildRecordsLoader) m((B4.d_2) completion, database);
        return childRecordsLoader.o(x4.y_2.a);
    }

    @Override
    public final B4.d_2 m(B4.d_2 continuation, Object value) {
        String parentId = this.parentId;
        ObservedPolicy observedPolicy = this.filter;
        CatalogRepository catalogRepository = this.mapper;
        ChildRecordsLoader childRecordsLoader = new ChildRecordsLoader(continuation, parentId, catalogRepository, observedPolicy);
        childRecordsLoader.database = value;
        return childRecordsLoader;
    }

    @Override
    public final Object o(Object result) {
        x4.a_2.e(result);
        SQLiteDatabase db = (SQLiteDatabase) this.database;
        // A parent that is hidden or absent under the filter returns y4.u_2.l without querying any
        // children.
        if (CatalogRepository.findRecord(this.mapper, db, this.parentId, this.filter) == null) {
            return y4.u_2.l;
        }
        // Both the entity kind and the search term are null here, so only the policy's own
        // conditions constrain the children.
        SqlSelection selection = CatalogRepository.buildWhere(this.mapper, db, this.filter, null, null, 252);
        // The parent id fills the first placeholder, so it must come before the selection's args.
        // The condition child_id <> parent_id drops self-links. Ordering by case-insensitive name
        // and then by id keeps rows with equal names in a stable order.
        String sql = U0.l_2.L(new StringBuilder("SELECT r.id, r.external_id, r.source_kind, r.entity_kind, r.name, r.alias, r.poster_url, r.year, r.duration_seconds, r.raw_series_number, r.parent_id, r.groups_json, r.raw_json FROM records r JOIN season_relations sr ON sr.child_id = r.id WHERE sr.parent_id = ? AND sr.child_id <> sr.parent_id AND "), selection.sql, " ORDER BY r.name COLLATE NOCASE, r.id");
        String[] args = (String[]) y4.m_2.n0(p5.a_2.C(this.parentId), selection.args).toArray(new String[0]);
        Cursor cursor = db.rawQuery(sql, args);
        java.util.List records;
        try {
            // The cursor follows the same a.a_2.o pattern as the other loaders, receiving the
            // error on failure and null on success.
            L4.k_2.b(cursor);
            records = CatalogRepository.readRecords(this.mapper, cursor);
        } catch (Throwable th) {
            a.a_2.o(cursor, th);
            throw th;
        }
        a.a_2.o(cursor, null);
        return records;
    }
}
