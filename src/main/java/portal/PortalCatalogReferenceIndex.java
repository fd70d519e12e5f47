/*
 * Keeps a bounded, generation-scoped map from keys such as "VOD:42" to IndexEntry provenance, with
 * every mutable field guarded by one lock. A caller reads currentGeneration, primes the live root,
 * then registers live or VOD entries with that generation; any write is refused if advanceScope
 * moved the generation or the index was invalidated in the meantime. Each operation samples the
 * clock through now and observeTime, and a missing, negative or backwards time clears the index
 * until advanceScope resets it. lookup returns an entry only while it is fresh, not stale, and, if
 * verified, still bound to the current live root.
 */
package portal;

import cache.ShelfRequest;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonPrimitive;

public final class PortalCatalogReferenceIndex {
   public final Object origin;
   /**
    * Caps both the live entry map and the set of evicted keys at 100000.
    */
   public final int maxEntries;
   public final Function0 clock;
   /**
    * 900000 ms, or 15 minutes. It bounds the age of checkedAt, verifiedAt, syncedAt and a live
    * request's createdAt.
    */
   public final long freshnessWindow;
   public final Object lock;
   /**
    * Insertion-ordered, so the first key is the oldest insertion. Refreshing an existing key does
    * not call put, so the key keeps its place in the eviction order.
    */
   public final LinkedHashMap entries;
   /**
    * Keys removed by eviction in the current generation. putEntries refuses to re-add them and
    * lookup never returns them, until advanceScope clears the set.
    */
   public final LinkedHashSet evictedKeys;
   /**
    * Highest time accepted so far; any later time below it counts as a backwards clock.
    */
   public Long watermark;
   public long generation;
   /**
    * Once set, this stays set until advanceScope. observeTime, checkGeneration and lookup all
    * refuse to work while it is set.
    */
   public boolean invalidated;
   /**
    * Live root chosen by prime; it is cleared by invalidation and advanceScope.
    */
   public ShelfRequest liveRequest;
   public boolean primed;
   public Long syncedAt;

   public PortalCatalogReferenceIndex() {
      this.origin = PortalConfigParser.defaultOrigin;
      this.maxEntries = 100000;
      this.clock = SystemClock2.INSTANCE;
      this.freshnessWindow = 900000L;
      this.lock = new Object();
      this.entries = new LinkedHashMap();
      this.evictedKeys = new LinkedHashSet();
   }

