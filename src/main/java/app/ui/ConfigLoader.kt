/*
 * Resolves one record for a key, but only while the captured profile id and policy still match the
 * app's live state; otherwise it returns null. A source that yields null passes the lookup on to
 * the next one.
 */
package app.ui

import app.iptv2.ObservedPolicy
import app.iptv2.ObservedRecord
import app.iptv2.SourceLookup
import app.portal2.CachedPageFetcher
import co.privinor.iptv.App
import kotlinx.coroutines.CoroutineScope

class ConfigLoader(
    private val expectedId: String,
    private val app: App,
    private val request: ObservedPolicy,
    private val key: String,
) {

    suspend operator fun invoke(scope: CoroutineScope): ObservedRecord? {
        if (expectedId != app.getActiveProfileId()) return null
        val translucentToggleEnabled = app.isLocked()
        val ratio = app.getSelectedProfiles()
        // A policy rebuilt from the current selected profiles and lock state must equal the
        // captured request by equals, otherwise the lookup is skipped.
        if (request != ObservedPolicy(ratio, translucentToggleEnabled)) return null
        // Cached catalog first, then the season cache, then the local catalog store.
        val index = App.getCachedPlaylist(app)
        val stamp = index?.loadCatalog(key, false)
        return stamp ?: App.getCachedSeason(app)?.let { savedCollection ->
            savedCollection.fetchSeriesDetail(CachedPageFetcher(savedCollection, key, null, 1))
        } ?: run {
            val snapshot = app.getLocalCatalogStore()
            snapshot.execute(SourceLookup(snapshot, request, key, null))
        }
    }
}
