/*
 * Sets the syncing flag, reloads account data on the IO dispatcher, then sets the status text and
 * clears the flag.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import app.iptv.Repository
import co.privinor.iptv.App
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun syncStatusJob(
    syncingState: MutableState<Boolean>,
    repository: Repository,
    app: App,
    statusText: MutableState<String?>
) {
    syncingState.value = true
    withContext(Dispatchers.IO) { accountLoadJob(repository, app) }
    statusText.value = "Sincronizado"
    // There is no finally block, so if the load throws, syncingState stays true and no status is
    // written.
    syncingState.value = false
}
