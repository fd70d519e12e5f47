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

import app.ui.ProviderConfigLoader
import app.ui.lookupGuarded
import co.privinor.iptv.App
import app.iptv.ObservedPolicy
import app.iptv.ObservedRecord

class SeriesLookup {
    private val seriesId: String
    private lateinit var repository: CatalogRepository
    private var record: ObservedRecord? = null
    private lateinit var app: App
    private lateinit var policy: ObservedPolicy
    private lateinit var counter: P.c0_2

    constructor(repository: CatalogRepository, seriesId: String) {
        this.repository = repository
        this.seriesId = seriesId
    }

    constructor(record: ObservedRecord?, app: App, seriesId: String, policy: ObservedPolicy, counter: P.c0_2) {
        this.record = record
        this.app = app
        this.seriesId = seriesId
        this.policy = policy
        this.counter = counter
    }

    suspend fun fetchEntry(): MediaEntry? {
        val repository = repository
        val snapshot = repository.currentSnapshot() ?: return null
        val entry = synchronized(repository.lock) {
            repository.entryCache[seriesId]
        } ?: return null
        val state = entry.state
        val result = lookupGuarded(repository.lookupClient.service, seriesId)
        repository.validateSnapshot(snapshot)
        if (result is Missing) {
            return null
        }
        if (repository.isAllowed(entry.record, entry.source, snapshot.policy, result is Restricted)) {
            val resolved = repository.accessToken.b() as String?
            if (resolved != null) {
                // A blank token counts as no token, so the method returns null.
                val trimmedResolved = if (resolved.isBlank()) null else resolved
                if (trimmedResolved != null) {
                    repository.validateSnapshot(snapshot)
                    return MediaEntry(F1.z_2(entry.record), state, PortalRevalidationWitness(trimmedResolved, snapshot.policy, snapshot.timestamp))
                }
            }
        }
        return null
    }

    suspend fun lookupSeries(): SeriesDetails? {
        // A null record also fails this test, so an object without a record always gets null.
        if (record?.type != "series_or_season") {
            return null
        }
        val hasProgress = counter.k() > 0
        val loader = ProviderConfigLoader(app, seriesId, hasProgress, null)
        return app.resolveSeries(policy, seriesId, app.sequences.Mapper(6), loader) as SeriesDetails?
    }
}
