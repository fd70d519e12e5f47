/*
 * Resolves series data in two independent ways that share only seriesId. fetchEntry uses the
 * repository constructor: it reads the cached entry and runs a guarded lookup. When isAllowed
 * passes, it builds a MediaEntry that carries a non-blank access token with the snapshot's policy
 * and timestamp. lookupSeries uses the second constructor and asks the app to resolve a series
 * record. fetchEntry on an object built with the second constructor throws
 * UninitializedPropertyAccessException, while lookupSeries on one built with the first returns
 * null because record stays null.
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
