/*
 * The account screen's refresh job (PlayerContinuation kind 4): asks the server again for the
 * account's subscription off the main thread, then clears the refreshing flag that kept a second
 * refresh from starting, whether or not the server answered.
 */
package app.ui2

import android.content.Context
import app.iptv.Repository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

class StartupRefresh(
    @JvmField val context: Context,
    @JvmField val repository: Repository,
    @JvmField val refreshing: P.Y_2<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            withContext(Dispatchers.IO) { repository.refresh() }
        } finally {
            refreshing.value = false
        }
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
