package app.ui

import app.iptv2.EpisodesByParentQuery
import app.iptv2.LibraryCallback
import app.iptv2.ParentEpisodesQuery
import app.portal2.CatalogRepository
import app.portal2.HitResult
import app.portal2.LoadResult
import app.portal2.MissResult
import co.privinor.iptv.App

/**
 * Resolves series seasons from the local catalog store, the provider check
 * and the catalog repository.
 */
class SeasonRepository(
    private val remote: CatalogRepository,
    private val app: App,
) {

    /**
     * Maps each season number of [seriesId] to a hit when its locally stored
     * records match the expected count, otherwise to a miss.
     */
    suspend fun groupEpisodesBySeason(seriesId: String): Map<Int, LoadResult> {
        val store = app.getLocalCatalogStore()
        val callback = LibraryCallback(app.getSelectedProfiles(), app.isLocked())

        // Records with a missing, non-numeric, zero or negative season number are dropped.
        val recordsBySeason = store.execute(EpisodesByParentQuery(store, callback, seriesId, null))
            .mapNotNull { record ->
                val seasonNumber = record.rawSeriesNumber
                    ?.toIntOrNull()
                    ?.takeIf { it > 0 }
                seasonNumber?.let { it to record }
            }
            .groupBy({ it.first }, { it.second })

        // Expected counts come from this query. Only seasons listed here appear in the map, even
        // if records exist for other seasons.
        return app.getLocalCatalogStore().execute(ParentEpisodesQuery(seriesId, null))
            .mapNotNull { value -> value?.toIntOrNull()?.takeIf { it > 0 } }
            .groupingBy { it }
            .eachCount()
            .mapValues { (seasonNumber, count) ->
                val records = recordsBySeason[seasonNumber] ?: emptyList()
                // For example, 10 listed and 9 stored gives MissResult. A hit carries the season's
                // first record.
                if (records.isNotEmpty() && records.size == count) HitResult(records.first()) else MissResult
            }
    }

    /**
     * Runs the provider check first; unless it misses, tries the catalog
     * without forcing a network load.
     * Returns HitResult(record), the check's result, or MissResult.
     */
    suspend fun resolveSeries(seriesId: String): LoadResult {
        // A miss from the check is final, and the catalog is not queried.
        val fromLocal = ProviderSessionLoader.checkAccess(app, seriesId)
        if (fromLocal is MissResult) return fromLocal

        val fromRemote = remote.loadCatalog(seriesId, forceNetwork = false)
        // A null catalog result falls back to the check's own result, which need not be a miss.
        return if (fromRemote != null) HitResult(fromRemote) else fromLocal
    }

    /**
     * Same as [resolveSeries], but forces a network load.
     */
    suspend fun resolveSeriesRefresh(seriesId: String): LoadResult {
        val local = ProviderSessionLoader.checkAccess(app, seriesId)
        if (local is MissResult) return local

        // Unlike resolveSeries, this always asks for a network load.
        val fromRemote = remote.loadCatalog(seriesId, forceNetwork = true)
        return if (fromRemote != null) HitResult(fromRemote) else local
    }
}
