/*
 * Wraps PagedListLoader for the UI. It runs the loader off the main thread and writes the result
 * into a shared Compose state, so a list is never published for a user who is no longer current.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import app.iptv.ObservedRecord
import co.privinor.iptv.App
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the live list on the default dispatcher and publishes it only while the
 * app's current user name still matches [userName]. Any other failure
 * publishes an empty list.
 */
class LoadListJob(
    private val userName: String,
    private val app: App,
    private val listResult: MutableState<List<ObservedRecord>>,
) {
    /** Cancellation is rethrown unchanged. */
    suspend operator fun invoke() {
        try {
            val all = withContext(Dispatchers.Default) {
                PagedListLoader(app, userName).invoke()
            }
            // The name is checked again because it can change while the load runs. A stale list is
            // dropped and the state is left as it was.
            if (app.currentUserName() == userName) listResult.value = all
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (e: Exception) {
            if (app.currentUserName() == userName) listResult.value = emptyList()
        }
    }
}
