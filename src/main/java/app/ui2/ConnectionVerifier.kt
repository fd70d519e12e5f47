/*
 * Runs the app refresh on the IO dispatcher and reports back through shared Compose state. Any
 * ordinary failure sets a Spanish error message, and the loading flag is cleared however the call
 * ends.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import app.iptv.Repository
import co.privinor.iptv.App
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ConnectionVerifier(
    private val repository: Repository,
    private val app: App,
    private val errorMessage: MutableState<String>,
    private val loadingState: MutableState<Boolean>
) : ScreenJob() {
    /** SessionStarter's form, launched as a job. */
    constructor(completion: B4.d_2?, errorMessage: P.Y_2<String>, loadingState: P.Y_2<Boolean>, app: App, repository: Repository) :
        this(repository, app, errorMessage, loadingState)

    override suspend fun run(scope: Any?) = verify()

    suspend fun verify() {
        try {
            withContext(Dispatchers.IO) {
                if (repository.refresh()) app.verifyStorage()
            }
        } catch (error: CancellationException) {
            // Cancellation is rethrown so the caller's coroutine still stops instead of being
            // caught by the generic handler below.
            throw error
        } catch (error: Exception) {
            errorMessage.value = "No se pudo completar la verificación. Comprueba tu conexión y vuelve a intentarlo."
        } finally {
            loadingState.value = false
        }
    }
}
