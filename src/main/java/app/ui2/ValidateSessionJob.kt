/*
 * Runs the favorite check on IO, guarding it with a selection check both before and after.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import app.iptv.FavoritesStore
import app.iptv.ObservedPolicy
import app.iptv.ObservedRecord
import co.privinor.iptv.App
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun validateSessionJob(
    username: String,
    app: App,
    password: String?,
    credentials: ObservedPolicy,
    resultState: MutableState<Boolean>,
    client: ObservedRecord,
    favorites: FavoritesStore,
    token: String
) {
    if (!isCurrentContext(username, app, password, credentials)) {
        // A selection that is already stale gives false without contacting the client.
        resultState.value = false
        return
    }
    val result = withContext(Dispatchers.IO) { FavoriteCheckSuspend(client, favorites, token, null).h(W4.v_2.wrapIfScope(this), null) as Boolean }
    // The check is repeated because the user may have switched selection during the IO call. A
    // result for an old selection is dropped, and resultState keeps whatever value it held.
    val current = isCurrentContext(username, app, password, credentials)
    if (!current) return
    resultState.value = result
}
