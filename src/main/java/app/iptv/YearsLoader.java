/*
 * A suspendable database task that returns the distinct years found among movies or series, newest
 * first. h builds a copy bound to the database through m and runs o at once. o checks the kind,
 * builds a WHERE clause from the policy, kind and search term, and collects the year column into a
 * list.
 */
package app.iptv;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class YearsLoader extends D4.j_2 implements K4.e_2 {
    public Object database;
    public final String kind;
    public final CatalogRepository mapper;
    public final ObservedPolicy filter;
    public final String searchTerm;

    public YearsLoader(String kind, CatalogRepository catalogRepository, ObservedPolicy observedPolicy, String searchTerm, B4.d_2 continuation) {
        super(2, continuation);
        this.kind = kind;
        this.mapper = catalogRepository;
        this.filter = observedPolicy;
        this.searchTerm = searchTerm;
    }

    @Override
    public final Object h(Object db, Object completion) {
        SQLiteDatabase database = (SQLiteDatabase) db;
        YearsLoader yearsLoader = (YearsLoader) m((B4.d_2) completion, database);
        return yearsLoader.o(x4.y_2.a);
    }

    @Override
    public final B4.d_2 m(B4.d_2 continuation, Object value) {
        ObservedPolicy observedPolicy = this.filter;
        String searchTerm = this.searchTerm;
        YearsLoader yearsLoader = new YearsLoader(this.kind, this.mapper, observedPolicy, searchTerm, continuation);
        yearsLoader.database = value;
        return yearsLoader;
    }

    @Override
    public final Object o(Object result) {
        x4.a_2.e(result);
        SQLiteDatabase db = (SQLiteDatabase) this.database;
        String kind = this.kind;
        // Only movie and series_or_season are accepted. Any other kind throws
        // IllegalArgumentException before the database is touched.
        if (!L4.k_2.a(kind, "movie") && !L4.k_2.a(kind, "series_or_season")) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        ObservedPolicy observedPolicy = this.filter;
        // The policy is rebuilt through withBlocked from its own blocked collection after that
        // collection passes through y4.m_2.B0, and only the rebuilt policy feeds the WHERE clause.
        ObservedPolicy observedPolicyWithBlocked = ObservedPolicy.withBlocked(observedPolicy, y4.m_2.B0((Iterable) observedPolicy.blocked));
        String entityKind = this.kind;
        String searchTerm = this.searchTerm;
        SqlSelection selection = CatalogRepository.buildWhere(this.mapper, db, observedPolicyWithBlocked, entityKind, searchTerm, 232);
        // Only years between 1888 and 2200 are kept, and at most 313 rows come back. For example,
        // records from 1999, 2024 and 1999 yield [2024, 1999].
        String sql = U0.l_2.L(new StringBuilder("SELECT DISTINCT r.year FROM records r WHERE "), selection.sql, " AND r.year BETWEEN 1888 AND 2200 ORDER BY r.year DESC LIMIT 313");
        String[] args = {};
        Cursor cursor = db.rawQuery(sql, (String[]) selection.args.toArray(args));
        z4.b_2 years;
        try {
            z4.b_2 buffer = p5.a_2.y();
            while (cursor.moveToNext()) {
                // A NULL year never reaches this line, because the BETWEEN condition excludes NULL
                // values.
                buffer.add(new Integer(cursor.getInt(0)));
            }
            years = p5.a_2.w(buffer);
        } catch (Throwable th) {
            a.a_2.o(cursor, th);
            throw th;
        }
        a.a_2.o(cursor, null);
        return years;
    }
}
