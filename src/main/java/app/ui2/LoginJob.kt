/*
 * Drives one login attempt. It submits the credentials on IO, publishes the returned message and,
 * on success, runs an app sync before the loading flag is reset.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import co.privinor.iptv.App
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Submits the login request and clears the loading state on every exit,
 * including cancellation and unexpected failures.
 */
class LoginJob(
    private val isRetry: Boolean,
    private val app: App,
    private val user: String,
    private val pass: String,
    private val code: String,
    private val device: String,
    private val message: MutableState<String?>,
    private val loading: MutableState<Boolean>,
) {
    /** Stores the returned message; when there is none, runs the follow-up sync. */
    suspend operator fun invoke() {
        try {
            val result = withContext(Dispatchers.IO) {
                AuthSubmitJob(isRetry, app, user, pass, code, device, null).o(x4.y_2.a) as String?
            }
            // A null result counts as success. Any other text is shown as the message, and the
            // sync is skipped.
            message.value = result
            // The sync runs after the message is set, so if it throws, the generic error below
            // replaces the cleared message.
            if (message.value == null) withContext(Dispatchers.IO) { AppSyncSuspend(app, null).o(x4.y_2.a) }
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (e: Exception) {
            message.value = "No se pudo completar el acceso. Vuelve a intentarlo."
        } finally {
            loading.value = false
        }
    }
}
