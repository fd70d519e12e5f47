/*
 * Runs one account request off the main thread and reports the outcome through three Compose
 * states it shares with its caller: error text, success text and a loading flag.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import co.privinor.iptv.App
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the account request on the IO dispatcher and stores the message it
 * returns. When there is no message, the success message is set to an empty
 * string. Other failures show a generic error.
 */
class SignUpJob(
    private val app: App,
    private val name: String,
    private val email: String,
    private val password: String,
    private val errorMessage: MutableState<String?>,
    private val successMessage: MutableState<String?>,
    private val loading: MutableState<Boolean>,
) {
    /** The loading state is cleared on every exit. */
    suspend operator fun invoke() {
        try {
            try {
                // The request runs on IO so the calling thread is not blocked. A null result
                // counts as success: the check below then sets the success text, and any earlier
                // error is cleared.
                val result = withContext(Dispatchers.IO) {
                    FetchCatalogCoroutine(app, name, email, password, null).o(x4.y_2.a) as String?
                }
                errorMessage.value = result
                if (errorMessage.value == null) successMessage.value = ""
            } catch (cancellation: CancellationException) {
                throw cancellation
            } catch (e: Exception) {
                errorMessage.value = "No se pudo completar la cuenta. Tus datos y días restantes se conservan; vuelve a intentarlo."
            }
        } finally {
            loading.value = false
        }
    }
}
