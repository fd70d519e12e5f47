/*
 * Runs refreshPending on the IO dispatcher, but only while a profile launch is pending; with none
 * pending it returns at once without switching threads.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import app.iptv.FavoritesStore
import app.iptv.Profile
import co.privinor.iptv.App
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun scheduleRefresh(
    pendingLaunch: MutableState<Profile?>,
    app: App,
    favoritesStore: FavoritesStore,
) {
    if (pendingLaunch.value == null) return
    withContext(Dispatchers.IO) {
        refreshPending(pendingLaunch, app, favoritesStore)
    }
}
