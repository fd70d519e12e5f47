/*
 * The live revalidation hint of one stream (app/ui/StreamLoader asks the provider catalogue for it
 * through CatalogRepository.request). fetchEntry reads the cached entry and checks the record's
 * status. When isAllowed passes, it builds a hint that carries a non-blank viewer scope with the
 * snapshot's policy and timestamp, and the page the entry was found on. The second role, which
 * asks the app to resolve a series record, is in SeriesLookup.2.kt (left out).
 */
package portal

import app.playback.PlaybackResolver
import portal.FetchSkipped as Missing
import portal.FetchSuccess as Restricted
import portal.PortalOnlineRevalidationHint as MediaEntry

internal class SeriesLookup {
    private val seriesId: String
    private lateinit var repository: CatalogRepository

    constructor(repository: CatalogRepository, seriesId: String) {
        this.repository = repository
        this.seriesId = seriesId
    }

    suspend fun fetchEntry(): MediaEntry? {
        val repository = repository
        val snapshot = repository.currentSnapshot() ?: return null
        val entry = synchronized(repository.lock) {
            repository.entryCache[seriesId]
        } ?: return null
        val state = entry.discovery
        val result = repository.source(seriesId)
        repository.validateSnapshot(snapshot)
        if (result is Missing) {
            return null
        }
        if (CatalogRepository.isAllowed(entry.record, entry.fields, snapshot.policy, result is Restricted)) {
            val resolved = repository.contextProvider()
            if (resolved != null) {
                // A blank token counts as no token, so the method returns null.
                val trimmedResolved = if (resolved.isBlank()) null else resolved
                if (trimmedResolved != null) {
                    repository.validateSnapshot(snapshot)
                    return MediaEntry(PlaybackResolver(entry.record), state, PortalRevalidationWitness(trimmedResolved, snapshot.policy, snapshot.timestamp))
                }
            }
        }
        return null
    }

}
