/*
 * Loads series details on the Default dispatcher and stores them in the holder, paired with a
 * snapshot of the prior flow values, only if that snapshot is still visible to the app and
 * seriesId matches the active profile id. The loading flag is raised first and cleared in finally.
 */
package app.player

import co.privinor.iptv.App
import app.iptv2.LibraryData
import app.iptv2.ObservedPolicy
import app.iptv2.Source
import app.iptv2.Title
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import M.EventCallback
import M.SeriesSnapshot
import M.ValueHolder

private suspend fun ValueHolder.loadSeriesState(
    app: App,
    seriesId: String,
    loadingFlag: EventCallback,
    seriesFlow: EventCallback,
    episodesFlow: EventCallback,
    favoritesFlow: EventCallback,
    autoplayFlow: EventCallback,
    repository: ObservedPolicy
) {
    loadingFlag.value = true
    // Captured before the background load so the published result can pair new and prior state;
    // each cast throws if a flow holds another type.
    val baseline = SeriesSnapshot(
        seriesFlow.value as List<Title>,
        episodesFlow.value as LibraryData,
        favoritesFlow.value as List<Source>,
        autoplayFlow.value as Boolean
    )
    try {
        val snapshot = withContext(Dispatchers.Default) {
            loadSeriesDetails(repository, seriesFlow, episodesFlow, favoritesFlow, autoplayFlow)
        }
        // A failed check drops the result silently, and the flag still clears below.
        if (baseline.isVisibleTo(app) && seriesId == app.getActiveProfileId()) {
            value = LocalLiveIndex(snapshot, baseline)
        }
    } finally {
        // Runs even if loading throws or is cancelled, so the flag is not left set.
        loadingFlag.value = false
    }
}
