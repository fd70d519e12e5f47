/*
 * Gathers observed-metadata records for a list of watch entries. The local catalog store is asked
 * first, and the cached playlist or season is asked for ids the store did not report. Parent ids
 * of the records found get a second round through the same two steps. The batch is returned only
 * while the key and policy are still the active selection; otherwise the result is null.
 */
package app.ui

import app.iptv2.ObservedLookupBatch
import app.iptv2.ObservedPolicy
import app.iptv2.ObservedRecord
import app.iptv2.RecordsByIdsQuery
import app.iptv2.WatchEntry
import app.portal2.CachedPageFetcher
import co.privinor.iptv.App

class ObservedMetadataLoader(
    private val entries: List<WatchEntry>,
    private val app: App,
    private val request: ObservedPolicy,
    private val key: String,
) {
    suspend operator fun invoke(): ObservedLookupBatch? {
        // Each entry can contribute both its id and its series id. Only ids with the
        // observed-metadata prefix are kept, and duplicates are dropped.
        val rawObservedIds = entries.flatMap { entry ->
                listOfNotNull(entry.id, entry.seriesId)
            }
            .filter { id ->
                id.startsWith("magis_observed_metadata:")
            }
            .distinct()
        val store = app.getLocalCatalogStore()
        val firstBatch = store.execute(
            RecordsByIdsQuery(rawObservedIds, store, request, null)
        )
        val records = firstBatch.visible.toMutableMap()
        // This set starts with the ids the store reported present and grows with every id found
        // later. fetchMissingMetadata skips ids already in it.
        val epochId = firstBatch.present.toMutableSet()
        fetchMissingMetadata(epochId, app, records, key, request, rawObservedIds)
        // Parents already in the first id list are excluded. Parents found in the second round are
        // not scanned for further parents.
        val parentIds = records.values
            .mapNotNull { it.parentId }
            .filter { it !in rawObservedIds }
            .distinct()
        if (parentIds.isNotEmpty()) {
            val parentStore = app.getLocalCatalogStore()
            val fetchedBatch = parentStore.execute(
                RecordsByIdsQuery(parentIds, parentStore, request, null)
            )
            epochId.addAll(fetchedBatch.present)
            records.putAll(fetchedBatch.visible)
            fetchMissingMetadata(epochId, app, records, key, request, parentIds)
        }
        return if (App.isActiveSelection(key, app, request)) {
            ObservedLookupBatch(records, epochId)
        } else {
            null
        }
    }

    companion object {
        // Looks up ids the local store did not know in the caches; stops once the selection is no longer active.
        @JvmStatic
        suspend fun fetchMissingMetadata(
            originalIds: MutableSet<String>,
            app: App,
            records: MutableMap<String, ObservedRecord>,
            key: String,
            request: ObservedPolicy,
            ids: List<String>,
        ) {
            for (id in ids) {
                if (!App.isActiveSelection(key, app, request)) return
                // An id found in neither cache stays absent from records and is not retried in
                // this pass.
                if (id in originalIds) continue
                val record = App.getCachedPlaylist(app)?.loadCatalog(id, false)
                    ?: App.getCachedSeason(app)?.let { savedCollection ->
                        savedCollection.fetchSeriesDetail(CachedPageFetcher(savedCollection, id, null, 1))
                    }
                if (record != null) {
                    records[id] = record
                    originalIds.add(id)
                }
            }
        }
    }
}