   public static void throwInvalidProvenance() {
      try {
         // The throw is caught and rethrown through sneakyThrow, so this method never returns;
         // callers follow it with throw null only to end the path.
         throw new PortalException(ErrorCode.INVALID_RESPONSE, "La procedencia del cat\u00e1logo no es v\u00e1lida.");
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Two entries share a source when root, list, binding, response id and response columnId all
    * match. Two null responses match each other, but a null response never matches a non-null one.
    */
   public static boolean sameSource(IndexEntry existing, IndexEntry incoming) {
      String incomingRootId = incoming.rootId;
      if (Intrinsics.areEqual(existing.rootId, incomingRootId) && Intrinsics.areEqual(existing.listId, incoming.listId) && Intrinsics.areEqual(existing.binding, incoming.binding)) {
         ChannelResponse existingResponse = existing.response;
         String existingId = existingResponse != null ? existingResponse.id : null;
         ChannelResponse incomingResponse = incoming.response;
         if (Intrinsics.areEqual(existingId, incomingResponse != null ? incomingResponse.id : null) && Intrinsics.areEqual(existingResponse != null ? existingResponse.columnId : null, incomingResponse != null ? incomingResponse.columnId : null)) {
            return true;
         }
      }

      return false;
   }

   public static void throwStaleContext() {
      try {
         throw new PortalException(ErrorCode.MISSING_CONTENT_MAPPING, "Actualiza el contexto del cat\u00e1logo antes de resolverlo.");
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public static void validateKeys(ArrayList keys) {
      // Every key must pass isValidKey before the duplicate check; an empty list passes both
      // checks.
      if (!keys.isEmpty()) {
         for (String key : (ArrayList<String>)keys) {
            if (!CatalogValidator.isValidKey(key)) {
               throwInvalidProvenance();
               throw null;
            }
         }
      }

      // duplicate keys are rejected
      if (new HashSet(keys).size() != keys.size()) {
         throwInvalidProvenance();
         throw null;
      }
   }

   /**
    * Must be called under lock. Example: with watermark 1000, now 900 invalidates, while now 1000
    * is accepted because equal times are allowed. Returns true only when the time is accepted and
    * the index was not already invalidated; the watermark still advances while invalidated.
    */
   public final boolean observeTime(Long now) {
      Long last = this.watermark;
      boolean valid = false;
      // a missing or backwards clock invalidates the whole index
      if (now == null || now < 0L || last != null && now < last) {
         this.invalidated = true;
         this.entries.clear();
         this.liveRequest = null;
         this.syncedAt = null;
         return false;
      } else {
         this.watermark = now;
         if (!this.invalidated) {
            valid = true;
         }

         return valid;
      }
   }

   public final void checkGeneration(long expectedGeneration) {
      // Throws when another advanceScope has run since the caller read the generation, or while
      // the index is invalidated.
      if (this.generation != expectedGeneration || this.invalidated) {
         throwStaleContext();
         throw null;
      }
   }

   /**
    * Writes a batch of key/entry pairs for the given generation under the lock. A new key is
    * appended; an existing key is never replaced, only refreshed or marked stale. Keys evicted
    * earlier in this generation are skipped.
    */
   public final void putEntries(long expectedGeneration, ArrayList pairs) {
      synchronized (this.lock) {
         this.checkGeneration(expectedGeneration);
         Long now = this.now();
         this.checkGeneration(expectedGeneration);
         if (!this.observeTime(now)) {
            throwStaleContext();
            throw null;
         }

         for (Pair pair : (ArrayList<Pair>)pairs) {
            String key = (String)pair.getFirst();
            IndexEntry incoming = (IndexEntry)pair.getSecond();
            // Eviction overflow further down can invalidate the index partway through the batch;
            // the remaining pairs are then dropped.
            if (this.invalidated) {
               break;
            }

            if (!this.evictedKeys.contains(key)) {
               IndexEntry existing = (IndexEntry)this.entries.get(key);
               if (existing != null) {
                  // A different source for the same key marks the old entry stale and does not
                  // replace it. The key then stays unusable for lookup until it is evicted or
                  // advanceScope clears the map.
                  if (!sameSource(existing, incoming)) {
                     existing.stale = true;
                  } else {
                     existing.verifiedAt = incoming.verifiedAt;
                  }

                  if (now == null) {
                     throw new IllegalStateException("Required value was null.");
                  }

                  existing.checkedAt = now;
               } else {
                  if (now == null) {
                     throw new IllegalStateException("Required value was null.");
                  }

                  incoming.checkedAt = now;
                  this.entries.put(key, incoming);
               }

               // evict the oldest entries; once too many keys were evicted the index gives up
               while (this.entries.size() > this.maxEntries) {
                  Set keys = this.entries.keySet();
                  String oldest = (String)CollectionsKt.first((Iterable)keys);
                  this.entries.remove(oldest);
                  if (this.evictedKeys.size() >= this.maxEntries && !this.evictedKeys.contains(oldest)) {
                     this.invalidated = true;
                     this.entries.clear();
                     // This break leaves only the while loop; the invalidated check at the top of
                     // the for loop then stops the batch.
                     break;
                  }

                  this.evictedKeys.add(oldest);
               }
            }
         }
      }
   }

   /**
    * Callers read this value and pass it back as expectedGeneration to prime, registerLive,
    * registerVod, putEntries and invalidateColumn.
    */
   public final long currentGeneration() {
      long current;
      synchronized (this.lock) {
         current = this.generation;
      }

      return current;
   }

   /**
    * Returns (false, null) when the clock is rejected or origin is not the default origin.
    * Otherwise it is fresh only if prime has run and syncedAt is within the window.
    */
   public final GlobalRootSnapshot globalRootSnapshot() {
      synchronized (this.lock) {
         Long now = this.now();
         if (this.observeTime(now) && this.origin == PortalConfigParser.defaultOrigin) {
            boolean fresh = false;
            PortalColumnBinding binding = null;
            Long synced = this.syncedAt;
            if (this.primed && synced != null) {
               if (now == null) {
                  throw new IllegalStateException("Required value was null.");
               }

               // Example: syncedAt 1000000 and now 1900000 differ by exactly 900000, so the
               // snapshot is fresh; at now 1900001 it is not.
               if (now - synced <= this.freshnessWindow) {
                  fresh = true;
               }
            }

            if (fresh) {
               ShelfRequest request = this.liveRequest;
               if (request != null) {
                  // A binding is produced only for a fresh snapshot that has a live request; a
                  // fresh snapshot without one still returns a null binding.
                  binding = new PortalColumnBinding((JsonPrimitive)request.value, null, null, "getColumnContents");
               }
            }

            return new GlobalRootSnapshot(fresh, binding);
         }

         return new GlobalRootSnapshot(false, null);
      }
   }

   /**
    * The only way to recover from invalidation: it starts a new generation with empty maps, no
    * watermark, no live root and prime not yet done.
    */
   public final void advanceScope() {
      synchronized (this.lock) {
         long current = this.generation;
         // Refuses to wrap the counter, because a wrapped generation could match an old
         // expectedGeneration.
         if (current >= Long.MAX_VALUE) {
            throw new IllegalStateException("Catalog scope limit exceeded");
         }

         this.generation = current + 1L;
         this.entries.clear();
         this.evictedKeys.clear();
         this.watermark = null;
         this.invalidated = false;
         this.liveRequest = null;
         this.primed = false;
         this.syncedAt = null;
      }
   }

   /**
    * Builds the key as kind + ":" + id, for example ("VOD", "42") gives "VOD:42". Returns null for
    * an invalid id, a rejected clock, an evicted or stale key, or a checkedAt older than the
    * window.
    */
   public final IndexEntry lookup(String kind, String id) {
      boolean validKey = CatalogValidator.isValidKey(id);
      IndexEntry found = null;
      if (!validKey) {
         return null;
      }

      synchronized (this.lock) {
         Long now = this.now();
         if (this.observeTime(now) && !this.invalidated) {
            String key = kind + ":" + id;
            if (!this.evictedKeys.contains(key)) {
               IndexEntry entry = (IndexEntry)this.entries.get(key);
               if (entry != null) {
                  if (now == null) {
                     throw new IllegalStateException("Required value was null.");
                  }

                  long current = now;
                  // An entry without verifiedAt is returned on checkedAt freshness alone.
                  if (!entry.stale && current - entry.checkedAt <= this.freshnessWindow) {
                     Long verifiedAt = entry.verifiedAt;
                     if (verifiedAt != null) {
                        // a verified entry also needs a fresh verification bound to the current live root
                        if (current - verifiedAt <= this.freshnessWindow) {
                           ShelfRequest request = this.liveRequest;
                           JsonPrimitive liveRoot = request != null ? (JsonPrimitive)request.value : null;
                           PortalColumnBinding binding = entry.binding;
                           // A verified entry counts only while its binding id equals the current
                           // live root. A later prime that picks another root, or none, hides it.
                           if (Intrinsics.areEqual(liveRoot, binding != null ? binding.catalog : null)) {
                              found = entry;
                           }
                        }
                     } else {
                        found = entry;
                     }
                  }
               }
            }
         }
      }

      return found;
   }

   public final boolean isInvalidated() {
      boolean current;
      synchronized (this.lock) {
         current = this.invalidated;
      }

      return current;
   }

   /**
    * Marks the index as synced for this generation and sets or clears the live root. A second call
    * throws unless allowRepeat is true. A candidate must carry the same generation and a valid
    * identifier.
    */
   public final void prime(long expectedGeneration, RootCandidate candidate, boolean allowRepeat) {
      synchronized (this.lock) {
         this.checkGeneration(expectedGeneration);
         boolean alreadyPrimed = this.primed;
         ShelfRequest request = null;
         if (alreadyPrimed && !allowRepeat) {
            throwInvalidProvenance();
            throw null;
         }

         if (candidate != null) {
            if (candidate.generation != expectedGeneration) {
               throwInvalidProvenance();
               throw null;
            }

            if (!CatalogValidator.isValidIdentifier(candidate.value)) {
               throwInvalidProvenance();
               throw null;
            }
         }

         Long now = this.now();
         this.checkGeneration(expectedGeneration);
         if (!this.observeTime(now)) {
            throwStaleContext();
            throw null;
         }

         this.primed = true;
         if (now == null) {
            throw new IllegalStateException("Required value was null.");
         }

         this.syncedAt = now;
         if (candidate != null) {
            // A live request is kept only when candidate.explicit is exactly Boolean.FALSE; true
            // or null leaves no live root.
            if (!Intrinsics.areEqual(candidate.explicit, Boolean.FALSE)) {
               candidate = null;
            }

            if (candidate != null) {
               request = new ShelfRequest(candidate.value, now);
            }
         }

         // Always overwritten, so a repeated prime with no usable candidate clears any earlier
         // live root.
         this.liveRequest = request;
      }
   }

   /**
    * Registers live channel ids under "LIVE:" keys. The root must be a valid identifier and the
    * list column must be a non-string canonical number; otherwise it throws.
    */
   public final void registerLive(long expectedGeneration, ColumnRef ref, ArrayList ids) {
      JsonPrimitive root = (JsonPrimitive)ref.root;
      if (CatalogValidator.isValidIdentifier(root)) {
         JsonPrimitive listColumn = (JsonPrimitive)ref.listColumn;
         if (!listColumn.isString() && CatalogValidator.canonicalNumericId(listColumn) != null) {
            validateKeys(ids);
            JsonPrimitive numericColumn = CatalogValidator.canonicalNumericId(listColumn);
            if (numericColumn == null) {
               throwInvalidProvenance();
               throw null;
            }

            ArrayList pairs = new ArrayList(CollectionsKt.collectionSizeOrDefault(ids, 10));
            for (String id : (ArrayList<String>)ids) {
               String key = "LIVE:" + id;
               // The defaults value 112 has bit 16 set, so verifiedAt is null and live entries are
               // returned on checkedAt freshness alone.
               IndexEntry entry = new IndexEntry(root.getContent(), listColumn.getContent(), new PortalColumnBinding(numericColumn, root.getContent(), listColumn.getContent(), "getLiveData"), null, null, 112);
               pairs.add(new Pair(key, entry));
            }

            this.putEntries(expectedGeneration, pairs);
            return;
         }
      }

      throwInvalidProvenance();
      throw null;
   }

   /**
    * Registers VOD items under "VOD:" keys. Only the live request is read under the lock; entries
    * are built outside it, and putEntries rechecks the generation, so a concurrent advanceScope
    * makes the write throw.
    */
   public final void registerVod(long expectedGeneration, ColumnRef ref, ArrayList items) {
      if (CatalogValidator.isValidIdentifier((JsonPrimitive)ref.root)) {
         JsonPrimitive listColumn = (JsonPrimitive)ref.listColumn;
         if (!listColumn.isString() && CatalogValidator.canonicalNumericId(listColumn) != null) {
            ArrayList ids = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
            for (VodItem item : (ArrayList<VodItem>)items) {
               ids.add(item.id);
            }

            validateKeys(ids);
            ShelfRequest request;
            synchronized (this.lock) {
               this.checkGeneration(expectedGeneration);
               Long now = this.now();
               this.checkGeneration(expectedGeneration);
               if (!this.observeTime(now)) {
                  throwStaleContext();
                  throw null;
               }

               request = this.liveRequest;
               if (request != null) {
                  if (now == null) {
                     throw new IllegalStateException("Required value was null.");
                  }

                  // Example: a request created at 0 is dropped at now 900001 but kept at now
                  // 900000.
                  if (now - request.createdAt > this.freshnessWindow) {
                     request = null;
                  }
               } else {
                  request = null;
               }
            }

            ArrayList pairs = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
            for (VodItem item : (ArrayList<VodItem>)items) {
               JsonPrimitive rootValue = (JsonPrimitive)ref.root;
               JsonPrimitive columnValue = (JsonPrimitive)ref.listColumn;
               JsonPrimitive liveRoot = request != null ? (JsonPrimitive)request.value : null;
               ChannelResponse response = new ChannelResponse(item.id, item.label, rootValue, columnValue, liveRoot);
               Object currentOrigin = this.origin;
               JsonPrimitive declared;
               if (currentOrigin != null) {
                  // A column is declared only when origin is non-null and the item id is "0". It
                  // is then taken from the response's columnId.
                  if (Intrinsics.areEqual(response.id, "0")) {
                     declared = response.columnId;
                  } else {
                     declared = null;
                  }
               } else {
                  declared = null;
               }

               // a declared column must be one of the known roots and a valid identifier
               if (declared != null && (!declared.equals(rootValue) && !declared.equals(columnValue) && !declared.equals(liveRoot) || !CatalogValidator.isValidIdentifier(declared))) {
                  throwInvalidProvenance();
                  throw null;
               }

               PortalColumnBinding binding = declared != null ? new PortalColumnBinding(declared, ((JsonPrimitive)ref.root).getContent(), ((JsonPrimitive)ref.listColumn).getContent(), "getShelveData") : null;
               Long verifiedAt;
               if (request != null) {
                  ShelfRequest matching;
                  // verifiedAt is the live request's createdAt only when the declared column
                  // equals the live root; every other item stays unverified.
                  if (declared != null && declared.equals((JsonPrimitive)request.value)) {
                     matching = request;
                  } else {
                     matching = null;
                  }

                  if (matching != null) {
                     verifiedAt = matching.createdAt;
                  } else {
                     verifiedAt = null;
                  }
               } else {
                  verifiedAt = null;
               }

               String key = "VOD:".concat(item.id);
               // The defaults value 96 lacks bit 16, so the verifiedAt computed above is kept on
               // the entry.
               IndexEntry entry = new IndexEntry(((JsonPrimitive)ref.root).getContent(), ((JsonPrimitive)ref.listColumn).getContent(), binding, response, verifiedAt, 96);
               pairs.add(new Pair(key, entry));
            }

            this.putEntries(expectedGeneration, pairs);
            return;
         }
      }

      throwInvalidProvenance();
      throw null;
   }

   public final Long now() {
      Long current = null;
      try {
         // Only Exception is caught; an Error from the clock propagates to the caller while it
         // holds the lock.
         current = (Long)this.clock.invoke();
      } catch (Exception e) {
         // a failing clock yields no time, which invalidates the index
      }

      return current;
   }

   /**
    * Marks every entry from the given root and list column as stale without removing it. Such
    * entries then fail lookup until they are evicted or advanceScope runs.
    */
   public final void invalidateColumn(long expectedGeneration, String rootId, String listColumnId) {
      Intrinsics.checkNotNullParameter(rootId, "rootId");
      Intrinsics.checkNotNullParameter(listColumnId, "listColumnId");
      synchronized (this.lock) {
         this.checkGeneration(expectedGeneration);
         for (Object value : this.entries.values()) {
            IndexEntry entry = (IndexEntry)value;
            if (Intrinsics.areEqual(entry.rootId, rootId) && Intrinsics.areEqual(entry.listId, listColumnId)) {
               entry.stale = true;
            }
         }
      }
   }

   @Override
   public final String toString() {
      // Leaves out entries and times so logs do not expose catalog provenance.
      return "PortalCatalogReferenceIndex(<private catalog provenance>)";
   }

   // throws any throwable without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The unchecked cast to T lets a checked throwable escape without a throws clause. It always
      // throws, and the return type lets callers write throw sneakyThrow(...).
      throw (T)thrown;
   }
}
