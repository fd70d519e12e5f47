/*
 * Builds a batch of observed metadata records for progress entries in two rounds. Both ids of each
 * entry are filtered by prefix and deduplicated, then read from the metadata store in one batch.
 * Ids the store does not report as resolved are filled in from the active session or profile.
 * Parent ids from the records found so far start a second round, handled the same way, and the
 * combined result is returned only if the scope still matches.
 */
package app.ui

import app.iptv.CacheBatchRequest
import app.iptv.CacheBatchResult
import app.iptv.ObservedPolicy
import app.iptv.ObservedRecord
import app.iptv.ProgressEntry
import co.privinor.iptv.App
import kotlinx.coroutines.CoroutineScope

// Loads the observed metadata records referenced by the entries, then those of their parents.
class MetadataCollector(
    val app: App,
    val prefix: String,
    val ids: List<ProgressEntry>,
    val key: ObservedPolicy,
) {
    suspend operator fun invoke(scope: CoroutineScope?): CacheBatchResult? {
        val allIds = ArrayList<String>()
        ids.forEach { entry -> allIds.addAll(listOfNotNull(entry.id, entry.sid)) }
        val observedKeys = ArrayList<String>()
        for (id in allIds) {
            // Ids without this prefix are dropped, so an entry whose two ids both lack it
            // contributes nothing.
            if (id.startsWith("magis_observed_metadata:")) {
                observedKeys.add(id)
            }
        }
        // distinct keeps the order of first occurrence, so [a, b, a] becomes [a, b].
        val pending = observedKeys.distinct().toList()
        val store = app.metadataStore
        val batchResult = store.transact(CacheBatchRequest(pending, store, key, null)) as CacheBatchResult
        val foundRecords = (batchResult.records as Map<String, ObservedRecord>).toMutableMap()
        // This set tells appendMissingMetadata which ids to skip, and every id it finds is added
        // to it.
        val missingKeys = (batchResult.resolvedIds as Set<String>).toMutableSet()
        appendMissingMetadata(missingKeys, app, foundRecords, prefix, key, pending)

        val parentIds = ArrayList<String>()
        for (record in foundRecords.values) {
            record.parentId?.let { pid -> parentIds.add(pid) }
        }
        val uncachedParents = ArrayList<String>()
        for (pid in parentIds) {
            // Parents that were already in the first batch are skipped here. Only one level of
            // parents is followed, so the parents' own parent ids are never read.
            if (!pending.contains(pid)) {
                uncachedParents.add(pid)
            }
        }
        val unresolvedIds = uncachedParents.distinct()
        // When there are no new parents, no second store transaction is made.
        if (unresolvedIds.isNotEmpty()) {
            val store2 = app.metadataStore
            val parentResult = store2.transact(CacheBatchRequest(unresolvedIds, store2, key, null)) as CacheBatchResult
            missingKeys.addAll(parentResult.resolvedIds as Set<String>)
            foundRecords.putAll(parentResult.records as Map<String, ObservedRecord>)
            appendMissingMetadata(missingKeys, app, foundRecords, prefix, key, unresolvedIds)
        }
        val combined = CacheBatchResult(foundRecords, missingKeys)
        // The scope is checked again at the end. If the prefix or key no longer matches, all the
        // gathered work is discarded and null is returned.
        return if (app.isPolicyCurrent(prefix, key)) combined else null
    }

    companion object {
        @JvmStatic
        suspend fun appendMissingMetadata(
            idSet: MutableSet<String>,
            app: App,
            output: MutableMap<String, ObservedRecord>,
            prefix: String,
            key: ObservedPolicy,
            ids: List<String>,
        ) {
            for (id in ids) {
                // A scope mismatch ends the whole loop at once and leaves output partly filled.
                if (!app.isPolicyCurrent(prefix, key)) return
                if (idSet.contains(id)) continue
                val fromSession = app.withProviderAttempt { App.getActiveSession(app)?.fetchCatalog(id, false) }
                // An id that the provider session does not find is added to neither output nor
                // idSet. (Its series-cache fallback, portal/EpisodeLookupJob.kt, is not built.)
                val record = fromSession
                if (record != null) {
                    output[id] = record
                    idSet.add(id)
                }
            }
        }
    }
}
