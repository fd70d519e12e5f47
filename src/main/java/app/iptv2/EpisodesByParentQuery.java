/*
 * Suspend lambda that receives an SQLiteDatabase and returns the episode records linked to one
 * parent id, filtered by an ObservedPolicy. create copies the captured repository, filter and id
 * into a fresh instance that carries the database, and invokeSuspend runs the query synchronously
 * on it. If findRecord finds no parent under that policy, the result is an empty list and no
 * episode query runs.
 */
package app.iptv2;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.collections.builders.ListBuilder;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class EpisodesByParentQuery extends SuspendLambda implements Function2 {
  public Object database;
  public final String parentId;
  public final LocalCatalog repository;
  public final ObservedPolicy filter;

  public EpisodesByParentQuery(LocalCatalog repository, ObservedPolicy filter, String prefix, Continuation continuation) {
    super(2, continuation);
    this.repository = repository;
    this.parentId = prefix;
    this.filter = filter;
  }

  @Override public final Object invoke(Object database, Object continuation) {
    return ((EpisodesByParentQuery) create((SQLiteDatabase) database, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
  }

  @Override public final Continuation create(Object database, Continuation continuation) {
    final String parentId = this.parentId;
    final ObservedPolicy filter = this.filter;
    EpisodesByParentQuery query = new EpisodesByParentQuery(repository, filter, parentId, continuation);
    query.database = database;
    return query;
  }

  @Override public final Object invokeSuspend(Object result) {
    ResultKt.throwOnFailure(result);
    SQLiteDatabase database = (SQLiteDatabase) this.database;
    String prefix = this.parentId;
    ObservedPolicy filter = this.filter;
    if (LocalCatalog.findRecord(repository, database, prefix, filter) == null) {
      return EmptyList.INSTANCE;
    }
    // The selection's SQL is appended after the parent condition, so its arguments must come after
    // the parent id in the bound array; h0 is given the id first, then selection.args.
    final Selection2 selection = LocalCatalog.buildSelection(repository, database, filter, null, 252);
    // The ORDER BY puts non-empty all-digit raw_series_number values first, sorted as integers,
    // then the rest, then name ignoring case, then id. For example "2", "10" and "S1" come out as
    // 2, 10, S1, and a NULL number falls in the second group.
    Cursor cursor = database.rawQuery(
        "SELECT r.id, r.external_id, r.source_kind, r.entity_kind, r.name, r.alias, r.poster_url, r.year, r.duration_seconds, r.raw_series_number, r.parent_id, r.groups_json, r.raw_json "
            + "FROM records r JOIN episode_parents ep ON ep.episode_id = r.id "
            + "WHERE ep.parent_id = ? AND "
            + selection.sql +
            " ORDER BY CASE WHEN r.raw_series_number <> '' AND r.raw_series_number NOT GLOB '*[^0-9]*' THEN 0 ELSE 1 END, CAST(r.raw_series_number AS INTEGER), r.name COLLATE NOCASE, r.id",
        (String[]) u3.m_2.h0(i3.c_2.t(prefix), selection.args).toArray(new String[0]));
    ListBuilder records;
    try {
      Intrinsics.checkNotNull(cursor);
      records = LocalCatalog.readRecords(repository, cursor);
    } catch (Throwable failure) {
      try {
        throw failure;
      } finally {
        CloseableKt.closeFinally(cursor, failure);
      }
    }
    CloseableKt.closeFinally(cursor, null);
    return records;
  }
}
