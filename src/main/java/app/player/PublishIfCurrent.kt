/*
 * Builds details state on the Default dispatcher, then assigns it to the holder only if seriesId
 * equals the active profile id.
 */
package app.player

import co.privinor.iptv.App
import M.EventCallback
import M.ValueHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ValueHolder.publishIfCurrent(
    seriesId: String,
    app: App,
    detailsFlow: EventCallback,
    loadingFlag: EventCallback,
    episodesFlow: EventCallback,
    favoritesFlow: EventCallback
) {
    val loaded = withContext(Dispatchers.Default) {
        loadDetailsState(detailsFlow, loadingFlag, episodesFlow, favoritesFlow)
    }
    // Read after the load returns, so a profile change during loading discards the result.
    val currentProfileId = app.getActiveProfileId()
    if (seriesId == currentProfileId) {
        value = loaded
    }
}
