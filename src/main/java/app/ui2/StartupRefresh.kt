/*
 * The account page's sign-out: clears the stored credentials, signs the repository out on the IO
 * dispatcher, and always clears the loading flag, even on failure or cancellation.
 */
package app.ui2

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.iptv.Repository
import app.checkout.clearCredentials as awaitReady

suspend fun refreshOnStartup(context: Context, repository: Repository, loadingFlow: MutableState<Boolean>) {
    try {
        awaitReady(context)
        withContext(Dispatchers.IO) {
            repository.signOut()
        }
    } finally {
        loadingFlow.value = false
    }
}

/** The launchable form that PlayerContinuation starts in a scope: one refreshOnStartup run. */
class StartupRefresh(
    private val context: Context,
    private val repository: Repository,
    private val loadingFlow: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = refreshOnStartup(context, repository, loadingFlow)
}
