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
    try {
        withContext(Dispatchers.IO) { accountLoadJob(repository, app) }
        statusText.value = "Sincronizado"
    } finally {
        // The flag is cleared in a finally block, so it resets even if the load throws.
        syncingState.value = false
    }
}

/** SessionStarter's form, launched as a job. */
class SyncStatusJob(completion: B4.d_2?, private val syncingState: P.Y_2<Boolean>, private val statusText: P.Y_2<String?>,
                    private val app: App, private val repository: Repository) : ScreenJob() {
    override suspend fun run(scope: Any?) = syncStatusJob(syncingState, repository, app, statusText)
}
