/*
 * The repository step of InitContextCoroutine, run on the IO dispatcher once the stored
 * credentials are cleared: it ends the account session, as refreshOnStartup does after the same
 * first step.
 */
package app.ui2

import app.iptv.Repository
import kotlinx.coroutines.CoroutineScope

class InitRepositoryTask(private val repository: Repository) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = repository.signOut()
}
