/*
 * Waits for startup readiness, refreshes the repository on the IO dispatcher, and always clears
 * the loading flag, even on failure or cancellation.
 */
package app.ui2

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.iptv.Repository
import startup.awaitReady

suspend fun refreshOnStartup(context: Context, repository: Repository, loadingFlow: MutableState<Boolean>) {
    try {
        awaitReady(context)
        withContext(Dispatchers.IO) {
            repository.refresh()
        }
    } finally {
        loadingFlow.value = false
    }
}
