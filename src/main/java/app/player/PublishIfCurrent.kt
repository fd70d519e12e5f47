package app.player

import co.privinor.iptv.App
import M.EventCallback
import M.ValueHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ValueHolder.publishIfCurrent(
    profileId: String,
    app: App,
    detailsFlow: EventCallback,
    loadingFlag: EventCallback,
    episodesFlow: EventCallback,
    favoritesFlow: EventCallback
) {
    val loaded = withContext(Dispatchers.Default) {
        loadDetailsState(detailsFlow, loadingFlag, episodesFlow, favoritesFlow)
    }
    val currentProfileId = app.getActiveProfileId()
    // The result is dropped if the active profile id no longer matches profileId after loading.
    if (profileId == currentProfileId) {
        value = loaded
    }
}
