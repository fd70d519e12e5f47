/*
 * Suspend block, run against a SQLiteDatabase, that lists the episodes linked to one parent record
 * through episode_parents and filtered by the caller's policy. It first looks up the parent with
 * CatalogRepository.findRecord under that policy and returns y4.u_2.l when nothing is found.
 * Otherwise it runs a single join query and turns the cursor into records with
 * CatalogRepository.readRecords.
 */
package app.iptv;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class EpisodesOfParentLambda extends D4.j_2 implements K4.e_2 {
    public Object database;
    public final CatalogRepository store;
    public final String parentId;
    public final ObservedPolicy policy;

    public EpisodesOfParentLambda(B4.d_2 continuation, String parentId, CatalogRepository catalogRepository, ObservedPolicy observedPolicy) {
        super(2, continuation);
        this.parentId = parentId;
        this.store = catalogRepository;
        this.policy = observedPolicy;
    }

    @Override
    public final Object h(Object database, Object continuation) {
        return ((EpisodesOfParentLambda) m((B4.d_2) continuation, (SQLiteDatabase) database)).o(x4.y_2.a);
    }

    @Override
    public final B4.d_2 m(B4.d_2 continuation, Object database) {
        CatalogRepository catalogRepository = this.store;
        // Builds a fresh instance bound to the new continuation and stores the database argument
        // on it, because o reads the database from that field.
        EpisodesOfParentLambda episodesOfParentLambda = new EpisodesOfParentLambda(continuation, this.parentId, catalogRepository, this.policy);
        episodesOfParentLambda.database = database;
        return episodesOfParentLambda;
    }

    @Override
    public final Object o(Object result) {
        x4.a_2.e(result);
        SQLiteDatabase database = (SQLiteDatabase) this.database;
        if (CatalogRepository.findRecord(this.store, database, this.parentId, this.policy) == null) {
            return y4.u_2.l;
        }
        // Policy conditions come from buildWhere, with both optional arguments passed as null.
        SqlSelection buildWhere = CatalogRepository.buildWhere(this.store, database, this.policy, null, null, 252);
        // Rows whose raw_series_number is non-empty and all digits sort first, by numeric value,
        // and all other rows come after. Name (case-insensitive) and then id break ties, so '2'
        // comes before '10', which comes before 'Extra'. The parent id is bound first, followed by
        // the selection args, matching placeholder order.
        Cursor rawQuery = database.rawQuery(U0.l_2.L(new StringBuilder("SELECT r.id, r.external_id, r.source_kind, r.entity_kind, r.name, r.alias, r.poster_url, r.year, r.duration_seconds, r.raw_series_number, r.parent_id, r.groups_json, r.raw_json FROM records r JOIN episode_parents ep ON ep.episode_id = r.id WHERE ep.parent_id = ? AND "), buildWhere.sql, " ORDER BY CASE WHEN r.raw_series_number <> '' AND r.raw_series_number NOT GLOB '*[^0-9]*' THEN 0 ELSE 1 END, CAST(r.raw_series_number AS INTEGER), r.name COLLATE NOCASE, r.id"), (String[]) y4.m_2.n0(p5.a_2.C(this.parentId), buildWhere.args).toArray(new String[0]));
        java.util.List readRecords;
        try {
            L4.k_2.b(rawQuery);
            readRecords = CatalogRepository.readRecords(this.store, rawQuery);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                a.a_2.o(rawQuery, e);
            }
        }
        a.a_2.o(rawQuery, null);
        return readRecords;
    }
}
