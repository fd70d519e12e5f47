/*
 * Closes a session on the IO dispatcher and shows a user-facing message in errorState if the close
 * fails. busyState is cleared in every case. SessionCloseJob is the same job as the suspend block
 * that ChannelSelectHandler launches.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import app.iptv.Repository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun sessionCloseJob(
    repository: Repository,
    sessionId: String,
    errorState: MutableState<String?>,
    busyState: MutableState<Boolean>
) {
    try {
        withContext(Dispatchers.IO) { repository.closeSession(sessionId) }
    } catch (error: CancellationException) {
        // Cancellation is rethrown so the coroutine still ends as cancelled and no error message
        // is shown.
        throw error
    } catch (e: Exception) {
        errorState.value = "No se pudo cerrar esa sesión. Vuelve a actualizar la cuenta."
    } finally {
        // This also runs when the coroutine is cancelled, so a cancelled close never leaves the
        // busy flag stuck on.
        busyState.value = false
    }
}

/** sessionCloseJob as a launched block. */
class SessionCloseJob(private val repository: Repository, private val sessionId: String, private val errorState: P.Y_2<String?>,
                      private val busyState: P.Y_2<Boolean>, completion: B4.d_2?) : ScreenJob() {
    override suspend fun run(scope: Any?) = sessionCloseJob(repository, sessionId, errorState, busyState)
}
