/*
 * Suspend lambda that looks up a list of record ids in one SQLiteDatabase and answers two
 * questions: which ids exist in records at all, and which of them pass the ObservedPolicy
 * selection. The ids are validated and split into chunks of 64. Each chunk runs one existence
 * query feeding seen and one filtered query feeding out, keyed by id. Both collections go into the
 * returned ObservedLookupBatch, so a caller can tell an absent id from one that exists but was
 * filtered out.
 */
package app.iptv2;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.RandomAccess;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.EmptyIterator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;

public final class RecordsByIdsQuery extends SuspendLambda implements Function2 {
  public Object database;
  public final List ids;
  public final LocalCatalog repository;
  public final ObservedPolicy filter;

  public RecordsByIdsQuery(List ids, LocalCatalog repository, ObservedPolicy filter, Continuation continuation) {
    super(2, continuation);
    this.ids = ids;
    this.repository = repository;
    this.filter = filter;
  }

  @Override public final Object invoke(Object database, Object continuation) {
    return ((RecordsByIdsQuery) create((SQLiteDatabase) database, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
  }

  @Override public final Continuation create(Object database, Continuation continuation) {
    final List ids = this.ids;
    LocalCatalog repository = this.repository;
    final ObservedPolicy filter = this.filter;
    RecordsByIdsQuery query = new RecordsByIdsQuery(ids, repository, filter, continuation);
    query.database = database;
    return query;
  }

  @Override public final Object invokeSuspend(Object result) {
    ResultKt.throwOnFailure(result);
    SQLiteDatabase database = (SQLiteDatabase) this.database;
    List ids = this.ids;
    // At most 4000 ids, each between 1 and 1024 characters long.
    boolean validIds = ids.size() <= 4000;
    if (validIds && !ids.isEmpty()) {
      Iterator idIterator = ids.iterator();
      while (idIterator.hasNext()) {
        int length = ((String) idIterator.next()).length();
        if (1 > length || length >= 1025) {
          validIds = false;
          break;
        }
      }
    }
    if (!validIds) {
      throw new IllegalArgumentException("Failed requirement.");
    }
    Selection2 selection = LocalCatalog.buildSelection(repository, database, filter, null, 252);
    Map out = new LinkedHashMap();
    LinkedHashSet seen = new LinkedHashSet();
    List idList = u3.m_2.U(ids);
    // Split the ids into chunks of at most 64.
    ArrayList chunks;
    if (idList instanceof RandomAccess) {
      int size = idList.size();
      // Capacity is the ceiling of size over 64: 130 ids give 130/64 = 2 plus 1 for the remainder,
      // that is chunks of 64, 64 and 2.
      chunks = new ArrayList(size / 64 + (size % 64 == 0 ? 0 : 1));
      // start >= 0 stops the loop if start += 64 ever overflows to a negative value.
      for (int start = 0; start >= 0 && start < size; start += 64) {
        int count = size - start;
        if (64 <= count) {
          count = 64;
        }
        ArrayList chunk = new ArrayList(count);
        for (int offset = 0; offset < count; offset++) {
          chunk.add(idList.get(offset + start));
        }
        chunks.add(chunk);
      }
    } else {
      chunks = new ArrayList();
      Iterator iterator = idList.iterator();
      Iterator windows;
      if (!iterator.hasNext()) {
        windows = EmptyIterator.INSTANCE;
      } else {
        windows = android.support.v4.media.session.b_2.p0(new u3.C_2(iterator, null));
      }
      while (windows.hasNext()) {
        chunks.add((List) windows.next());
      }
    }
    Iterator chunkIterator = chunks.iterator();
    while (chunkIterator.hasNext()) {
      final List chunk = (List) chunkIterator.next();
      S3.w_2.g(getContext());
      // The joined text goes inside IN ( ) while the chunk itself is the bound argument array, so
      // it must supply exactly one placeholder per id in the chunk.
      String placeholders = u3.m_2.d0(chunk, ",", null, null, new CatalogMapper(8), 30);
      Cursor idCursor = database.rawQuery("SELECT id FROM records WHERE id IN (" + placeholders + ")", (String[]) chunk.toArray(new String[0]));
      try {
        while (idCursor.moveToNext()) {
          // Existence is recorded with no policy filter, so seen can hold ids that out lacks.
          seen.add(idCursor.getString(0));
        }
      } catch (Throwable failure) {
        try {
          throw failure;
        } finally {
          CloseableKt.closeFinally(idCursor, failure);
        }
      }
      CloseableKt.closeFinally(idCursor, null);
      // The arguments are the chunk followed by selection.args, matching the IN list first and the
      // selection's placeholders after it.
      Cursor cursor = database.rawQuery("SELECT r.id, r.external_id, r.source_kind, r.entity_kind, r.name, r.alias, r.poster_url, r.year, r.duration_seconds, r.raw_series_number, r.parent_id, r.groups_json, r.raw_json FROM records r WHERE r.id IN (" + placeholders + ") AND " + selection.sql, (String[]) u3.m_2.h0(chunk, selection.args).toArray(new String[0]));
      try {
        ListIterator recordIterator = LocalCatalog.readRecords(repository, cursor).listIterator(0);
        while (recordIterator.hasNext()) {
          ObservedRecord record = (ObservedRecord) recordIterator.next();
          // Keyed by record id in insertion order; a later row with the same id replaces the
          // earlier one.
          out.put(record.id, record);
        }
      } catch (Throwable failure) {
        try {
          throw failure;
        } finally {
          CloseableKt.closeFinally(cursor, failure);
        }
      }
      CloseableKt.closeFinally(cursor, null);
    }
    return new ObservedLookupBatch(out, seen);
  }
}
