/*
 * Turns stored and fetched catalog data into FetchResult values, reading the App's metadata store
 * on its IO path. Grouping compares stored items with fetched keys by series number. The
 * single-entry lookups consult the cached result first and call the network only when it is not
 * FetchSkipped.
 */
package app.ui

import app.iptv.ObservedPolicy
import co.privinor.iptv.App
import portal.CatalogRepository
import portal.FetchResult
import portal.FetchSkipped
import portal.FetchSuccess
import app.ui.ProviderSessionLoader.Companion.checkAccess as lookupCachedResult

/**
 * Resolves catalog entries from the local metadata store or through [CatalogRepository].
 */
internal class ChannelRepository(
    private val service: CatalogRepository,
    private val app: App,
) {

    /**
     * Groups the stored items of [parentId] by their positive series number. Each positive number among
     * the fetched keys maps to a [FetchSuccess] when the stored item count matches the number of fetched
     * keys, otherwise to [FetchSkipped].
     */
    suspend fun loadGroupedChannels(parentId: String): Map<Int, FetchResult> {
        val repo = app.metadataStore
        val flag = app.isProfileFlagSet()
        // The profile keys and flag decide which observed items the DAO returns.
        val policy = ObservedPolicy(app.getProfileKeys(), flag)
        val all = repo.episodes(parentId, policy)
        // Keep only items whose series number parses to a positive integer.
        val all2 = all.mapNotNull { obs ->
            val raw = obs.rawSeriesNumber
            // For example, "03" becomes 3, while "0", "-2" and "abc" are dropped.
            val num = if (raw == null) null else raw.toIntOrNull()?.takeIf { it > 0 }
            if (num != null) num to obs else null
        }
        // Items with the same series number stay together in their stored order.
        val grouped = all2.groupBy({ it.first }, { it.second })
        val fetchedRows = app.metadataStore.episodes(parentId, ObservedPolicy()).map { it.rawSeriesNumber }
        // Number of fetched keys per positive series number.
        val fetchedCounts = fetchedRows.mapNotNull { fetchedKey ->
            fetchedKey?.toIntOrNull()?.takeIf { it > 0 }
        }.groupingBy { it }.eachCount()
        // Keys come only from fetched numbers, so stored numbers with no fetched key are left out.
        // For example, fetched keys "2","2" with two stored items numbered 2 give FetchSuccess.
        // With one stored item, the result is FetchSkipped.
        return fetchedCounts.mapValues { (num, expectedCount) ->
            val items = grouped[num] ?: emptyList()
            if (items.isNotEmpty() && items.size == expectedCount) FetchSuccess(items.first())
            else FetchSkipped
        }
    }

    /**
     * Returns [FetchSkipped] as is; otherwise fetches the entry for [key] and wraps it in a
     * [FetchSuccess], falling back to the cached result when nothing was fetched.
     */
    suspend fun fetchChannelInfo(key: String): FetchResult {
        val cached = lookupCachedResult(app, key)
        // A skipped cache result returns without any network fetch.
        if (cached is FetchSkipped) return cached
        val raw = service.fetchCatalog(key, false)
        // When the fetch yields null, whatever cached result was found is returned instead.
        return raw?.let(::FetchSuccess) ?: cached
    }

    /**
     * Same as [fetchChannelInfo], but fetches with secure = true.
     */
    suspend fun fetchChannelInfoSecure(key: String): FetchResult {
        val cached = lookupCachedResult(app, key)
        if (cached is FetchSkipped) return cached
        return service.fetchCatalog(key, true)?.let(::FetchSuccess) ?: cached
    }
}
