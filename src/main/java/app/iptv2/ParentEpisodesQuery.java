/*
 * Suspend lambda that receives an SQLiteDatabase and returns the raw_series_number text of every
 * record linked to parentId through episode_parents. create binds the database to a fresh
 * instance, and invokeSuspend runs one query, reading column 0 row by row into a list built
 * through i3.c_2.
 */
package app.iptv2;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.builders.ListBuilder;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ParentEpisodesQuery extends SuspendLambda implements Function2 {
  public Object database;
  public final String parentId;

  public ParentEpisodesQuery(String parentId, Continuation continuation) {
    super(2, continuation);
    this.parentId = parentId;
  }

  @Override public final Object invoke(Object database, Object continuation) {
    return ((ParentEpisodesQuery) create((SQLiteDatabase) database, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
  }

  @Override public final Continuation create(Object database, Continuation continuation) {
    ParentEpisodesQuery query = new ParentEpisodesQuery(parentId, continuation);
    query.database = database;
    return query;
  }

  @Override public final Object invokeSuspend(Object result) {
    ResultKt.throwOnFailure(result);
    SQLiteDatabase database = (SQLiteDatabase) this.database;
    // The IS NOT NULL filter is what keeps the getString check from failing. Rows come back in no
    // defined order and duplicates stay, so two episodes both numbered "3" yield "3" twice.
    Cursor cursor = database.rawQuery(
        "SELECT r.raw_series_number "
            + "FROM records r JOIN episode_parents ep ON ep.episode_id = r.id "
            + "WHERE ep.parent_id = ? AND r.raw_series_number IS NOT NULL",
        new String[] { parentId });
    ListBuilder seasons;
    try {
      ListBuilder builder = i3.c_2.m();
      while (cursor.moveToNext()) {
        String raw = cursor.getString(0);
        Intrinsics.checkNotNullExpressionValue(raw, "getString(...)");
        builder.add(raw);
      }
      seasons = i3.c_2.h(builder);
    } catch (Throwable failure) {
      try {
        throw failure;
      } finally {
        CloseableKt.closeFinally(cursor, failure);
      }
    }
    CloseableKt.closeFinally(cursor, null);
    return seasons;
  }
}
