/* A load of one content kind's catalog nodes, as App.catalogJob builds it; load runs it once per call. */
package app.catalog

import portal.CatalogNode

class EpisodeLookupJob(private val block: suspend () -> List<CatalogNode>) {
    /** Failures are thrown, not wrapped; the caller turns them into its own Result. */
    suspend fun load(): Result<List<CatalogNode>> = Result.success(block())
}
