/*
 * Suspends until RemoteCallCoroutine, built from the repository and source id, finishes on the IO
 * dispatcher.
 */
package app.ui2

import app.iptv.Repository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RefreshTask(
    private val repository: Repository,
    private val sourceId: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO, RemoteCallCoroutine(repository, sourceId))
    }
}
